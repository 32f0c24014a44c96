package core

/**
 * Stand-in for the Cells runtime's dark mode setting of the web view (the runtime is not served
 * here), with the force-dark value WebSettingsCompat takes.
 */
enum class DarkMode(val forceDarkValue: Int) { FORCE_OFF(0), FORCE_AUTO(1), FORCE_ON(2) }
