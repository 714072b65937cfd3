/*
 * View binding for activity_chat, exposing fourteen views found under a ConstraintLayout root: an
 * EditText, a RecyclerView, a ProgressBar, several TextViews, layouts, a JButton and a plain View.
 * inflate builds the tree and always routes through bind, which looks each view up in declaration
 * order and throws NullPointerException naming the first id it cannot find. Callers may therefore
 * assume every field is non-null once a binding exists. The fields are final and hold the same
 * view objects for the binding's life.
 */
package zimi.parttimeclub2024.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mivotec.widget.layout.JLinearLayout;
import com.mivotec.widget.text.JButton;

import zimi.parttimeclub2024.R;

public final class ActivityChatBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etMsg;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final JLinearLayout llPosition;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final TextView tvCreateAt;

  @NonNull
  public final TextView tvJobCompany;

  @NonNull
  public final TextView tvJobPrice;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvPublisherName;

  @NonNull
  public final JButton tvSendMsg;

  /**
   * Declared as a plain View, so bind applies no cast and any widget type with this id is
   * accepted.
   */
  @NonNull
  public final View vBottom;

  private ActivityChatBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final EditText etMsg, @NonNull final TextView expandableText,
      @NonNull final FrameLayout flRoot, @NonNull final LinearLayout inputLayout,
      @NonNull final JLinearLayout llPosition, @NonNull final ProgressBar pbLoading,
      @NonNull final RecyclerView rvChatList, @NonNull final TextView tvCreateAt,
      @NonNull final TextView tvJobCompany, @NonNull final TextView tvJobPrice,
      @NonNull final TextView tvJobTitle, @NonNull final TextView tvPublisherName,
      @NonNull final JButton tvSendMsg, @NonNull final View vBottom) {
    this.rootView = rootView;
    this.etMsg = etMsg;
    this.expandableText = expandableText;
    this.flRoot = flRoot;
    this.inputLayout = inputLayout;
    this.llPosition = llPosition;
    this.pbLoading = pbLoading;
    this.rvChatList = rvChatList;
    this.tvCreateAt = tvCreateAt;
    this.tvJobCompany = tvJobCompany;
    this.tvJobPrice = tvJobPrice;
    this.tvJobTitle = tvJobTitle;
    this.tvPublisherName = tvPublisherName;
    this.tvSendMsg = tvSendMsg;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is always false here; attaching is done manually so that bind still receives
    // the inflated root, not the parent the inflater would return.
    final View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull final View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Fourteen sequential lookups; the labeled block lets any of them jump straight to the error
    // path with id still holding the failed lookup's id.
    missingId: {
      id = R.id.etMsg;
      final EditText etMsg = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etMsg == null) {
        break missingId;
      }
      id = R.id.expandableText;
      final TextView expandableText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }
      // flRoot is looked up as a child here, unlike layouts where the root itself is reused for a
      // field.
      id = R.id.flRoot;
      final FrameLayout flRoot = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }
      id = R.id.inputLayout;
      final LinearLayout inputLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }
      id = R.id.llPosition;
      final JLinearLayout llPosition = (JLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPosition == null) {
        break missingId;
      }
      id = R.id.pbLoading;
      final ProgressBar pbLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }
      id = R.id.rvChatList;
      final RecyclerView rvChatList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvChatList == null) {
        break missingId;
      }
      id = R.id.tvCreateAt;
      final TextView tvCreateAt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAt == null) {
        break missingId;
      }
      id = R.id.tvJobCompany;
      final TextView tvJobCompany = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJobCompany == null) {
        break missingId;
      }
      id = R.id.tvJobPrice;
      final TextView tvJobPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJobPrice == null) {
        break missingId;
      }
      id = R.id.tvJobTitle;
      final TextView tvJobTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }
      id = R.id.tvPublisherName;
      final TextView tvPublisherName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPublisherName == null) {
        break missingId;
      }
      id = R.id.tvSendMsg;
      final JButton tvSendMsg = (JButton) ViewBindings.findChildViewById(rootView, id);
      if (tvSendMsg == null) {
        break missingId;
      }
      id = R.id.vBottom;
      // No cast is needed because findChildViewById already returns View.
      final View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }
      // The root cast throws ClassCastException if the view handed to bind is not a
      // ConstraintLayout, even when all children were found.
      return new ActivityChatBinding((ConstraintLayout) rootView, etMsg, expandableText, flRoot,
          inputLayout, llPosition, pbLoading, rvChatList, tvCreateAt, tvJobCompany, tvJobPrice,
          tvJobTitle, tvPublisherName, tvSendMsg, vBottom);
    }
    // Reached only via break; for example, if etMsg and tvSendMsg are both absent, id is still
    // R.id.etMsg and only etMsg is named.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
