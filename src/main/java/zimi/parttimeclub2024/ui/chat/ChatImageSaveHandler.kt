/*
 * Saves a bitmap to the gallery off the main thread, then toasts success or failure. The stored
 * mode is never read.
 */
package zimi.parttimeclub2024.ui.chat

import android.graphics.Bitmap
import androidx.lifecycle.lifecycleScope
import com.mivotec.core.ext.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.saveBitmapToGallery

class ChatImageSaveHandler(
    private val activity: ChatActivity,
    private val mode: Int
) : (Bitmap) -> Unit {

    // Every mode saves the bitmap the same way.
    override fun invoke(bitmap: Bitmap) {
        // The coroutine is tied to the activity's lifecycle, so it is cancelled if the activity is
        // destroyed.
        activity.lifecycleScope.launch {
            // 在后台线程执行保存操作
            val uri = withContext(Dispatchers.Default) {
                // A null uri means the save failed.
                activity.saveBitmapToGallery(bitmap)
            }
            // 在主线程显示结果
            if (uri != null) activity.toast("已保存至相册") else activity.toast("保存失败")
        }
    }
}
