/*
 * Saves the activity's current card bitmap to the gallery off the main thread, then toasts the
 * outcome.
 */
package zimi.parttimeclub2024.ui.config.contact

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.mivotec.core.ext.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.saveBitmapToGallery

class SaveBitmapClickListener(
    private val activity: CooperationActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.lifecycleScope.launch {
            val result = withContext(Dispatchers.Default) {
                // The field is read at click time, so a tap before any card is rendered passes
                // null.
                activity.saveBitmapToGallery(activity.bitmap)
            }
            if (result != null) activity.toast("已保存至相册") else activity.toast("保存失败")
        }
    }

}
