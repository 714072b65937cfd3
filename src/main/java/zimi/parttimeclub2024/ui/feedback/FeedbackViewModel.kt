/*
 * Runs the feedback screen's network calls through the `launch` helper. `feedbackInit` loads a
 * `FeedbackInitBean`, copies its `max_img` into `maxImageCount` and publishes the bean through
 * `feedback`; a failed load shows the error and clears `feedback`. `uploadImage` sends one file as
 * a multipart "image" part and returns its `image_url` together with that file. `feedbackCreate`
 * posts the form fields, including picture strings, as a JSON body.
 */
package zimi.parttimeclub2024.ui.feedback

import com.google.gson.Gson
import com.mivotec.core.ZiMiThrowable
import java.io.File
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import zimi.parttimeclub2024.comm.AppViewModel
import zimi.parttimeclub2024.model.AppLiveData
import zimi.parttimeclub2024.net.HttpRequest
import zimi.parttimeclub2024.net.model.FeedbackInitBean

public class FeedbackViewModel : AppViewModel() {
    public val feedback: AppLiveData<FeedbackInitBean> by lazy {
        object : AppLiveData<FeedbackInitBean>("OKHttp-FeedBack", 100) {
            override fun dataType(): Type {
                return FeedbackInitBean::class.java
            }

        }
    }

    /**
     * Stays 6 until a successful `feedbackInit` overwrites it with `max_img`.
     */
    public var maxImageCount: Int = 6

    public fun feedbackInit() {
        // The loading indicator is requested only while no data is held, so later refreshes run
        // without it.
        launch(api = {
            HttpRequest.create().feedbackInit()
        }, success = ::applyFeedbackInit, failure = ::handleFeedbackInitError, isShowLoading = feedback.value == null)
    }

    public fun feedbackCreate(
        jobPositionId: String,
        content: String,
        feedPic: Array<String>,
        scene: String,
        success: (Any?) -> Unit
    ) {
        launch(
            api = {
                val map = hashMapOf<String, Any?>().apply {
                    put("job_position_id", jobPositionId)
                    put("content", content)
                    put("scene", scene)
                    put("feed_pic", feedPic)
                }
                val body = Gson().toJson(map).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                HttpRequest.create().feedbackCreate(body)
            },
            success = success,
        )
    }

    /**
     * On failure the error is shown and the same `File` is passed back, so the caller can tell
     * which upload failed.
     */
    public fun uploadImage(file: File, success: (File, String) -> Unit, failure: (File) -> Unit) {
        launch(
            api = {
                val body = file.asRequestBody("image/*".toMediaTypeOrNull())
                val form = MultipartBody.Part.createFormData("image", file.name, body)
                HttpRequest.create().uploadImage(form)
            },
            success = {
                success(file, it?.image_url ?: throw ZiMiThrowable("-1000", "数据异常"))
            }, failure = {
                showError(it)
                failure(file)
            })
    }

    private fun applyFeedbackInit(dataObject: FeedbackInitBean?) {
        // A null body becomes a `ZiMiThrowable` with code "-1000" and is never published.
        if (dataObject == null) throw ZiMiThrowable("-1000", "数据异常")
        maxImageCount = dataObject.max_img
        feedback.value = dataObject
    }

    private fun handleFeedbackInitError(t: Throwable) {
        showError(t)
        // Clearing the value makes the next `feedbackInit` request the loading indicator again.
        feedback.value = null
    }
}
