package zimi.parttimeclub2024.ui.resume

import com.mivotec.core.ZiMiThrowable
import java.io.File
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import session.UserSession
import zimi.parttimeclub2024.comm.AppViewModel
import zimi.parttimeclub2024.model.AppLiveData
import zimi.parttimeclub2024.net.HttpRequest
import zimi.parttimeclub2024.net.model.ResumeInfoBean

class MyResumeViewModel: AppViewModel() {

    /**
     * Built lazily, so the key uses whichever user is logged in on first access and does not
     * change if the user later changes.
     */
    val resumeInfo: AppLiveData<ResumeInfoBean?> by lazy {
        // The cache key includes the mobile number, so each user has separate stored resume data;
        // with no user logged in the key ends in an empty suffix.
        val flag = (UserSession.userLiveData().value?.mobile?:"")
        object : AppLiveData<ResumeInfoBean?>("OKHttp-ResumeInfo-$flag"){
            override fun dataType(): Type? {
                return ResumeInfoBean::class.java
            }
        }
    }

    //获取用户信息
    private fun getUserInfo(){
        launch(
            request = {
                HttpRequest.create().getUserInfo()
            },
            success = {
                UserSession.saveUserInfo(it)
            },
            failed = {
                showError(it)
            },
            refreshUI = true
        )
    }

    // 添加工作经历
    fun addWorkExperience(companyName: String,
                          startTime: String,
                          endTime: String,
                          description: String){
        // Add, delete and update calls pass no failed handler and refetch the whole resume on
        // success rather than editing resumeInfo locally.
        launch(
            request = {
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
            request = {
                HttpRequest.create().deleteWorkExperience(workId)
            },
            success = {
                fetchResumeInfo()
            }
        )
    }

    // 更新个人简介
    fun updateDescription(description: String){
        launch(
            request = {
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
            request = {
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
        // Name, gender, birthday and identity are refreshed through the user info rather than the
        // resume, so success reloads the user.
        launch(
            request = {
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
            request = {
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
        // A new avatar changes the user info, so success reloads the user instead of the resume.
        launch(
            request = {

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
            request = {
                HttpRequest.create().resumeInfo()
            },
            success = {
                if(it != null){
                    resumeInfo.value = it
                }else{
                    // A null body counts as a failure, so resumeInfo is never set to null from a
                    // successful response.
                    throw ZiMiThrowable("-1000", "数据异常")
                }
            },
            failed = {
                showError(it)
                resumeInfo.value = null
            },
            refreshUI = resumeInfo.value == null
        )
    }


}
