/*
 * Backs a resume screen. Each public method sends one request through launch and, on success,
 * refreshes data. Work experience, education and description edits re-fetch the resume into
 * resumeInfo. Basic-info edits and avatar uploads reload the user and store it in UserSession. The
 * companion holds static handlers that repeat these success and failure steps for callers that
 * pass the model explicitly.
 */
package zimi.parttimeclub2024.ui.resume

import com.mivotec.core.ZiMiThrowable
import java.io.File
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import app.user.UserSession
import zimi.parttimeclub2024.comm.AppViewModel
import zimi.parttimeclub2024.model.AppLiveData
import zimi.parttimeclub2024.net.HttpRequest
import zimi.parttimeclub2024.net.model.ResumeInfoBean

class MyResumeViewModel: AppViewModel() {

    companion object {
        // Result handlers of the requests below, shared with app.resume.ResumeCallback.
        @JvmStatic fun onResumeInfoLoaded(model: MyResumeViewModel, bean: ResumeInfoBean?): Any {
            // A null bean counts as bad data. It throws ZiMiThrowable with code "-1000" instead of
            // storing null, so resumeInfo keeps whatever value it held before.
            if (bean != null) {
                model.resumeInfo.value = bean
            } else {
                throw ZiMiThrowable("-1000", "数据异常")
            }
            return Unit
        }

        @JvmStatic fun onResumeInfoError(model: MyResumeViewModel, e: Throwable): Any {
            model.showError(e)
            // Clearing to null makes observers see no resume. It also makes the next
            // fetchResumeInfo call show its loading indicator.
            model.resumeInfo.value = null
            return Unit
        }

        @JvmStatic fun onUserInfoError(model: MyResumeViewModel, e: Throwable): Any {
            // Only reports the error. Unlike the resume error handler, it leaves resumeInfo
            // untouched.
            model.showError(e)
            return Unit
        }

        // Name, gender, birthday, identity and the avatar live in the user info, so these reload
        // the user; the others refetch the whole resume.
        @JvmStatic fun onResumeUpdated(model: MyResumeViewModel, result: Any?): Any { model.getUserInfo(); return Unit }
        @JvmStatic fun onImageUploaded(model: MyResumeViewModel, result: Any?): Any { model.getUserInfo(); return Unit }
        @JvmStatic fun onEducationUpdated(model: MyResumeViewModel, result: Any?): Any { model.fetchResumeInfo(); return Unit }
        @JvmStatic fun onDescriptionUpdated(model: MyResumeViewModel, result: Any?): Any { model.fetchResumeInfo(); return Unit }
        @JvmStatic fun onWorkExperienceAdded(model: MyResumeViewModel, result: Any?): Any { model.fetchResumeInfo(); return Unit }
        @JvmStatic fun onWorkExperienceUpdated(model: MyResumeViewModel, result: Any?): Any { model.fetchResumeInfo(); return Unit }
        @JvmStatic fun onWorkExperienceDeleted(model: MyResumeViewModel, result: Any?): Any { model.fetchResumeInfo(); return Unit }
    }

    /**
     * Built once, on first access, so the key takes the session's mobile number at that moment. A
     * later change of user does not rebuild it, and with no user the key falls back to an empty
     * suffix.
     */
    val resumeInfo: AppLiveData<ResumeInfoBean?> by lazy {
        val flag = (UserSession.getUserLiveData().value?.mobile?:"")
        object : AppLiveData<ResumeInfoBean?>("OKHttp-ResumeInfo-$flag"){
            // Reports ResumeInfoBean as the held value's type, since the anonymous subclass is the
            // only place that type is given to AppLiveData.
            override fun dataType(): Type {
                return ResumeInfoBean::class.java
            }
        }
    }

    //获取用户信息
    private fun getUserInfo(){
        // Shows loading and saves the result into UserSession, not resumeInfo. Screens reading the
        // name, gender or avatar must observe the session.
        launch(
            api = {
                HttpRequest.create().getUserInfo()
            },
            success = {
                UserSession.saveUserInfo(it)
            },
            failure = {
                showError(it)
            },
            isShowLoading = true
        )
    }

    // 添加工作经历
    fun addWorkExperience(companyName: String,
                          startTime: String,
                          endTime: String,
                          description: String){
        // No failure lambda is passed, so errors get whatever handling launch applies by default.
        // This holds for every edit method below.
        launch(
            api = {
                HttpRequest.create().addWorkExperience(
                    companyName,
                    startTime,
                    endTime,
                    description)
            },
            success = {
                fetchResumeInfo()
            }
        )
    }

    // 删除工作经历
    fun deleteWorkExperience(workId: String?){
        launch(
            api = {
                HttpRequest.create().deleteWorkExperience(workId.orEmpty())
            },
            success = {
                fetchResumeInfo()
            }
        )
    }

    // 更新个人简介
    fun updateDescription(description: String){
        launch(
            api = {
                HttpRequest.create().updateDescription(description)
            },
            success = {
                fetchResumeInfo()
            }
        )
    }

    // 更新学历
    fun updateEducation(
        schoolName: String,
        degree: String,
        graduationDate: String,
        major: String,
    ){
        launch(
            api = {
                HttpRequest.create().updateEducation(
                    schoolName, degree, graduationDate, major)
            },
            success = {
                fetchResumeInfo()
            }
        )
    }

    // 修改用户基本信息
    fun updateResume(
        name: String,
        gender: String,
        birthday: String,
        identity: String,
    ){
        launch(
            api = {
                HttpRequest.create().updateResume(
                    name, gender, birthday, identity
                )
            },
            success = {
                getUserInfo()
            }
        )
    }

    // 更新工作经历
    fun updateWorkExperience(
        companyName: String,
        startTime: String,
        endTime: String,
        description: String,
        workId: String){
        launch(
            api = {
                HttpRequest.create().updateWorkExperience(
                    companyName,
                    startTime,
                    endTime,
                    description,
                    workId
                )
            },
            success = {
                fetchResumeInfo()
            }
        )
    }

    // 上传图片
    fun uploadImage(file: File) {
        launch(
            api = {

                val mediaType = "image/*".toMediaTypeOrNull() // 设置合适的MIME类型
                val requestBody = file.asRequestBody(mediaType)

                // 创建一个MultipartBody.Part，并设置名称为"image"
                val part =
                    MultipartBody.Part.createFormData("image",
                        file.name, requestBody)
                HttpRequest.create().uploadAvatar(part)

            },
            success = {
                getUserInfo()
            }
        )
    }

    // 获取简历信息，尚无缓存数据时刷新界面
    fun fetchResumeInfo() {
        launch(
            api = {
                HttpRequest.create().resumeInfo()
            },
            success = {
                if(it != null){
                    // Replaces the whole bean, so edits made through the methods above appear only
                    // once this re-fetch succeeds.
                    resumeInfo.value = it
                }else{
                    throw ZiMiThrowable("-1000", "数据异常")
                }
            },
            failure = {
                showError(it)
                resumeInfo.value = null
            },
            isShowLoading = resumeInfo.value == null
        )
    }


}
