/*
 * View binding for the activity_account_setting layout: inflate builds the view tree, and bind
 * looks up three required children under a LinearLayout root: flRoot, tvLogout and tvUnsubscribe.
 * Both inflate overloads end in bind, so every binding is checked the same way. A binding exists
 * only once all of its views have been found.
 */
package zimi.parttimeclub2024.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivotec.widget.text.JButton;
import com.mivotec.widget.text.JTextView;

import zimi.parttimeclub2024.R;

public final class ActivityAccountSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final JButton tvLogout;

  @NonNull
  public final JTextView tvUnsubscribe;

  private ActivityAccountSettingBinding(@NonNull final LinearLayout rootView,
      @NonNull final FrameLayout flRoot, @NonNull final JButton tvLogout,
      @NonNull final JTextView tvUnsubscribe) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.tvLogout = tvLogout;
    this.tvUnsubscribe = tvUnsubscribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params; when
    // attachToParent is true the view is added afterwards, which needs a non-null parent.
    final View root = inflater.inflate(R.layout.activity_account_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingBinding bind(@NonNull final View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first missing view and the
    // later views are not checked.
    missingId: {
      id = R.id.flRoot;
      final FrameLayout flRoot = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }
      id = R.id.tvLogout;
      final JButton tvLogout = (JButton) ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }
      id = R.id.tvUnsubscribe;
      final JTextView tvUnsubscribe = (JTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnsubscribe == null) {
        break missingId;
      }
      // The root cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityAccountSettingBinding((LinearLayout) rootView, flRoot, tvLogout,
          tvUnsubscribe);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    // For a missing tvLogout, the message ends in ":id/tvLogout", as returned by getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
