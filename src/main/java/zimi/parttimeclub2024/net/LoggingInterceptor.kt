package zimi.parttimeclub2024.net

import com.mivotec.core.JLog
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response

/**
 * log
 */
class LoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The request proceeds before anything is logged, so a network failure propagates from
        // here uncaught, while errors while logging are caught below and the response is still
        // returned.
        val response = chain.proceed(request)
        try {
            val url = request.url

            val absolute = StringBuffer()
            val scheme: String = url.scheme
            val host: String = url.host
            // Only scheme, host and path segments are joined here, so the port and query are left
            // out of this line.
            absolute.append("$scheme://$host")
            for (path in url.pathSegments) {
                absolute.append("/$path")
            }

            val text = StringBuffer()
            text.append(absolute).append("\n")

            //query params
            val queryNames: Set<String> = url.queryParameterNames
            text.append("HEADER\n")
            // the bearer token is masked so it never reaches the log
            text.append(request.headers.joinToString("\n") {
                // Headers iterate as pairs whose toString gives "(name, value)", and the masked
                // form keeps that shape.
                if (it.first.equals("Authorization", ignoreCase = true)) "(${it.first}, ***)" else it.toString()
            })
            text.append("\n")

            //body
            text.append("PARAMS\n")
            val body = request.body
            // Only form bodies list their fields; multipart uploads and raw bodies such as
            // feedbackCreate's log an empty PARAMS section.
            if (body is FormBody) {
                for (i in 0 until body.size) {
                    text.append(
                        body.encodedName(i)
                    ).append("=").append(
                        body.encodedValue(
                            i
                        )
                    )
                        .append("&")
                }
            }

            // Query parameters go last, and joinToString's default ", " separator plus each item's
            // own "&" gives, for page=1 and limit=20, "page=1&, limit=20&".
            JLog.i("OKHTTP",
                "REQUEST>>>>>" + text.append(queryNames.joinToString { it + "=" + url.queryParameter(it) + "&" })
            )


            // peekBody copies at most 1 MiB without consuming the body, so the caller can still
            // read the full response.
            val string = response.peekBody((1024 * 1024).toLong()).string().trim { it <= ' ' }
            JLog.i("OKHTTP",
                "RESPONSE>>>>>" + absolute + " [code=" + response.code + "]"
            )
            JLog.json(string)


        } catch (e: Throwable) {
            JLog.e("OKHTTP", e)
        }

        return response
    }
}
