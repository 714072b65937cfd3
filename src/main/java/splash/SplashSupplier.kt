/*
 * Produces the splash screen's objects and actions by kind: the view model, SDK setup, the view
 * binding, signature digests of the package, a loading popup and the privacy popup. Kind 1 has no
 * value of its own and returns Unit. The privacy popup is given a new kind 1 supplier, which is
 * how it reaches the SDK setup.
 */
package splash

import appdata.DeviceInfo
import functions.ActionCallback
import listener.TokenResultCallback
import util.AppUtils
import androidx.lifecycle.ViewModelProvider
import com.baidu.location.LocationClient
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.umverify.UMVerifyHelper
import com.mivotec.core.utils.LoadingView
import zimi.parttimeclub2024.databinding.ActivitySplashBinding
import zimi.parttimeclub2024.popup.InformationProtectView
import zimi.parttimeclub2024.ui.SplashActivity
import zimi.parttimeclub2024.ui.SplashViewModel

/**
 * Supplies one of the splash screen's values or actions, chosen by [kind].
 */
class SplashSupplier ( val activity: SplashActivity, val kind: Int ) : ActionCallback
{
	override fun invoke(): Any { return when ( kind )
	{
		0 ->
		{
			// Same key that ViewModelProvider.get with a class uses, so later calls get back the
			// instance already held in the activity's store.
			val provider = ViewModelProvider( activity.viewModelStore, activity.defaultViewModelProviderFactory, activity.defaultViewModelCreationExtras )
			val modelClass = SplashViewModel::class
			// Fails for local or anonymous classes, which have no qualified name to build the key
			// from.
			val qualifiedName = modelClass.qualifiedName ?: throw IllegalArgumentException( "Local and anonymous classes can not be ViewModels" )
			provider.get( "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", modelClass ) as SplashViewModel
		}
		1 ->
		{
			// third-party SDK setup; also handed to the privacy popup below
			activity.initDeviceInfo()
			// The analytics SDK is set up with the channel from DeviceInfo, so initDeviceInfo must
			// run first.
			UMConfigure.init( activity, "YOUR_UMENG_APP_KEY", DeviceInfo.channel, UMConfigure.DEVICE_TYPE_PHONE, null )
			val mAlicomAuthHelper = UMVerifyHelper.getInstance( activity, TokenResultCallback( 23 ) )
			mAlicomAuthHelper.setLoggerEnable( true )
			mAlicomAuthHelper.setAuthSDKInfo( "YOUR_UMVERIFY_AUTH_SDK_INFO" )
			UMConfigure.setLogEnabled( true )
			MobclickAgent.setPageCollectionMode( MobclickAgent.PageMode.AUTO )
			// Marks privacy consent for the location SDK; it is part of the setup the privacy
			// popup can invoke.
			LocationClient.setAgreePrivacy( true )
			Unit
		}
		2 -> ActivitySplashBinding.inflate(activity.layoutInflater)
		3 -> AppUtils.signatureMd5( activity.packageName )
		4 -> AppUtils.signatureSha1( activity.packageName )
		5 ->
		{
			val info = PopupInfo()
			info.a = true
			info.b = true
			info.c = true
			info.c = false
			val view: BasePopupView = LoadingView( activity )
			view.popupInfo = info
			view
		}
		else ->
		{
			val info = PopupInfo()
			info.a = true
			info.b = true
			info.c = true
			info.a = false
			info.b = false
			// The kind 1 supplier handed over here runs the SDK setup above each time the popup
			// invokes it.
			val view: BasePopupView = InformationProtectView( activity, SplashSupplier( activity, 1 ) )
			view.popupInfo = info
			view
		}
	} }
}
