package functions

/** A callback that takes one value, as the app's observers and click handlers use it. */
interface OneArgFunction : (Any?) -> Any?

/** A callback that takes nothing. */
interface ActionCallback : () -> Any?
