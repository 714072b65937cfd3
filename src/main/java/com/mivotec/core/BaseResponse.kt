/*
 * Wraps an API reply; success and an expired login are judged only by exact status and code
 * strings.
 */
package com.mivotec.core

data class BaseResponse<T>(val status: String?, val code: String?, val data: T?, val message: String? = null, val error: Any? = null) {

    val isSuccess: Boolean get() = status == "success"

    val isNotLogin: Boolean
        get() = code == "401"
}
