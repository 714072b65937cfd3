/*
 * Binds the activity_webview layout, a LinearLayout root holding a WebView, a ProgressBar, a
 * StateLayout, a title TextView and a FrameLayout, each kept as a final field. inflate builds the
 * view tree and passes it to bind, and bind can also wrap a root inflated elsewhere. bind checks
 * the children in the order flRoot, pbWeb, stateLayout, tvWebTitle, webView and throws
 * NullPointerException naming the first one absent.
 */
package zimi.parttimeclub2024.databinding;

import androidx.viewbinding.ViewBinding;

import util.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivotec.widget.layout.StateLayout;

import zimi.parttimeclub2024.R;

public final class ActivityWebviewBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns this same instance each time.
   */
  private final LinearLayout rootView;

  public final FrameLayout flRoot;

  public final ProgressBar pbWeb;

  public final StateLayout stateLayout;

  public final TextView tvWebTitle;

  public final WebView webView;

  private ActivityWebviewBinding(LinearLayout rootView, FrameLayout flRoot, ProgressBar pbWeb,
      StateLayout stateLayout, TextView tvWebTitle, WebView webView) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.pbWeb = pbWeb;
    this.stateLayout = stateLayout;
    this.tvWebTitle = tvWebTitle;
    this.webView = webView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // The first child view that is missing stops the lookup and is reported by its ID.
    int id;
    // On a failed lookup, id keeps the missing view's ID for the message; with pbWeb absent,
    // stateLayout and the later views are never looked up.
    missingId: {
      id = R.id.flRoot;
      FrameLayout flRoot = AppUtils.findChildViewById(id, rootView);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.pbWeb;
      ProgressBar pbWeb = AppUtils.findChildViewById(id, rootView);
      if (pbWeb == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = AppUtils.findChildViewById(id, rootView);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tvWebTitle;
      TextView tvWebTitle = AppUtils.findChildViewById(id, rootView);
      if (tvWebTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = AppUtils.findChildViewById(id, rootView);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityWebviewBinding((LinearLayout) rootView, flRoot, pbWeb, stateLayout,
          tvWebTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
