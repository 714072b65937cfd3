/*
 * Shows a web page whose URL and optional title arrive as intent extras under the companion keys.
 * The page loads with JavaScript on, and back steps through the WebView history before leaving.
 */
package zimi.parttimeclub2024.ui.web

import com.mivotec.core.BaseMvvmActivity
import com.mivotec.widget.layout.StateLayout
import app.web.ActivityWebChromeClient
import app.web.ActivityWebClient
import zimi.parttimeclub2024.databinding.ActivityWebviewBinding

class WebViewActivity : BaseMvvmActivity<WebViewViewModel, ActivityWebviewBinding>() {
    /**
     * A missing extra becomes an empty string, which is still passed to loadUrl.
     */
    private val url by lazy {
        intent.getStringExtra(KEY_REQUEST_URL) ?: ""
    }
    /**
     * With an empty title, initView leaves the title view's text as it was.
     */
    private val title by lazy {
        intent.getStringExtra(KEY_REQUEST_TITLE) ?: ""
    }
    // Shows the progress bar while a page loads and the error state when loading fails.
    private val webViewClient: ActivityWebClient by lazy {
        ActivityWebClient(this)
    }
    private val webChromeClient: ActivityWebChromeClient by lazy {
        ActivityWebChromeClient(this)
    }

    override fun initData() {

    }
    
    override fun initView() {
        onApplyWindowInsets(vb.flRoot)
        vb.webView.settings.javaScriptEnabled = true

        vb.webView.webViewClient = webViewClient
        vb.webView.webChromeClient = webChromeClient

        // Retry restores the content state and then reloads the stored url, so it repeats the
        // first request, not the page the user navigated to.
        vb.stateLayout.onRetry = {
            vb.stateLayout.state = StateLayout.STATE_CONTENT
            vb.webView.loadUrl(url)
        }

        vb.stateLayout.state = StateLayout.STATE_CONTENT
        vb.webView.loadUrl(url)

        if (title.isNotEmpty()) {
            vb.tvWebTitle.text = title
        }
    }
    
    override fun onBackPressed() {
        // The activity closes normally only once the WebView has no history left to go back to.
        if (vb.webView.canGoBack()) {
            vb.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
    
    companion object {
        const val KEY_REQUEST_URL = "request_url"
        const val KEY_REQUEST_TITLE = "request_title"
    }
}
