/*
 * Holds typed references to the views of the fragment_mine layout, so callers can reach them
 * without repeated id lookups. inflate creates the layout and passes its root to bind. bind looks
 * up the twelve required children in a fixed order and builds the instance only when every lookup
 * is non-null; otherwise it throws, naming the first missing id. The root must be a LinearLayout,
 * because bind casts it to one. All fields are final, so a binding stays tied to the view tree it
 * was built from.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import zimi.parttimeclub2024.R;

public final class FragmentMineBinding implements ViewBinding {
   private final LinearLayout rootView;

   public final ImageView ivMineAvatar;

   public final ImageView ivMineConfig;

   public final ConstraintLayout layoutUser;

   public final TextView tvCooperation;

   public final TextView tvHelper;

   public final TextView tvInvite;

   public final TextView tvMineMobile;

   public final TextView tvMineName;

   public final TextView tvMyApply;

   public final TextView tvMyCollect;

   public final TextView tvMyResume;

   public final TextView tvQualification;

   /**
    * Private, so instances come only from bind, and bind passes nothing until every view has been
    * found.
    */
   private FragmentMineBinding(LinearLayout rootView, ImageView ivMineAvatar, ImageView ivMineConfig, ConstraintLayout layoutUser, TextView tvCooperation, TextView tvHelper, TextView tvInvite, TextView tvMineMobile, TextView tvMineName, TextView tvMyApply, TextView tvMyCollect, TextView tvMyResume, TextView tvQualification) {
      this.rootView = rootView;
      this.ivMineAvatar = ivMineAvatar;
      this.ivMineConfig = ivMineConfig;
      this.layoutUser = layoutUser;
      this.tvCooperation = tvCooperation;
      this.tvHelper = tvHelper;
      this.tvInvite = tvInvite;
      this.tvMineMobile = tvMineMobile;
      this.tvMineName = tvMineName;
      this.tvMyApply = tvMyApply;
      this.tvMyCollect = tvMyCollect;
      this.tvMyResume = tvMyResume;
      this.tvQualification = tvQualification;
   }

   /**
    * The lookups are nested, so the first null result skips all later ones and falls through to
    * the throw below.
    */
   public static FragmentMineBinding bind(View rootView) {
      // id is reassigned before each lookup. When a lookup fails, id still holds the id that was
      // not found, and the error can name it.
      int id = R.id.ivMineAvatar;
      ImageView ivMineAvatar = (ImageView)AppUtils.findChildViewById(id, rootView);
      if (ivMineAvatar != null) {
         id = R.id.ivMineConfig;
         ImageView ivMineConfig = (ImageView)AppUtils.findChildViewById(id, rootView);
         if (ivMineConfig != null) {
            id = R.id.layoutUser;
            ConstraintLayout layoutUser = (ConstraintLayout)AppUtils.findChildViewById(id, rootView);
            if (layoutUser != null) {
               id = R.id.tvCooperation;
               TextView tvCooperation = (TextView)AppUtils.findChildViewById(id, rootView);
               if (tvCooperation != null) {
                  id = R.id.tvHelper;
                  TextView tvHelper = (TextView)AppUtils.findChildViewById(id, rootView);
                  if (tvHelper != null) {
                     id = R.id.tvInvite;
                     TextView tvInvite = (TextView)AppUtils.findChildViewById(id, rootView);
                     if (tvInvite != null) {
                        id = R.id.tvMineMobile;
                        TextView tvMineMobile = (TextView)AppUtils.findChildViewById(id, rootView);
                        if (tvMineMobile != null) {
                           id = R.id.tvMineName;
                           TextView tvMineName = (TextView)AppUtils.findChildViewById(id, rootView);
                           if (tvMineName != null) {
                              id = R.id.tvMyApply;
                              TextView tvMyApply = (TextView)AppUtils.findChildViewById(id, rootView);
                              if (tvMyApply != null) {
                                 id = R.id.tvMyCollect;
                                 TextView tvMyCollect = (TextView)AppUtils.findChildViewById(id, rootView);
                                 if (tvMyCollect != null) {
                                    id = R.id.tvMyResume;
                                    TextView tvMyResume = (TextView)AppUtils.findChildViewById(id, rootView);
                                    if (tvMyResume != null) {
                                       id = R.id.tvQualification;
                                       TextView tvQualification = (TextView)AppUtils.findChildViewById(id, rootView);
                                       if (tvQualification != null) {
                                          // If the layout's root is not a LinearLayout, this cast
                                          // throws ClassCastException even when every child was
                                          // found.
                                          return new FragmentMineBinding((LinearLayout)rootView, ivMineAvatar, ivMineConfig, layoutUser, tvCooperation, tvHelper, tvInvite, tvMineMobile, tvMineName, tvMyApply, tvMyCollect, tvMyResume, tvQualification);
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
      }

      // Reached only when a lookup returned null. For example, if ivMineAvatar and ivMineConfig
      // are found but layoutUser is not, id is still R.id.layoutUser, and the message ends with
      // that resource's full name.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static FragmentMineBinding inflate(LayoutInflater inflater) {
      // With no parent, the root's layout_ attributes have no container to apply to, and the view
      // is returned unattached.
      return inflate(inflater, null, false);
   }

   public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // false keeps inflate returning the layout's own root rather than the parent, which is what
      // bind needs. A given parent still supplies the root's layout params.
      View root = inflater.inflate(R.layout.fragment_mine, parent, false);
      if (attachToParent) {
         // Attaching is done by hand here. When attachToParent is true, parent must be non-null or
         // addView throws a NullPointerException.
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }
}
