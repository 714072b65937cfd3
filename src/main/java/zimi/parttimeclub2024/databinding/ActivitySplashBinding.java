/*
 * Binds the activity_splash layout, whose LinearLayout root must contain a JImageView with id
 * ivLogo; both inflate overloads end in bind, which returns the holder or throws a
 * NullPointerException naming that id.
 */
package zimi.parttimeclub2024.databinding;

import androidx.viewbinding.ViewBinding;

import util.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivotec.widget.image.JImageView;

import zimi.parttimeclub2024.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JImageView ivLogo;

  private ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull JImageView ivLogo) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; the parent, when given, only
    // supplies LayoutParams, and addView attaches the root only on request.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivLogo;
      JImageView ivLogo = AppUtils.findChildView(id, rootView);
      if (ivLogo == null) {
        break missingId;
      }

      // The cast makes a LinearLayout root a precondition, independent of finding ivLogo.
      return new ActivitySplashBinding((LinearLayout) rootView, ivLogo);
    }
    // With a single lookup, the only possible name here is zimi.parttimeclub2024:id/ivLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
