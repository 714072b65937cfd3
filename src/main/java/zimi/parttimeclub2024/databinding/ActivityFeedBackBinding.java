/*
 * View binding for activity_feed_back with a FrameLayout root and nine children found by id, among
 * them a JButton, an EditText, a FlexboxLayout, an ImageView, a RecyclerView, a StateLayout and
 * TextViews. inflate builds the tree and always delegates to bind, which looks each child up in
 * field order and throws NullPointerException for the first one missing. A binding therefore
 * exists only when all nine views were resolved, and its final fields keep pointing at those
 * views.
 */
package zimi.parttimeclub2024.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.mivotec.widget.layout.StateLayout;
import com.mivotec.widget.text.JButton;

import zimi.parttimeclub2024.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final JButton btSubmit;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final FlexboxLayout flexScene;

  @NonNull
  public final ImageView ivPreview;

  /**
   * A FrameLayout child looked up by id, separate from the FrameLayout root returned by getRoot.
   */
  @NonNull
  public final FrameLayout llRoot;

  @NonNull
  public final RecyclerView rvPictures;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvUploadImageCount;

  /**
   * Private: instances come only from bind, after all lookups have succeeded.
   */
  private ActivityFeedBackBinding(@NonNull final FrameLayout rootView,
      @NonNull final JButton btSubmit, @NonNull final EditText etDescription,
      @NonNull final FlexboxLayout flexScene, @NonNull final ImageView ivPreview,
      @NonNull final FrameLayout llRoot, @NonNull final RecyclerView rvPictures,
      @NonNull final StateLayout stateLayout, @NonNull final TextView tvCounter,
      @NonNull final TextView tvUploadImageCount) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etDescription = etDescription;
    this.flexScene = flexScene;
    this.ivPreview = ivPreview;
    this.llRoot = llRoot;
    this.rvPictures = rvPictures;
    this.stateLayout = stateLayout;
    this.tvCounter = tvCounter;
    this.tvUploadImageCount = tvUploadImageCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the XML root's layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done manually afterwards so bind
    // receives the inflated root, and it needs a non-null parent.
    final View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull final View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id first, so a break leaves id naming the failed lookup and skips the
    // remaining ones.
    missingId: {
      id = R.id.btSubmit;
      final JButton btSubmit = (JButton) ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }
      id = R.id.etDescription;
      final EditText etDescription = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }
      id = R.id.flexScene;
      final FlexboxLayout flexScene = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (flexScene == null) {
        break missingId;
      }
      id = R.id.ivPreview;
      final ImageView ivPreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }
      id = R.id.llRoot;
      final FrameLayout llRoot = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }
      id = R.id.rvPictures;
      final RecyclerView rvPictures = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPictures == null) {
        break missingId;
      }
      id = R.id.stateLayout;
      // Cast to StateLayout; a view with this id of another type throws ClassCastException instead
      // of the missing-view error.
      final StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }
      id = R.id.tvCounter;
      final TextView tvCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }
      id = R.id.tvUploadImageCount;
      final TextView tvUploadImageCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUploadImageCount == null) {
        break missingId;
      }
      // rootView must be a FrameLayout or this cast throws ClassCastException.
      return new ActivityFeedBackBinding((FrameLayout) rootView, btSubmit, etDescription, flexScene,
          ivPreview, llRoot, rvPictures, stateLayout, tvCounter, tvUploadImageCount);
    }
    // For instance, if only tvCounter is absent, the first seven lookups pass, id is
    // R.id.tvCounter, and its resource name goes into the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
