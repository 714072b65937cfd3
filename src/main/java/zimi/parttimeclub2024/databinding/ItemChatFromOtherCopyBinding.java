/*
 * Binds the item_chat_from_other_copy layout: a LinearLayout root with an avatar, a message
 * JTextView, two JImageView images (ivQQCode, ivWxCode), and three LinearLayout rows (llMobile,
 * llQQ, llWechat) with their text views plus tvQrCodeTips. inflate builds the view tree and passes
 * its root to bind. bind resolves the eleven children by id in a fixed order and returns a binding
 * only when every lookup is non-null; otherwise it throws, naming the first id that failed.
 * ivAvatar and tvMessage use the same ids as in ItemChatFromOtherBinding, but each bind searches
 * only the tree it is handed.
 */
package zimi.parttimeclub2024.databinding;

import androidx.viewbinding.ViewBinding;

import util.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivotec.widget.image.JImageView;
import com.mivotec.widget.text.JTextView;

import zimi.parttimeclub2024.R;

public final class ItemChatFromOtherCopyBinding implements ViewBinding {
   private final LinearLayout rootView;

   public final ImageView ivAvatar;

   public final JImageView ivQQCode;

   public final JImageView ivWxCode;

   public final LinearLayout llMobile;

   public final LinearLayout llQQ;

   public final LinearLayout llWechat;

   public final JTextView tvMessage;

   public final TextView tvMobile;

   public final TextView tvQQ;

   public final TextView tvQrCodeTips;

   public final TextView tvWechat;

   /**
    * Private, so bind is the only caller, and it passes only views that were found.
    */
   private ItemChatFromOtherCopyBinding(LinearLayout rootView, ImageView ivAvatar, JImageView ivQQCode, JImageView ivWxCode, LinearLayout llMobile, LinearLayout llQQ, LinearLayout llWechat, JTextView tvMessage, TextView tvMobile, TextView tvQQ, TextView tvQrCodeTips, TextView tvWechat) {
      this.rootView = rootView;
      this.ivAvatar = ivAvatar;
      this.ivQQCode = ivQQCode;
      this.ivWxCode = ivWxCode;
      this.llMobile = llMobile;
      this.llQQ = llQQ;
      this.llWechat = llWechat;
      this.tvMessage = tvMessage;
      this.tvMobile = tvMobile;
      this.tvQQ = tvQQ;
      this.tvQrCodeTips = tvQrCodeTips;
      this.tvWechat = tvWechat;
   }

   /**
    * The lookups are nested, so any null stops the chain at once and drops to the shared throw
    * below the nest.
    */
   public static ItemChatFromOtherCopyBinding bind(View rootView) {
      // id tracks the view currently being looked up, so after a failed lookup it still names that
      // view for the error message.
      int id = R.id.ivAvatar;
      ImageView ivAvatar = (ImageView)AppUtils.findChildViewById(id, rootView);
      if (ivAvatar != null) {
         id = R.id.ivQQCode;
         JImageView ivQQCode = (JImageView)AppUtils.findChildViewById(id, rootView);
         if (ivQQCode != null) {
            id = R.id.ivWxCode;
            JImageView ivWxCode = (JImageView)AppUtils.findChildViewById(id, rootView);
            if (ivWxCode != null) {
               id = R.id.llMobile;
               LinearLayout llMobile = (LinearLayout)AppUtils.findChildViewById(id, rootView);
               if (llMobile != null) {
                  id = R.id.llQQ;
                  LinearLayout llQQ = (LinearLayout)AppUtils.findChildViewById(id, rootView);
                  if (llQQ != null) {
                     id = R.id.llWechat;
                     LinearLayout llWechat = (LinearLayout)AppUtils.findChildViewById(id, rootView);
                     if (llWechat != null) {
                        id = R.id.tvMessage;
                        JTextView tvMessage = (JTextView)AppUtils.findChildViewById(id, rootView);
                        if (tvMessage != null) {
                           id = R.id.tvMobile;
                           TextView tvMobile = (TextView)AppUtils.findChildViewById(id, rootView);
                           if (tvMobile != null) {
                              id = R.id.tvQQ;
                              TextView tvQQ = (TextView)AppUtils.findChildViewById(id, rootView);
                              if (tvQQ != null) {
                                 id = R.id.tvQrCodeTips;
                                 TextView tvQrCodeTips = (TextView)AppUtils.findChildViewById(id, rootView);
                                 if (tvQrCodeTips != null) {
                                    id = R.id.tvWechat;
                                    TextView tvWechat = (TextView)AppUtils.findChildViewById(id, rootView);
                                    if (tvWechat != null) {
                                       // A non-LinearLayout root would fail here with
                                       // ClassCastException, even after all children were found.
                                       return new ItemChatFromOtherCopyBinding((LinearLayout)rootView, ivAvatar, ivQQCode, ivWxCode, llMobile, llQQ, llWechat, tvMessage, tvMobile, tvQQ, tvQrCodeTips, tvWechat);
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // For example, if ivAvatar and ivQQCode are found but ivWxCode is not, id is R.id.ivWxCode
      // and the message ends with that resource's full name.
      String resourceName = rootView.getResources().getResourceName(id);
      // This is an unchecked NullPointerException, so callers are not forced to catch it.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ItemChatFromOtherCopyBinding inflate(LayoutInflater inflater) {
      // Without a parent, the root is returned detached, and its layout_ attributes are not
      // applied.
      return inflate(inflater, null, false);
   }

   public static ItemChatFromOtherCopyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // false keeps the return value as the layout's own root. Attaching is done by hand below.
      View root = inflater.inflate(R.layout.item_chat_from_other_copy, parent, false);
      if (attachToParent) {
         // addView is called on parent directly, so parent must be non-null here.
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }
}
