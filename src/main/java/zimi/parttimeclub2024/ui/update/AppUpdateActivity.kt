/*
 * Runs the app update screen. It observes the update state from UserSession and passes each change
 * to UpdateStateHandler, and its buttons hand their clicks to update listeners. Back navigation
 * depends on forceUpdate.
 */
package zimi.parttimeclub2024.ui.update

import app.ui.ActivityStack
import com.mivotec.core.BaseMvvmActivity
import com.mivotec.core.ext.setDuplicateClick
import app.user.UserSession
import update.InstallClickListener
import update.ObserverAdapter
import update.UpdateClickListener
import update.UpdateStateHandler
import zimi.parttimeclub2024.databinding.ActivityUpdateAppBinding

class AppUpdateActivity : BaseMvvmActivity<AppUpdateViewModel, ActivityUpdateAppBinding>() {
    /**
     * Starts true, so unless something sets it to false, back closes the whole app rather than
     * just this screen.
     */
    var forceUpdate = true
    
    override fun initData() {
        UserSession.appUpdate().observe(this, ObserverAdapter(0, UpdateStateHandler(0, this)))
    }
    
    override fun initView() {
        onApplyWindowInsets(vb.flRoot)
        
        // Cancel and the market link share UpdateClickListener and are told apart by the code 0 or
        // 1.
        vb.btCancel.setDuplicateClick(UpdateClickListener(this, 0))
        
        vb.tvOpenMarket.setOnClickListener(UpdateClickListener(this, 1))
        
        vb.btInstall.setDuplicateClick(InstallClickListener())
        
        // Confirm gets the binding itself instead of a code.
        vb.btConfirm.setDuplicateClick(UpdateClickListener(this, vb))
    }
    
    override fun onBackPressed() {
        if (forceUpdate) {
            ActivityStack.exitApp()
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        runCatching {
            unregisterReceiver(null)
        }.onFailure(Throwable::printStackTrace)

        super.onDestroy()
    }
    
    companion object {
        const val DEFAULT_STATE = 0
    }
}
