package core

/**
 * Stand-in for the Cells runtime's application settings (the runtime is not served here); the
 * app changes none.
 */
class AppSettings
