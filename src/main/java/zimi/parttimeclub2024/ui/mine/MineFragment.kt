/*
 * Shows the user's profile header above a menu of entries, each of which starts an activity. The
 * header follows the user LiveData from UserSession, observed in initData. onResume asks
 * MineViewModel for the user info only when the session is logged in but holds no user. When
 * logged out, onResume resets the header to the guest text. The resume entry and the header both
 * route through goToResumeOrLogin, which opens the resume page or puts a LoginFragment on the host
 * activity.
 */
package zimi.parttimeclub2024.ui.mine

import android.content.Intent
import androidx.lifecycle.Observer
import app.user.UserSession
import util.loadImage
import com.mivotec.core.BaseMvvmFragment
import com.mivotec.core.ext.setDuplicateClick
import zimi.parttimeclub2024.R
import zimi.parttimeclub2024.databinding.FragmentMineBinding
import zimi.parttimeclub2024.model.User
import zimi.parttimeclub2024.ui.account.LoginFragment
import zimi.parttimeclub2024.ui.config.SettingActivity
import zimi.parttimeclub2024.ui.config.contact.CooperationActivity
import zimi.parttimeclub2024.ui.config.invite.InviteActivity
import zimi.parttimeclub2024.ui.helper.HelperActivity
import zimi.parttimeclub2024.ui.mine.apply.MyApplyActivity
import zimi.parttimeclub2024.ui.mine.collect.MyCollectActivity
import zimi.parttimeclub2024.ui.mine.qualification.QualificationActivity
import zimi.parttimeclub2024.ui.resume.MyResumeActivity

class MineFragment : BaseMvvmFragment<MineViewModel, FragmentMineBinding>() {

    companion object {
        /**
         * Tag under which the LoginFragment is added to the host activity's fragment manager.
         */
        const val TAG_FRAGMENT = "Login"
    }

    override fun initView() {
        vb.tvMyApply.setDuplicateClick{
            startActivity(Intent(context, MyApplyActivity::class.java))
        }
        vb.tvMyCollect.setDuplicateClick{
            startActivity(Intent(context, MyCollectActivity::class.java))
        }
        vb.tvMyResume.setDuplicateClick{
            goToResumeOrLogin()
        }
        // Tapping the header takes the same route as the resume entry, so a logged-out user lands
        // on login from either.
        vb.layoutUser.setDuplicateClick{
            goToResumeOrLogin()
        }
        vb.ivMineConfig.setDuplicateClick{
            startActivity(Intent(context, SettingActivity::class.java))
        }
        vb.tvInvite.setDuplicateClick{
            startActivity(Intent(context, InviteActivity::class.java))
        }
        vb.tvCooperation.setDuplicateClick{
            startActivity(Intent(context, CooperationActivity::class.java))
        }
        vb.tvHelper.setDuplicateClick{
            startActivity(Intent(context, HelperActivity::class.java))
        }
        vb.tvQualification.setDuplicateClick{
            startActivity(Intent(context, QualificationActivity::class.java))
        }
    }

    /**
     * 准备跳转至个人简历页，未登录时显示登录页
     */
    fun goToResumeOrLogin() {
        if (UserSession.isLoggedIn()) {
            startActivity(Intent(context, MyResumeActivity::class.java))
        } else {
            // The login fragment is added by tag with no container view, through the activity's
            // manager rather than this fragment's child manager.
            requireActivity().supportFragmentManager.beginTransaction()
                .add(LoginFragment(), TAG_FRAGMENT)
                .commit()
        }
    }

    override fun initData() {
        UserSession.getUserLiveData().observe(this, Observer<User?> {
            // A null user means logged out: default avatar, the login/register prompt, and a
            // welcome line built from the app name.
            if (it == null) {//退出登录
                vb.ivMineAvatar.setImageResource(R.mipmap.ic_default_avatar)
                vb.tvMineName.text = "登录/注册"
                vb.tvMineMobile.text = "欢迎来到${getString(R.string.app_name)}"
                return@Observer
            }
            //配置信息
            val avatar: String? = it.avatar
            // A null or empty avatar leaves the current image in place rather than resetting it to
            // the default.
            if (!avatar.isNullOrEmpty()) {
                vb.ivMineAvatar.loadImage(avatar, R.mipmap.ic_default_avatar)
            }
            vb.tvMineName.text = it.nickname
            vb.tvMineMobile.text = it.mobile
        })
    }

    override fun onResume() {
        super.onResume()
        if (UserSession.isLoggedIn()) {
            // A fetch happens only when no user is cached, so returning to this screen after the
            // user is loaded makes no new request.
            if (UserSession.getUserLiveData().value == null) {
                viewmodel.getUserInfo()
            }
        } else {
            // Sets the same guest header as the null-user branch, so the header is reset on resume
            // even without a fresh null emission.
            vb.ivMineAvatar.setImageResource(R.mipmap.ic_default_avatar)
            vb.tvMineName.text = "登录/注册"
            vb.tvMineMobile.text = "欢迎来到${getString(R.string.app_name)}"
        }
    }
}
