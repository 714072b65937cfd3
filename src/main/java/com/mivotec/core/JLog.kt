/*
 * Sends text to logcat under one fixed tag, and splits text longer than 4000 characters into
 * consecutive 4000-character pieces. The helper methods join their varargs with ", ", turn
 * throwables into stack-trace strings, or pretty-print JSON. All of them pass their text through
 * outLogCat.
 */
package com.mivotec.core

import android.util.Log
import org.json.JSONArray
import org.json.JSONObject

object JLog {
    private const val MAX_SIZE_EACH_LINE = 4000//控制台单次打印字符串长度
    private const val TAG = "LUMEN"//过滤标签

    @JvmStatic
    fun outLogCat(level: Int, log: String) {
        // Text of exactly 4000 characters still goes out in a single call.
        if (log.length > MAX_SIZE_EACH_LINE) {//日志文本长度大于4000分行打印
            val chunkCount: Int = log.length / MAX_SIZE_EACH_LINE //将文本所需打印行数
            // For example, a length of 9000 gives chunkCount 2. Pieces [0,4000) and [4000,8000)
            // print whole. At i=2, max is 12000, which exceeds 9000, so [8000,9000) prints and the
            // loop breaks.
            for (i in 0..chunkCount) {
                val max: Int = MAX_SIZE_EACH_LINE * (i + 1) // 上限
                if (max <= log.length) {
                    // Any other level prints nothing.
                    when (level) {
                        Log.VERBOSE -> Log.v(TAG, log.substring(MAX_SIZE_EACH_LINE * i, max))
                        Log.DEBUG -> Log.d(TAG, log.substring(MAX_SIZE_EACH_LINE * i, max))
                        Log.INFO -> Log.i(TAG, log.substring(MAX_SIZE_EACH_LINE * i, max))
                        Log.WARN -> Log.w(TAG, log.substring(MAX_SIZE_EACH_LINE * i, max))
                        Log.ERROR -> Log.e(TAG, log.substring(MAX_SIZE_EACH_LINE * i, max))
                        Log.ASSERT -> Log.wtf(TAG, log.substring(MAX_SIZE_EACH_LINE * i, max))
                    }
                } else { // 最后一行
                    when (level) {
                        Log.VERBOSE -> Log.v(
                            TAG,
                            log.substring(MAX_SIZE_EACH_LINE * i, log.length)
                        )
                        Log.DEBUG -> Log.d(
                            TAG,
                            log.substring(MAX_SIZE_EACH_LINE * i, log.length)
                        )
                        Log.INFO -> Log.i(
                            TAG,
                            log.substring(MAX_SIZE_EACH_LINE * i, log.length)
                        )
                        Log.WARN -> Log.w(
                            TAG,
                            log.substring(MAX_SIZE_EACH_LINE * i, log.length)
                        )
                        Log.ERROR -> Log.e(
                            TAG,
                            log.substring(MAX_SIZE_EACH_LINE * i, log.length)
                        )
                        Log.ASSERT -> Log.wtf(
                            TAG,
                            log.substring(MAX_SIZE_EACH_LINE * i, log.length)
                        )
                    }
                    break
                }
            }
        } else {
            // ASSERT is sent to Log.wtf, and every other level passes unchanged to Log.println.
            if (level == Log.ASSERT) Log.wtf(TAG, log) else Log.println(level, TAG, log)
        }
    }

    fun i(vararg msg: String) {
        outLogCat(Log.INFO, msg.joinToString())
    }

    fun d(vararg msg: String) {
        outLogCat(Log.DEBUG, msg.joinToString())
    }

    fun e(vararg msg: String) {
        outLogCat(Log.ERROR, msg.joinToString())
    }
    /**
     * Only the first character is checked. Text that starts with a brace or bracket but is not
     * valid JSON throws JSONException, and leading whitespace skips formatting. Valid JSON is
     * indented by 4 spaces.
     */
    fun formatDataFromJson(response: String):String{
        //若数据为json对象或者json数组，则将其用格式化字符串输出
        return when {
            response.startsWith("{") -> JSONObject(response).toString(4)
            response.startsWith("[") -> JSONArray(response).toString(4)
            else -> response
        }
    }
    fun json(response: String?) {
        // A null response is logged as "{}", and everything goes out at VERBOSE.
        val data = if (response==null) "{}" else formatDataFromJson(response)
        outLogCat(Log.VERBOSE,data)
    }

    fun e(t: Throwable) {
        outLogCat(Log.ERROR, Log.getStackTraceString(t))
    }
    fun e(msg:String,t: Throwable) {
        outLogCat(Log.ERROR,"$msg --> ${Log.getStackTraceString(t)}")
    }
}
