/*
 * Holds typed references to the nine views of the dialog_edit_work layout: two buttons, two text
 * fields, an image view, two plain text views and two JTextView views. inflate creates the view
 * tree and passes its root to bind. bind resolves the children one by one in a fixed order. It
 * returns a fully populated instance or throws a NullPointerException naming the first ID it could
 * not find. The instance keeps no state beyond these final references.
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
import com.mivotec.widget.text.JTextView;

import zimi.parttimeclub2024.R;

public final class DialogEditWorkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final JButton btDelete;

  @NonNull
  public final JButton btSubmit;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etWorkDescription;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvWorkIndex;

  /**
   * Unlike the other text views, these two are cast to JTextView, so bind fails with
   * ClassCastException if the layout declares either of them as a plain TextView.
   */
  @NonNull
  public final JTextView tvWorkTimeEnd;

  @NonNull
  public final JTextView tvWorkTimeStart;

  private DialogEditWorkBinding(@NonNull FrameLayout rootView, @NonNull JButton btDelete,
      @NonNull JButton btSubmit, @NonNull EditText etCompanyName,
      @NonNull EditText etWorkDescription, @NonNull ImageView ivClose, @NonNull TextView tvCounter,
      @NonNull TextView tvWorkIndex, @NonNull JTextView tvWorkTimeEnd,
      @NonNull JTextView tvWorkTimeStart) {
    this.rootView = rootView;
    this.btDelete = btDelete;
    this.btSubmit = btSubmit;
    this.etCompanyName = etCompanyName;
    this.etWorkDescription = etWorkDescription;
    this.ivClose = ivClose;
    this.tvCounter = tvCounter;
    this.tvWorkIndex = tvWorkIndex;
    this.tvWorkTimeEnd = tvWorkTimeEnd;
    this.tvWorkTimeStart = tvWorkTimeStart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent. Attaching is
    // done below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_edit_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditWorkBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be reported by name.
    int id;
    // Nine lookups run in field order, and the first null jumps past the constructor call. For
    // example, a missing tvCounter leaves id at R.id.tvCounter, and tvWorkIndex, tvWorkTimeEnd and
    // tvWorkTimeStart are never looked up.
    missingId: {
      id = R.id.btDelete;
      JButton btDelete = (JButton) AppUtils.findChildViewById(id, rootView);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.btSubmit;
      JButton btSubmit = (JButton) AppUtils.findChildViewById(id, rootView);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.etCompanyName;
      EditText etCompanyName = (EditText) AppUtils.findChildViewById(id, rootView);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.etWorkDescription;
      EditText etWorkDescription = (EditText) AppUtils.findChildViewById(id, rootView);
      if (etWorkDescription == null) {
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

      id = R.id.tvWorkIndex;
      TextView tvWorkIndex = (TextView) AppUtils.findChildViewById(id, rootView);
      if (tvWorkIndex == null) {
        break missingId;
      }

      id = R.id.tvWorkTimeEnd;
      JTextView tvWorkTimeEnd = (JTextView) AppUtils.findChildViewById(id, rootView);
      if (tvWorkTimeEnd == null) {
        break missingId;
      }

      id = R.id.tvWorkTimeStart;
      JTextView tvWorkTimeStart = (JTextView) AppUtils.findChildViewById(id, rootView);
      if (tvWorkTimeStart == null) {
        break missingId;
      }

      // Reached only with all nine views non-null, which is what lets the fields be marked
      // NonNull.
      return new DialogEditWorkBinding((FrameLayout) rootView, btDelete, btSubmit, etCompanyName,
          etWorkDescription, ivClose, tvCounter, tvWorkIndex, tvWorkTimeEnd, tvWorkTimeStart);
    }
    // Turns the numeric ID back into its resource name for the message; control reaches here only
    // through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
