/*
 * Forwards four edited strings to the view model of the activity it was built with. Type 0 updates
 * the resume and 1 the education on the resume screen; any other type updates the resume from a
 * position detail screen.
 */
package app.resume

import com.mivotec.core.BaseMvvmActivity
import app.position.listeners.PositionDetailProvider
import zimi.parttimeclub2024.ui.position.PositionDetailActivity
import zimi.parttimeclub2024.ui.resume.MyResumeActivity

class ResumeUpdateCallback(private val activity: BaseMvvmActivity<*, *>, private val type: Int) :
    (String, String, String, String) -> Unit {



    override fun invoke(
        p1: String,
        p2: String,
        p3: String,
        p4: String
    ) {
        with(activity){
            // Each branch casts the activity, so the type must match the activity's class or the
            // cast throws.
            if(type==0){
                (this as MyResumeActivity).viewmodel.updateResume(p1,p2,p3,p4)

            }else if(type==1){
                (this as MyResumeActivity).viewmodel.updateEducation(p1,p2,p3,p4)
            }else{
                with(this as PositionDetailActivity) {
                    viewmodel.updateResume(p1, p2, p3, p4,PositionDetailProvider(this,1))
                }
            }
        }
    }

}
