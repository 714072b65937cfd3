/*
 * Sets up the invite screen. It sizes the header image from the real screen width, wires the phone
 * and PC invite buttons and the QR code view's save callback, then observes recruit data from
 * InviteViewModel and requests it. The popup and view holders are lazy, so each is built on first
 * access, and initView forces the QR code view at once to attach onSave. saveQrCode writes a
 * bitmap into the shared image collection through MediaStore on a background dispatcher and
 * reports the result with a toast on the main thread.
 */
package zimi.parttimeclub2024.ui.config.invite

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.provider.MediaStore
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import app.ui.click.InviteClickListener
import app.ui.click.InviteViewLazy
import app.ui.click.RecruitObserver
import com.blankj.utilcode.util.Utils
import com.luck.picture.lib.basic.PictureContentResolver
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.PictureFileUtils
import com.luck.picture.lib.utils.SdkVersionUtils
import com.luck.picture.lib.utils.ValueOf
import com.mivotec.core.BaseMvvmActivity
import com.mivotec.core.ext.setDuplicateClick
import com.mivotec.core.ext.toast
import java.io.ByteArrayOutputStream
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import zimi.parttimeclub2024.databinding.ActivityInviteBinding

class InviteActivity : BaseMvvmActivity<InviteViewModel, ActivityInviteBinding>() {

    /**
     * Built in initView because onSave is attached there; the other three stay unbuilt until their
     * value is first read.
     */
    val qrCodeViewLazy = lazy { InviteQrCodeView(this) }
    val qrCodePopupLazy = lazy(InviteViewLazy(this, 1))
    val browserViewLazy = lazy(InviteViewLazy(this, 2))
    val browserPopupLazy = lazy(InviteViewLazy(this, 3))

    override fun initView() {
        vb.llRoot.onApplyWindowInsets()
        val windowManager = Utils.getApp().getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        val screenWidth = windowManager?.defaultDisplay?.run {
            Point().let {
                getRealSize(it)
                return@run it.x
            }
        } ?: FrameLayout.LayoutParams.MATCH_PARENT
        // Height is 65% of the width, e.g. 702 pixels on a 1080-pixel-wide screen.
        vb.ivBackground.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (screenWidth * 0.65f).toInt())
        vb.ivInvitePhone.setDuplicateClick(InviteClickListener(this, 0))
        vb.ivInvitePC.setDuplicateClick(InviteClickListener(this, 1))
        qrCodeViewLazy.value.onSave = InviteQrCodeCallback(this)
    }

    override fun initData() {
        viewmodel.recruitData.observe(this, RecruitObserver(this, 0))
        viewmodel.recruit()
    }

    /**
     * Returns at once; the work runs in lifecycleScope, so it is cancelled when the activity is
     * destroyed, and the toast runs on the main thread.
     */
    fun saveQrCode(bitmap: Bitmap?) {
        lifecycleScope.launch {
            val result = withContext(Dispatchers.Default) {
                if (bitmap != null) {
                    try {
                        val values = ContentValues()
                        val time = ValueOf.toString(System.currentTimeMillis())
                        values.put(MediaStore.MediaColumns.DISPLAY_NAME, DateUtils.getCreateFileName("IMG_"))
                        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                        // RELATIVE_PATH and DATE_TAKEN are set only on Android 10 and later; older
                        // versions get only the name and type.
                        if (SdkVersionUtils.isQ()) {
                            values.put(MediaStore.MediaColumns.DATE_TAKEN, time)
                            values.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Camera")
                        }
                        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                        if (uri != null) {
                            val stream = PictureContentResolver.openOutputStream(this@InviteActivity, uri)
                            if (stream != null) {
                                val outputStream = stream as FileOutputStream
                                val buffer = ByteArrayOutputStream()
                                try {
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                                    outputStream.write(buffer.toByteArray())
                                    outputStream.flush()
                                    outputStream.close()
                                } finally {
                                    PictureFileUtils.close(outputStream)
                                    PictureFileUtils.close(buffer)
                                }
                                // The file path of the inserted item is the success value; a null
                                // bitmap, a failed insert or stream, or any exception gives null
                                // and the failure toast.
                                return@withContext PictureFileUtils.getPath(this@InviteActivity, uri)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                null
            }
            if (result != null) toast("已保存至相册") else toast("保存失败")
        }
    }
}
