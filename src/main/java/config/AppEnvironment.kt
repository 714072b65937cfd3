package config

/**
 * Which API server the app talks to: the test server when [useTestServer] is set.
 */
object AppEnvironment {
    @JvmField
    var useTestServer: Boolean = false
}
