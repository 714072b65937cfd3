package app.web

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import zimi.parttimeclub2024.ui.web.WebViewActivity

/**
 * Moves the page's progress bar and, when the activity was opened without a title, shows the
 * page's own title.
 */
class ActivityWebChromeClient(val activity: WebViewActivity) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        activity.vb.pbWeb.progress = newProgress
        // Once hidden, the bar stays hidden, because nothing here shows it again for later loads.
        if (newProgress >= 100) activity.vb.pbWeb.visibility = View.GONE
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        // A title passed in by the caller always wins over the page's title.
        if (activity.intent.getStringExtra(WebViewActivity.KEY_REQUEST_TITLE).isNullOrEmpty() && !title.isNullOrEmpty()) {
            activity.vb.tvWebTitle.text = title
        }
    }
}
