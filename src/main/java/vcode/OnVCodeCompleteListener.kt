package vcode

/** Told by PhoneCode once all of its code cells are filled. */
fun interface OnVCodeCompleteListener {
    /**
     * A fun interface, so Kotlin callers can pass a lambda. code may be null.
     */
    fun onCodeComplete(code: String?)
}
