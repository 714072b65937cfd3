/*
 * Handles the update screen's buttons, and the constructor used picks the role. download runs in
 * the activity's lifecycleScope: the network and file work runs on Dispatchers.IO and switches to
 * Main for each progress step. Afterwards it shows the install button, or it restores the bottom
 * bar after a toast. apkFile gives the one path that download writes and InstallClickListener
 * installs from.
 */
package update

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.ActivityStack
import app.user.UserSession
import com.mivotec.core.ext.toast
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import zimi.parttimeclub2024.databinding.ActivityUpdateAppBinding
import zimi.parttimeclub2024.ui.update.AppUpdateActivity

/**
 * Kind 0 cancels (a forced update exits the app), kind 1 opens the app's market page, and the
 * binding form (confirm) downloads the new package with progress, then offers to install it.
 */
class UpdateClickListener private constructor(
    private val activity: AppUpdateActivity,
    private val kind: Int,
    private val binding: ActivityUpdateAppBinding?
) : View.OnClickListener {

    constructor(activity: AppUpdateActivity, kind: Int) : this(activity, kind, null)
    /**
     * Only this constructor supplies a binding, which the else branch of onClick relies on.
     */
    constructor(activity: AppUpdateActivity, binding: ActivityUpdateAppBinding) : this(activity, 2, binding)

    override fun onClick(v: View?) {
        when (kind) {
            0 -> if (activity.forceUpdate) ActivityStack.exitApp() else activity.finish()
            // runCatching turns a missing market app into a toast instead of a crash.
            1 -> runCatching {
                activity.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}"))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }.onFailure { activity.toast("未找到应用市场") }
            else -> download(binding!!)
        }
    }

    private fun download(vb: ActivityUpdateAppBinding) {
        // The url comes from the session's latest update info and is null when there is none.
        val url = UserSession.appUpdate().value?.app_url
        if (url.isNullOrEmpty()) {
            activity.toast("下载地址无效")
            return
        }
        // Swaps the bottom bar for the progress bar and its label, both reset to 0 before any
        // bytes arrive.
        vb.llBottom.visibility = View.GONE
        vb.pb.visibility = View.VISIBLE
        vb.tvProgress.visibility = View.VISIBLE
        vb.pb.max = 100
        vb.pb.progress = 0
        vb.tvProgress.text = "0%"
        // Resolved before the coroutine starts, so it is the same path InstallClickListener later
        // installs.
        val file = apkFile(activity)
        activity.lifecycleScope.launch {
            // ok is true only when the whole body was written; any thrown error becomes false
            // through getOrDefault.
            val ok = withContext(Dispatchers.IO) {
                runCatching {
                    OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                        val body = response.body ?: return@runCatching false
                        if (!response.isSuccessful) return@runCatching false
                        // contentLength is -1 when the size is unknown, and then the percentage
                        // stays at 0 until success sets 100.
                        val total = body.contentLength()
                        var done = 0L
                        file.parentFile?.mkdirs()
                        body.byteStream().use { input ->
                            file.outputStream().use { output ->
                                val buffer = ByteArray(8192)
                                while (true) {
                                    val read = input.read(buffer)
                                    if (read < 0) break
                                    output.write(buffer, 0, read)
                                    done += read
                                    if (total > 0) {
                                        // Multiplies before dividing, in Long: 3,000,000 of
                                        // 12,000,000 bytes gives 25.
                                        val percent = (done * 100 / total).toInt()
                                        // Views change only on Main, and this switch happens for
                                        // every chunk of up to 8192 bytes read.
                                        withContext(Dispatchers.Main) {
                                            vb.pb.progress = percent
                                            vb.tvProgress.text = "$percent%"
                                        }
                                    }
                                }
                            }
                        }
                        true
                    }
                }.getOrDefault(false)
            }
            // Back on lifecycleScope's main dispatcher, so the views can be touched directly.
            if (ok) {
                vb.pb.progress = 100
                vb.tvProgress.text = "100%"
                vb.btInstall.visibility = View.VISIBLE
            } else {
                // On failure the bottom bar comes back, so the user can try again or cancel.
                activity.toast("下载失败")
                vb.pb.visibility = View.GONE
                vb.tvProgress.visibility = View.GONE
                vb.llBottom.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        /** Where the downloaded package is kept until it is installed. */
        @JvmStatic
        fun apkFile(activity: android.content.Context): File =
            File(activity.getExternalFilesDir(null) ?: activity.cacheDir, "update.apk")
    }
}
