/*
 * Holds typed references to the views of the dialog_edit_description layout: a submit button, a
 * text field, an image view and a counter text. inflate builds the view tree and passes its root
 * to bind. bind looks up each child by ID, then either returns the holder or throws an exception
 * that names the first view it could not find.
 */
package zimi.parttimeclub2024.databinding;

import androidx.viewbinding.ViewBinding;

import util.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivotec.widget.text.JButton;

import zimi.parttimeclub2024.R;

public final class DialogEditDescriptionBinding implements ViewBinding {
  /**
   * The inflated root, cast to FrameLayout in bind; getRoot returns it as is.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final JButton btSubmit;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCounter;

  private DialogEditDescriptionBinding(@NonNull FrameLayout rootView, @NonNull JButton btSubmit,
      @NonNull EditText etDescription, @NonNull ImageView ivClose, @NonNull TextView tvCounter) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etDescription = etDescription;
    this.ivClose = ivClose;
    this.tvCounter = tvCounter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create layout params for the root. Attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_edit_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditDescriptionBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block leaves id on the lookup that failed; for example, a
    // missing etDescription skips the ivClose and tvCounter lookups.
    missingId: {
      id = R.id.btSubmit;
      JButton btSubmit = (JButton) AppUtils.findChildViewById(id, rootView);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.etDescription;
      EditText etDescription = (EditText) AppUtils.findChildViewById(id, rootView);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) AppUtils.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      TextView tvCounter = (TextView) AppUtils.findChildViewById(id, rootView);
      if (tvCounter == null) {
        break missingId;
      }

      return new DialogEditDescriptionBinding((FrameLayout) rootView, btSubmit, etDescription,
          ivClose, tvCounter);
    }
    // getResourceName turns the numeric ID into a package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
