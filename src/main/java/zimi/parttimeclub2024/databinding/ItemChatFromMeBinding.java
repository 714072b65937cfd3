/*
 * Binds the item_chat_from_me layout, a FrameLayout root with an ivAvatar image and a tvMessage
 * JTextView. bind resolves the two children by id in that order and builds the binding only if
 * both exist; otherwise it throws, naming the id that failed.
 */
package zimi.parttimeclub2024.databinding;

import androidx.viewbinding.ViewBinding;

import util.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.mivotec.widget.text.JTextView;

import zimi.parttimeclub2024.R;

public final class ItemChatFromMeBinding implements ViewBinding {
   private final FrameLayout rootView;

   public final ImageView ivAvatar;

   public final JTextView tvMessage;

   private ItemChatFromMeBinding(FrameLayout rootView, ImageView ivAvatar, JTextView tvMessage) {
      this.rootView = rootView;
      this.ivAvatar = ivAvatar;
      this.tvMessage = tvMessage;
   }

   public static ItemChatFromMeBinding bind(View rootView) {
      int id = R.id.ivAvatar;
      // A null result from AppUtils.findChildViewById is treated as the view being absent.
      ImageView ivAvatar = (ImageView)AppUtils.findChildViewById(id, rootView);
      if (ivAvatar != null) {
         id = R.id.tvMessage;
         JTextView tvMessage = (JTextView)AppUtils.findChildViewById(id, rootView);
         if (tvMessage != null) {
            return new ItemChatFromMeBinding((FrameLayout)rootView, ivAvatar, tvMessage);
         }
      }

      // For example, if ivAvatar is found but tvMessage is not, id holds R.id.tvMessage here, so
      // the message names tvMessage.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ItemChatFromMeBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ItemChatFromMeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.item_chat_from_me, parent, false);
      // A true attachToParent with a null parent fails at addView.
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   public FrameLayout getRoot() {
      return this.rootView;
   }
}
