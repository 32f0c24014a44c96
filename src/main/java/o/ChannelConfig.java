/*
 * Joins the send and receive channel interfaces into one type and exposes the default channel
 * buffer size through a singleton holder.
 */
package o;

public interface ChannelConfig<E> extends kotlinx.coroutines.channels.SendChannel<E>, kotlinx.coroutines.channels.ReceiveChannel<E> {
    DefaultBufferHolder DEFAULT_BUFFER_HOLDER = DefaultBufferHolder.INSTANCE;

    public final static class DefaultBufferHolder {
        static final DefaultBufferHolder INSTANCE = new DefaultBufferHolder();
        /**
         * Defaults to 64 and is limited to the range 1 through 2147483646; it is read once, when
         * the holder class initializes.
         */
        private static final int DEFAULT_BUFFER;

        static
        {
            // Read from the kotlinx.coroutines.channels.defaultBuffer system property.
            DEFAULT_BUFFER = (int) kotlinx.coroutines.internal.SystemPropsKt.systemProp("kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, 2147483646L);
        }

        private DefaultBufferHolder() {}

        public static int getDefaultBuffer() {
            return DEFAULT_BUFFER;
        }
    }
}
