/*
 * Handles token results for LoginFragment. A success result with code 600000 posts the token to
 * tokenLiveData. A failure with code 700000 closes the fragment, and other failures or parse
 * errors fall back to code login. Apart from a success callback carrying another code, each path
 * then hides the loading view and quits the login page.
 */
package login.ui

import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet
import com.mivotec.core.JLog
import zimi.parttimeclub2024.ui.account.LoginFragment

class TokenResultListener(val fragment: LoginFragment) :
    UMTokenResultListener {
    override fun onTokenFailed(s: String?) {
        try {
            JLog.e("友盟", "获取token失败：$s")
            val umTokenRet = UMTokenRet.fromJson(s)
            if ("700000" == umTokenRet.code) {
                fragment.closeFragment()
            }else{
                fragment.startCodeLogin()
            }
        }catch (e:Throwable){
            // The finally block still hides the loading view and quits the page even if
            // startCodeLogin itself throws.
            try {
                fragment.startCodeLogin()
            }finally {
                fragment.verifyHelper.hideLoginLoading()
                fragment.verifyHelper.quitLoginPage()
            }
            return
        }
        fragment.verifyHelper.hideLoginLoading()
        fragment.verifyHelper.quitLoginPage()
    }

    override fun onTokenSuccess(s: String?) {
        try {
            JLog.i("友盟", "获取Token回调：$s")
            val umTokenRet = UMTokenRet.fromJson(s)
            if ("600000" == umTokenRet.code) {
                JLog.i("友盟", "获取token成功：$s")
                fragment.tokenLiveData.postValue(umTokenRet.token)
                fragment.verifyHelper.hideLoginLoading()
                fragment.verifyHelper.quitLoginPage()
            }
        }catch (e:Throwable){
            fragment.startCodeLogin()
            fragment.verifyHelper.hideLoginLoading()
            fragment.verifyHelper.quitLoginPage()
        }
    }

}
