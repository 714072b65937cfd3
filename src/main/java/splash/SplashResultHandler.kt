/*
 * Reacts to values observed on the splash screen. Kind 0 shows or hides the loading popup, kind 1
 * toasts a non-empty message, and any other kind handles the update check result and then opens
 * the main screen.
 */
package splash

import app.user.DateFormats
import app.user.UserSession
import functions.OneArgFunction
import android.content.Intent
import com.lxj.xpopup.core.BasePopupView
import com.mivotec.core.ext.toast
import zimi.parttimeclub2024.net.model.AppUpdateBean
import zimi.parttimeclub2024.ui.SplashActivity
import zimi.parttimeclub2024.ui.main.MainActivity

/**
 * Handles the splash screen's observed results, chosen by [kind]:
 * loading state, messages and the app update check.
 */
class SplashResultHandler( val activity: SplashActivity, val kind: Int ) : OneArgFunction
{
	override fun invoke( p0: Any? ): Any? { return when ( kind )
	{
		0 -> { (p0 as Boolean).also { if ( it ) (activity.loadingView.value as BasePopupView).show() else (activity.loadingView.value as BasePopupView).dismiss() }; Unit }
		1 -> { (p0 as String).also { if ( it.isNotEmpty() ) activity.toast( it ) }; Unit }
		else ->
		{
			val bean = p0 as AppUpdateBean?
			if ( bean != null )
			{
				// An update is kept only when the server code is strictly newer; code 12 against
				// installed 12 clears it to null.
				if ( bean.app_code > activity.versionCode.value ) UserSession.appUpdate().value = bean else UserSession.appUpdate().value = null
				if ( bean.app_release?.isReviewVersion == true && bean.app_release?.version == activity.versionName.value ) DateFormats.isReviewMode = true
			}
			// Runs even for a null bean, so a failed update check still leads to the main screen.
			activity.startActivity( Intent(activity, MainActivity::class.java) )
			activity.finish()
			Unit
		}
	} }
}
