package zimi.parttimeclub2024.ui.feedback

import android.app.Activity
import app.permission.callbacks.PermissionHelper
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import java.io.File
import java.util.ArrayList
import zimi.parttimeclub2024.popup.EditAvatarDialog

/** Receives the pictures picked by [ChoosePictureHelper]. */
interface ChoosePictureCallback {
    /**
     * rawChoose comes through unchanged from choosePicture.
     */
    fun onAddImages(selectList: ArrayList<File>, rawChoose: Boolean)
}

/**
 * Lets the user take a photo or pick pictures from the album (the camera/album popup), then hands
 * the picked files to [callback].
 */
class ChoosePictureHelper(private val activity: Activity, private val callback: ChoosePictureCallback) {

    /** Opens the camera/album popup; the album allows up to [maxCount] pictures. */
    fun choosePicture(rawChoose: Boolean, maxCount: Int) {
        // Camera and album share this converter. The result is cast to a List of LocalMedia, each
        // item becomes a File, and the files are copied into the ArrayList the callback takes.
        val toFiles: (Any?) -> Any? = { result ->
            @Suppress("UNCHECKED_CAST")
            val files = (result as List<LocalMedia>).map { PermissionHelper.mediaToFile(activity, it) }
            callback.onAddImages(ArrayList(files), rawChoose)
        }
        // maxCount applies only to the album action. The camera action gets no count.
        XPopup.Builder(activity).asCustom(
            EditAvatarDialog(
                activity,
                { PermissionHelper.openCamera(activity, false, toFiles) },
                { PermissionHelper.pickImages(activity, false, maxCount, toFiles) }
            )
        ).show()
    }
}
