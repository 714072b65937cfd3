package app.back

/** Target of BackInvokedCallbackAdapter's kind 0: handles a system back. */
fun interface BackInvokedHandler {
    /**
     * Runs once for each back the adapter receives.
     */
    fun handleBack()
}
