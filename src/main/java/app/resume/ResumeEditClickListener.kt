/*
 * Opens one of the resume editing popups on click, picked by the type given at construction: 0
 * education, 1 self description, 2 work experience, 3 fixed base info, and any other value the
 * avatar popup. For the editing cases it first loads the popup's content view with current values,
 * taken from the activity's view model or from the user session, and then shows the popup.
 */
package app.resume

import android.view.View
import com.lxj.xpopup.core.BasePopupView
import app.user.UserSession
import zimi.parttimeclub2024.popup.EditBaseInfoView
import zimi.parttimeclub2024.popup.EditDescriptionView
import zimi.parttimeclub2024.popup.EditEducationView
import zimi.parttimeclub2024.popup.EditWorkView
import zimi.parttimeclub2024.ui.resume.MyResumeActivity

class ResumeEditClickListener(
    private val activity: MyResumeActivity,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        with(activity) {
            when (type) {
                0 -> {
                    // With no resume or no education loaded, the popup still opens, keeping
                    // whatever its view last held.
                    viewmodel.resumeInfo.value?.education?.let {
                       (educationView.value as EditEducationView).apply {
                           setData(it.school_name,it.degree,it.graduation_date,it.major)
                       }
                    }
                    (educationPopup.value as BasePopupView).show()
                }
                1 -> { //自我描述
                    viewmodel.resumeInfo.value?.self_description?.let {
                        (descriptionView.value as EditDescriptionView).setData(it)
                    }
                    (descriptionPopup.value as BasePopupView).show()
                }
                2 -> { //工作经历
                    // Counts existing entries so the new one gets the next index: 2 entries give
                    // index 3, and no resume or no list gives 0, so index 1.
                    val maxWorkIndex = viewmodel.resumeInfo.value?.let {
                        val histories = it.work_experience
                        if(histories !=null){
                            histories.size
                        }else{
                            0
                        }
                    } ?:0
                    (workView.value as EditWorkView).apply {
                        setWorkIndex(maxWorkIndex+1)
                        // Clears every field, since this branch only starts a new entry rather
                        // than editing one.
                        setData(null, null, null, null)
                    }
                    (workPopup.value as BasePopupView).show()
                }
                3 -> { //固定信息
                    (UserSession.getUserLiveData().value as zimi.parttimeclub2024.model.User?)?.let {
                         (baseInfoView.value as EditBaseInfoView).setData(it.realName,it.gender,it.birthday,it.identity)

                    }
                    (baseInfoPopup.value as BasePopupView).show()
                }
                else ->{
                    (avatarPopup.value as BasePopupView).show()
                }
            }
        }
    }

}
