/*
 * A channel item typed for a Throwable, created with null for both constructor arguments.
 */
package o

import o.ChannelItem as ChannelMessage

class ThrowableChannelItem protected constructor() : ChannelMessage<Throwable?>(null, null)
