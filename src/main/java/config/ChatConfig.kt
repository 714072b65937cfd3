package config

/** Switches for the in-app chat. */
object ChatConfig {
    /** When set, the help screen hides its chat list and input box and shows only the questions. */
    var hideChat = false
}
