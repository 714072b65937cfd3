/*
 * Binds the item_message layout, a LinearLayout root, to five typed fields: an avatar JImageView,
 * a JTextView tag, and three TextViews for content, person and time. inflate builds the view tree
 * from the layout and passes its root to bind. bind looks up each child by id in a fixed order and
 * then either constructs the binding or throws. The fields are final and set once in the private
 * constructor, so a binding keeps the views found when it was bound.
 */
package zimi.parttimeclub2024.databinding;

import androidx.viewbinding.ViewBinding;

import util.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivotec.widget.image.JImageView;
import com.mivotec.widget.text.JTextView;

import zimi.parttimeclub2024.R;

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JImageView ivMessageAvatar;

  @NonNull
  public final TextView tvChatContent;

  @NonNull
  public final TextView tvChatPerson;

  @NonNull
  public final JTextView tvTag;

  @NonNull
  public final TextView tvTime;

  private ItemMessageBinding(@NonNull LinearLayout rootView,
      @NonNull JImageView ivMessageAvatar, @NonNull TextView tvChatContent,
      @NonNull TextView tvChatPerson, @NonNull JTextView tvTag, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivMessageAvatar = ivMessageAvatar;
    this.tvChatContent = tvChatContent;
    this.tvChatPerson = tvChatPerson;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind sees the layout's own root. Attaching, if asked, happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // id holds the id of the view being looked up, for the error message.
    int id;
    // Lookups run in field order and stop at the first null, so if both tvChatPerson and tvTime
    // are missing the error names only tvChatPerson.
    missingId: {
      id = R.id.ivMessageAvatar;
      JImageView ivMessageAvatar = AppUtils.findChildViewById(id, rootView);
      if (ivMessageAvatar == null) {
        break missingId;
      }

      id = R.id.tvChatContent;
      TextView tvChatContent = AppUtils.findChildViewById(id, rootView);
      if (tvChatContent == null) {
        break missingId;
      }

      id = R.id.tvChatPerson;
      TextView tvChatPerson = AppUtils.findChildViewById(id, rootView);
      if (tvChatPerson == null) {
        break missingId;
      }

      id = R.id.tvTag;
      JTextView tvTag = AppUtils.findChildViewById(id, rootView);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = AppUtils.findChildViewById(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ItemMessageBinding((LinearLayout) rootView, ivMessageAvatar, tvChatContent,
          tvChatPerson, tvTag, tvTime);
    }
    // getResourceName turns the numeric id left in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
