package update

import android.view.View
import com.blankj.utilcode.util.AppUtils

/**
 * Installs the package that the update screen downloaded.
 */
class InstallClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        // Uses the same apkFile path that the download writes to.
        AppUtils.installApp(UpdateClickListener.apkFile(v.context))
    }
}
