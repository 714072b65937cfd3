/*
 * An error carrying a string code and message; BaseViewModel.launch throws it for null or
 * unsuccessful replies.
 */
package com.mivotec.core

/**
 * 异常处理类，此处只自定义一种异常即可（可以用子类形式定义多种）
 * -1000：数据异常
 */
class ZiMiThrowable(val code: String? = "-1", val msg: String? = null) : Throwable(msg) {
    companion object{
        const val NO_DATA ="-1000"
        const val NO_DATA_MSG ="数据异常"
    }
    val errorMessage: String
        get() = "未知错误【$code】(${msg ?: "请求数据失败！"})"

}
