/*
 * Holds typed references to the views of the dialog_edit_education layout: three text fields, a
 * text view, an image view and a submit button, under a FrameLayout root. Either inflate overload
 * builds the view tree from the layout and hands its root to bind, the single place where children
 * are resolved. bind checks the six IDs in a fixed order and throws on the first one not found, so
 * a returned instance always has every field set.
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

public final class DialogEditEducationBinding implements ViewBinding {
  /**
   * The layout's root view, stored as FrameLayout; getRoot exposes it to callers.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final JButton btSubmit;

  @NonNull
  public final EditText etDegree;

  @NonNull
  public final EditText etMajor;

  @NonNull
  public final EditText etSchoolName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvGraduate;

  private DialogEditEducationBinding(@NonNull FrameLayout rootView, @NonNull JButton btSubmit,
      @NonNull EditText etDegree, @NonNull EditText etMajor, @NonNull EditText etSchoolName,
      @NonNull ImageView ivClose, @NonNull TextView tvGraduate) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etDegree = etDegree;
    this.etMajor = etMajor;
    this.etSchoolName = etSchoolName;
    this.ivClose = ivClose;
    this.tvGraduate = tvGraduate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditEducationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent,
    // which bind needs; attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_edit_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditEducationBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be reported by name.
    int id;
    // With six lookups in order, a missing etSchoolName means btSubmit, etDegree and etMajor were
    // found, while ivClose and tvGraduate are never looked up.
    missingId: {
      id = R.id.btSubmit;
      JButton btSubmit = (JButton) AppUtils.findChildViewById(id, rootView);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.etDegree;
      EditText etDegree = (EditText) AppUtils.findChildViewById(id, rootView);
      if (etDegree == null) {
        break missingId;
      }

      id = R.id.etMajor;
      EditText etMajor = (EditText) AppUtils.findChildViewById(id, rootView);
      if (etMajor == null) {
        break missingId;
      }

      id = R.id.etSchoolName;
      EditText etSchoolName = (EditText) AppUtils.findChildViewById(id, rootView);
      if (etSchoolName == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) AppUtils.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvGraduate;
      TextView tvGraduate = (TextView) AppUtils.findChildViewById(id, rootView);
      if (tvGraduate == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a FrameLayout.
      return new DialogEditEducationBinding((FrameLayout) rootView, btSubmit, etDegree, etMajor,
          etSchoolName, ivClose, tvGraduate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
