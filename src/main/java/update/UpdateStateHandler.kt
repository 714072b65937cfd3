package update

import android.view.View
import zimi.parttimeclub2024.net.model.AppUpdateBean
import zimi.parttimeclub2024.ui.update.AppUpdateActivity

/**
 * Kind 0: shows the update info on the update screen. No update info closes the screen; a forced
 * update hides the cancel button, so the only way on is updating.
 */
class UpdateStateHandler(val kind: Int, private val activity: AppUpdateActivity) : (AppUpdateBean?) -> Unit {
    override fun invoke(bean: AppUpdateBean?) {
        with(activity) {
            if (bean == null) {
                // Reset so the flag left on the activity does not say forced after this empty
                // update info.
                forceUpdate = false
                finish()
                return
            }
            forceUpdate = bean.isForceUpdate()
            // A missing version shows as "V ", and missing notes as empty text.
            vb.tvNewVersion.text = "V ${bean.app_version ?: ""}"
            vb.tvUpdateNotes.text = bean.app_desc ?: ""
            vb.btCancel.visibility = if (forceUpdate) View.GONE else View.VISIBLE
            // Every view the download changes is reset here, so new info restores the first state.
            vb.llBottom.visibility = View.VISIBLE
            vb.pb.visibility = View.GONE
            vb.tvProgress.visibility = View.GONE
            vb.btInstall.visibility = View.GONE
        }
    }
}
