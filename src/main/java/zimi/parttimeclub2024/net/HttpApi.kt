/*
 * Declares the server's endpoints as a Retrofit service, one suspend method per call, each
 * decoding the reply into a BaseResponse of its bean type. Instances come from
 * HttpRequest.create(), which binds these relative paths to a base URL and to a client whose
 * interceptors add headers and log traffic. Most calls are POSTs with form-encoded fields;
 * chatContent is a GET with query parameters, the two uploads are multipart, feedbackCreate sends
 * a caller-built body, and several POSTs carry no parameters at all. Default arguments are
 * ordinary Kotlin defaults evaluated at each call, so home and jobList read the current city from
 * UserSession when they are invoked and fall back to "北京市" when no address is set, and login reads
 * DeviceInfo's oaid and ua at that moment.
 */
package zimi.parttimeclub2024.net

import appdata.DeviceInfo as AppConstants
import app.user.UserSession
import com.mivotec.core.BaseResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import zimi.parttimeclub2024.net.model.AppUpdateBean
import zimi.parttimeclub2024.net.model.AreaBean
import zimi.parttimeclub2024.net.model.Chat
import zimi.parttimeclub2024.net.model.ChatDetailBean
import zimi.parttimeclub2024.net.model.ChatListBean
import zimi.parttimeclub2024.net.model.CooperationBean
import zimi.parttimeclub2024.net.model.CustomerMessageBean
import zimi.parttimeclub2024.net.model.FeedbackInitBean
import zimi.parttimeclub2024.net.model.HomeBean
import zimi.parttimeclub2024.net.model.LoginBean
import zimi.parttimeclub2024.net.model.MessageListBean
import zimi.parttimeclub2024.net.model.PositionDetailBean
import zimi.parttimeclub2024.net.model.PositionListBean
import zimi.parttimeclub2024.net.model.RecruitBean
import zimi.parttimeclub2024.net.model.ResumeInfoBean
import zimi.parttimeclub2024.net.model.SquareBannerBean
import zimi.parttimeclub2024.net.model.SquareBean
import zimi.parttimeclub2024.net.model.UploadImageBean
import zimi.parttimeclub2024.net.model.UserInfoBean

interface HttpApi {
    /**
     * 获得验证码
     */
    @POST("sms/code")
    @FormUrlEncoded
    suspend fun smsCode(@Field("mobile") mobile: String, @Field("send_key") sendKey: String, @Field("platform") platform: String = "2"): BaseResponse<Any>

    /**
     * 登录
     */
    @POST("auth/login")
    @FormUrlEncoded
    suspend fun login(
        @Field("mobile") mobile: String,
        @Field("verify_code") verifyCode: String,
        @Field("oaid") oaid: String = AppConstants.oaid,
        @Field("ua") ua: String = AppConstants.ua
    ): BaseResponse<LoginBean>

    /**
     * 一键登录
     */
    @POST("auth/fast-login")
    @FormUrlEncoded
    suspend fun fastLogin(
        @Field("token") token: String,
        @Field("ua") ua: String = AppConstants.ua,
        @Field("oaid") oaid: String = AppConstants.oaid,
        ): BaseResponse<LoginBean>

    /**
     * 注销
     */
    @POST("auth/unsubscribe")
    @FormUrlEncoded
    suspend fun unsubscribe(@Field("verify_code") verifyCode: String): BaseResponse<Any>


    /**
     * 获取用户信息
     */
    @POST("auth/me")
    suspend fun getUserInfo(): BaseResponse<UserInfoBean>


    /**
     * 获得地区列表
     */
    @POST("district")
    suspend fun district(): BaseResponse<List<AreaBean>>

    /**
     * Posts with no body or parameters, so the request carries only the headers that HttpRequest's
     * interceptor adds, such as the bearer token, and the reply is decoded as CustomerMessageBean.
     */
    @POST("customer-service-message")
    suspend fun customerServiceChat(): BaseResponse<CustomerMessageBean>


    /**
     * 合作(在线申请)
     */
    @POST("page/contact")
    suspend fun cooperation(): BaseResponse<CooperationBean>

    /**
     * 招募
     */
    @POST("page/recruit")
    suspend fun recruit(): BaseResponse<RecruitBean>

    /**
     * 简历信息
     */
    @POST("user/resume-info")
    suspend fun resumeInfo(): BaseResponse<ResumeInfoBean>

    /**
     * 修改基本信息
     */
    @POST("user/update-resume")
    @FormUrlEncoded
    suspend fun updateResume(
        @Field("name") name: String,
        @Field("gender") gender: String,
        @Field("birthday") birthday: String,
        @Field("identity") identity: String
    ): BaseResponse<Any>

    /**
     * 修改教育经历
     */
    @POST("user/update-education")
    @FormUrlEncoded
    suspend fun updateEducation(
        @Field("school_name") schoolName: String,
        @Field("degree") degree: String,
        @Field("graduation_date") graduationDate: String,
        @Field("major") major: String
    ): BaseResponse<ResumeInfoBean>

    /**
     * 更新个人描述
     */
    @POST("user/update-description")
    @FormUrlEncoded
    suspend fun updateDescription(@Field("description") description: String): BaseResponse<Any>


    /**
     * 新增工作经历
     */
    @POST("user/add-work-experience")
    @FormUrlEncoded
    suspend fun addWorkExperience(
        @Field("company_name") companyName: String,
        @Field("start_date") startDate: String,
        @Field("end_date") endDate: String,
        @Field("job_description") jobDescription: String
    ): BaseResponse<Any>

    /**
     * 更新工作经历
     */
    @POST("user/update-work-experience")
    @FormUrlEncoded
    suspend fun updateWorkExperience(
        @Field("company_name") companyName: String,
        @Field("start_date") startDate: String,
        @Field("end_date") endDate: String,
        @Field("job_description") jobDescription: String,
        @Field("work_experience_id") workExperienceId: String
    ): BaseResponse<Any>

    /**
     * 删除工作经历
     */
    @POST("user/del-work-experience")
    @FormUrlEncoded
    suspend fun deleteWorkExperience(@Field("work_experience_id") workExperienceId: String): BaseResponse<Any>

    /**
     * 修改头像
     */
    @POST("user/update-avatar")
    @Multipart
    suspend fun uploadAvatar(@Part part:MultipartBody.Part): BaseResponse<Any>

    /**
     * 上传图片
     */
    @POST("system/uploads")
    @Multipart
    suspend fun uploadImage(@Part part: MultipartBody.Part, @Query("scene") scene:String = "5"): BaseResponse<UploadImageBean>


    /**
     * 首页
     */
    @POST("home/index")
    @FormUrlEncoded
    suspend fun home(
        @Field("region_city") regionCity:String = UserSession.addressLiveData().value?.city ?: "北京市", @Field("platform_id") platformId:String = "2"
    ): BaseResponse<HomeBean>

    /**
     * 列表
     */
    @POST("jobposition/index")
    @FormUrlEncoded
    suspend fun jobList(
        @Field("category_id") categoryId:String? = null,
        @Field("page") page:String,
        @Field("region_city") regionCity:String =  UserSession.addressLiveData().value?.city ?: "北京市",
        @Field("keyword") keyword:String? = null,
        @Field("limit") limit : String = "20",
        @Field("platform_id") platformId:String = "2")
    : BaseResponse<PositionListBean>


    /**
     * 报名列表
     */
    @POST("sing-up/list")
    @FormUrlEncoded
    suspend fun chatList(@Field("page") page: String, @Field("limit") limit: String = "20"): BaseResponse<MessageListBean>

    /**
     * 报名列表
     */
    @POST("sing-up/list")
    suspend fun applyList(): BaseResponse<PositionListBean>

    /**
     * 报名职位详情
     */
    @POST("sing-up/detail")
    @FormUrlEncoded
    suspend fun chatDetail(@Field("id")id:String): BaseResponse<ChatDetailBean>



    /**
     * 聊天内容
     */
    @GET("messages")
    suspend fun chatContent(@Query("job_position_id") jobPositionId:String, @Query("page") page:String, @Query("limit") limit: String = "20"): BaseResponse<ChatListBean>

    /**
     * 获得聊天联系人
     */
    @POST("sing-up/get-contact")
    @FormUrlEncoded
    suspend fun getContact(@Field("job_position_id")jobPositionId: String): BaseResponse<List<Chat>>

    /**
     * 发送消息
     */
    @POST("messages/send")
    @FormUrlEncoded
    suspend fun sendMessage(@Field("job_position_id") jobPositionId:String, @Field("signup_id") signupId:String, @Field("content") content:String, @Field("form_user") formUser:String = "1", @Field("type") type:String = "1"): BaseResponse<Chat>



    /**
     * 详情
     */
    @POST("jobposition/detail")
    @FormUrlEncoded
    suspend fun positionDetail(@Field("id") id:String): BaseResponse<PositionDetailBean>


    /**
     * 报名
     */
    @POST("jobposition/sign-up")
    @FormUrlEncoded
    suspend fun signupPosition(@Field("id") id:String): BaseResponse<Any>


    /**
     * 收藏
     */
    @POST("collect")
    @FormUrlEncoded
    suspend fun collectPosition(@Field("id") id:String): BaseResponse<Any>

    /**
     * 取消收藏
     */
    @POST("collect-cancel")
    @FormUrlEncoded
    suspend fun cancelCollectPosition(@Field("id") id:String): BaseResponse<Any>

    /**
     * 收藏列表
     */
    @POST("collect-list")
    suspend fun collectList(): BaseResponse<PositionListBean>

    /**
     * 广场
     */
    @POST("plaza/list")
    @FormUrlEncoded
    suspend fun plazaList(@Field("page") page:String, @Field("limit") limit:String = "20"): BaseResponse<SquareBean>

    /**
     * 广场列表
     */
    @POST("plaza/area-list")
    @FormUrlEncoded
    suspend fun plazaList(
        @Field("plaza_id") plazaId:String,
        @Field("page") page:String,
        @Field("limit") limit:String = "20",
        @Field("platform_id") platformId:String = "2"
    ): BaseResponse<PositionListBean>

    /**
     * 推荐职位
     */
    @POST("recommend-list")
    @FormUrlEncoded
    suspend fun recommendList(
        @Field("platform_id") platformId: String = "2"
    ): BaseResponse<PositionListBean>

    /**
     * 广场条状图
     */
    @POST("plaza/banner-list")
    @FormUrlEncoded
    suspend fun plazaBannerList(
        @Field("platform_id") platformId: String = "2"
    ): BaseResponse<List<SquareBannerBean>>

    /**
     * app 升级
     */
    @POST("app-update")
    @FormUrlEncoded
    suspend fun appUpdate(@Field("platform") platform:String = "android"): BaseResponse<AppUpdateBean>

    /**
     * 问题反馈初始化
     */
    @POST("feedback/init")
    suspend fun feedbackInit():BaseResponse<FeedbackInitBean>

    /**
     * 问题反馈提交
     */
    @POST("feedback/create")
      suspend fun feedbackCreate(@Body body: RequestBody): BaseResponse<Any>

}
