package app.main

/**
 * One bottom tab of MainActivity: its label and the icons shown when normal and when selected.
 */
data class TabItem(val name: String, val normalIcon: Int, val selectedIcon: Int)
