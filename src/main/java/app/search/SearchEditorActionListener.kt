/*
 * Runs a search when the keyboard's search action fires and returns true to consume it; any other
 * action returns false so default handling goes on.
 */
package app.search

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import zimi.parttimeclub2024.ui.search.SearchActivity

class SearchEditorActionListener(private val activity: SearchActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.refresh()
            true
        } else {
            false
        }
    }
}
