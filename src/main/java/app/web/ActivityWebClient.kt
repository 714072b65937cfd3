/*
 * Mirrors WebView loading on WebViewActivity's binding: the progress bar pbWeb is shown when a
 * page starts and hidden when it finishes, and a resource error switches stateLayout to its error
 * state.
 */
package app.web

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import zimi.parttimeclub2024.ui.web.WebViewActivity
import com.mivotec.widget.layout.StateLayout

class ActivityWebClient(val activity: WebViewActivity) : WebViewClient() {
    /**
     * pbWeb is hidden only here; the error callback leaves it as it is.
     */
    override fun onPageFinished(view: WebView?, s: String?) {
        super.onPageFinished(view, s)
        activity.vb.apply {
            pbWeb.visibility = View.GONE
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        activity.vb.apply {
            pbWeb.visibility = View.VISIBLE
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        activity.vb.apply {
            // The error state is set on any resource error, including subresources, not only the main
            // frame.
            stateLayout.state = StateLayout.STATE_ERROR
        }
    }
}
