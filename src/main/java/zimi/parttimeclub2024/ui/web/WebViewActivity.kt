package zimi.parttimeclub2024.ui.web

import com.mivotec.core.BaseMvvmActivity
import web.ActivityWebChromeClient
import app.web.ActivityWebClient
import zimi.parttimeclub2024.databinding.ActivityWebviewBinding

class WebViewActivity : BaseMvvmActivity<WebViewViewModel, ActivityWebviewBinding>() {
    /**
     * A missing extra becomes an empty string, so loadUrl is still called with a non-null value.
     */
    private val url by lazy {
        intent.getStringExtra(KEY_REQUEST_URL) ?: ""
    }
    private val title by lazy {
        intent.getStringExtra(KEY_REQUEST_TITLE) ?: ""
    }
    private val webViewClient: ActivityWebClient by lazy {
        ActivityWebClient(
            onPageStartedHandler = {
                vb.stateLayout.setState(DEFAULT_FLAG)
                true
            },
            onPageFinishedHandler = {
                if (vb.webView.url == Constants.ERROR_WEB_PAGE_URL)
                    vb.stateLayout.setState(STATE_NETWORK_ERROR_CODE)
                else
                    vb.stateLayout.setState(STATE_SHOW_MAIN_CONTAINER_CODE)
                true
            },
        )
    }
    private val webChromeClient: ActivityWebChromeClient by lazy {
        ActivityWebChromeClient()
    }

    override fun initData() {

    }
    
    override fun initView() {
        onApplyWindowInsets(vb.flRoot)
        vb.webView.settings.javaScriptEnabled = true

        vb.webView.webViewClient = webViewClient
        vb.webView.webChromeClient = webChromeClient

        // Retry resets the state layout before reloading the same url, mirroring the first load in
        // initView.
        vb.stateLayout.setOnRetry {
            vb.stateLayout.setState(DEFAULT_FLAG)
            vb.webView.loadUrl(url)
        }

        vb.stateLayout.setState(DEFAULT_FLAG)
        vb.webView.loadUrl(url)

        // An empty or missing title leaves the layout's default title in place.
        if (title.isNotEmpty()) {
            vb.tvWebTitle.text = title
        }
    }
    
    /**
     * Back steps through the page history first and leaves the activity only when there is nothing
     * left to go back to.
     */
    override fun onBackPressed() {
        if (vb.webView.canGoBack()) {
            vb.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
    
    companion object {
        private const val DEFAULT_FLAG = 0
    }
}
