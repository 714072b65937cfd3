/*
 * Acts as a bitmap callback that launches a coroutine in the activity's lifecycle scope to call
 * the activity's saveQrCode with that bitmap.
 */
package zimi.parttimeclub2024.ui.config.invite

import android.graphics.Bitmap
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class InviteQrCodeCallback(private val activity: InviteActivity) : (Bitmap) -> Unit {

  override fun invoke(bitmap: Bitmap) {
    activity.apply {
      activity.lifecycleScope.launch {
        saveQrCode(bitmap)
      }
    }
  }
}
