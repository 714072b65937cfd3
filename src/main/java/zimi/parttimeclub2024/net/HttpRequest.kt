/*
 * Builds the HttpApi service over one shared OkHttp client and two Retrofit instances, one for the
 * business server and one for the test server. create() picks between them on every call by
 * reading AppEnvironment.useTestServer, so a service made earlier keeps whichever instance was
 * chosen then. Every request passes HeaderInterceptor first and LoggingInterceptor second, so the
 * log shows the added headers.
 */
package zimi.parttimeclub2024.net

import appdata.DeviceInfo as AppConstants
import config.AppEnvironment
import app.user.UserSession
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object HttpRequest {
    fun create(): HttpApi {
        return create(HttpApi::class.java)
    }

    fun <T> create(serviceClass: Class<T>): T {
        return if (AppEnvironment.useTestServer) retrofitForTest.create(serviceClass)
        else retrofitForBusiness.create(serviceClass)
    }

    private val retrofitForBusiness: Retrofit
    private val retrofitForTest: Retrofit
    /**
     * Declared before init because object properties and init blocks run in textual order, and
     * both builders below read client.
     */
    private val client: OkHttpClient = OkHttpClient.Builder()
        .callTimeout(20, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .writeTimeout(15, TimeUnit.SECONDS)
        .addInterceptor(HeaderInterceptor())
        .addInterceptor(LoggingInterceptor())
        .build()

    /**
     * A system property zimi.api.url, when set, replaces both base URLs, so both instances then
     * point at the same server.
     */
    init {
        val builderForBusiness = Retrofit.Builder()
            .client(client)
            .baseUrl(System.getProperty("zimi.api.url") ?: "https://api.jobboard.example/api/v1/")
            .addConverterFactory(GsonConverterFactory.create())
        retrofitForBusiness = builderForBusiness.build()

        val builderForTest = Retrofit.Builder()
            .client(client)
            .baseUrl(System.getProperty("zimi.api.url") ?: "https://api.develop.jobboard.example/v1/")
            .addConverterFactory(GsonConverterFactory.create())
        retrofitForTest = builderForTest.build()
    }

    class HeaderInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val requestBuilder = request.newBuilder()
                .header("content-type", "application/json;charset=UTF-8")
                .header("CHANNEL", AppConstants.channel)
                .header("PLATFORM", AppConstants.platform)
            // With no logged-in user the token is empty and the header is sent as "Bearer " with
            // nothing after it.
            val token = UserSession.userLiveData().value?.token ?: ""
            // header() replaces any existing value of the same name, and method(request.method,
            // request.body) carries the original method and body over unchanged.
            val build: Request = requestBuilder.header("Authorization", "Bearer $token")
                .method(request.method, request.body).build()
            return chain.proceed(build)
        }
    }
}
