package o

/**
 * Stand-in for the Cells web runtime's web channel (the runtime is not served here): a channel
 * that the page shares, so its values are sent to the web controller as they change and handed
 * to the page when a web route opens.
 */
open class ChannelName<T>(name: String) : Channel2<T>(name)
