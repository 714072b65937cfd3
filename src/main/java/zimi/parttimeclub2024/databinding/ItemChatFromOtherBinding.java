/*
 * Binds the item_chat_from_other layout: a LinearLayout root with an avatar, a message JTextView,
 * and three JLinearLayout groups (llContact, llContactMessage, llPicture) with their image and
 * text views. inflate creates the layout and passes the root to bind, which resolves the ten
 * children by id in a fixed order. A binding exists only if all ten are present. The first null
 * lookup ends the search and raises a NullPointerException naming that id. Every field is final
 * and points into the one view tree bind was given.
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
import com.mivotec.widget.layout.JLinearLayout;
import com.mivotec.widget.text.JTextView;

import zimi.parttimeclub2024.R;

public final class ItemChatFromOtherBinding implements ViewBinding {
   private final LinearLayout rootView;

   public final ImageView ivAvatar;

   public final ImageView ivContactIcon;

   public final JImageView ivPicture;

   public final JLinearLayout llContact;

   public final JLinearLayout llContactMessage;

   public final JLinearLayout llPicture;

   public final TextView tvContact;

   public final TextView tvContactMessage;

   public final JTextView tvMessage;

   public final TextView tvScanCode;

   /**
    * Private, so instances come only through bind, and none of these arguments is ever null.
    */
   private ItemChatFromOtherBinding(LinearLayout rootView, ImageView ivAvatar, ImageView ivContactIcon, JImageView ivPicture, JLinearLayout llContact, JLinearLayout llContactMessage, JLinearLayout llPicture, TextView tvContact, TextView tvContactMessage, JTextView tvMessage, TextView tvScanCode) {
      this.rootView = rootView;
      this.ivAvatar = ivAvatar;
      this.ivContactIcon = ivContactIcon;
      this.ivPicture = ivPicture;
      this.llContact = llContact;
      this.llContactMessage = llContactMessage;
      this.llPicture = llPicture;
      this.tvContact = tvContact;
      this.tvContactMessage = tvContactMessage;
      this.tvMessage = tvMessage;
      this.tvScanCode = tvScanCode;
   }

   /**
    * Every exposed view is required. A layout that lacks any one of them, such as tvScanCode,
    * cannot be bound at all.
    */
   public static ItemChatFromOtherBinding bind(View rootView) {
      // id is overwritten before each lookup, so when control reaches the throw it names the view
      // whose lookup failed.
      int id = R.id.ivAvatar;
      ImageView ivAvatar = (ImageView)AppUtils.findChildViewById(id, rootView);
      if (ivAvatar != null) {
         id = R.id.ivContactIcon;
         ImageView ivContactIcon = (ImageView)AppUtils.findChildViewById(id, rootView);
         if (ivContactIcon != null) {
            id = R.id.ivPicture;
            JImageView ivPicture = (JImageView)AppUtils.findChildViewById(id, rootView);
            if (ivPicture != null) {
               id = R.id.llContact;
               JLinearLayout llContact = (JLinearLayout)AppUtils.findChildViewById(id, rootView);
               if (llContact != null) {
                  id = R.id.llContactMessage;
                  JLinearLayout llContactMessage = (JLinearLayout)AppUtils.findChildViewById(id, rootView);
                  if (llContactMessage != null) {
                     id = R.id.llPicture;
                     JLinearLayout llPicture = (JLinearLayout)AppUtils.findChildViewById(id, rootView);
                     if (llPicture != null) {
                        id = R.id.tvContact;
                        TextView tvContact = (TextView)AppUtils.findChildViewById(id, rootView);
                        if (tvContact != null) {
                           id = R.id.tvContactMessage;
                           TextView tvContactMessage = (TextView)AppUtils.findChildViewById(id, rootView);
                           if (tvContactMessage != null) {
                              id = R.id.tvMessage;
                              JTextView tvMessage = (JTextView)AppUtils.findChildViewById(id, rootView);
                              if (tvMessage != null) {
                                 id = R.id.tvScanCode;
                                 TextView tvScanCode = (TextView)AppUtils.findChildViewById(id, rootView);
                                 if (tvScanCode != null) {
                                    // The root cast happens last, so a wrong root type surfaces as
                                    // ClassCastException only after all children were found.
                                    return new ItemChatFromOtherBinding((LinearLayout)rootView, ivAvatar, ivContactIcon, ivPicture, llContact, llContactMessage, llPicture, tvContact, tvContactMessage, tvMessage, tvScanCode);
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

      // For example, if the first nine lookups succeed and tvScanCode returns null, id is
      // R.id.tvScanCode and the message ends with its full resource name.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ItemChatFromOtherBinding inflate(LayoutInflater inflater) {
      // Passes a null parent and false, so the returned root is detached and its layout_
      // attributes have no container to be resolved against.
      return inflate(inflater, null, false);
   }

   public static ItemChatFromOtherBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // inflate is told not to attach, so it returns this layout's root rather than parent.
      // Attaching is done afterwards.
      View root = inflater.inflate(R.layout.item_chat_from_other, parent, false);
      if (attachToParent) {
         // parent must be non-null whenever attachToParent is true.
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }
}
