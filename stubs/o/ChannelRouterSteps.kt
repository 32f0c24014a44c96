package o

/**
 * Stand-in for the Cells web runtime's routing steps (the runtime is not served here), in the
 * order a route is written: send an action, then name the component that reacts, then the
 * reaction (a value action, or an action on the activity).
 */
interface ChannelRouterSteps {
    interface Send<T> {
        fun send(referrer: internal.MessageKey<T>): Listen<T>

        fun openWeb(route: String)
    }

    interface Listen<T> : Finish<T> {
        fun listen(action: ChannelEnvelope.ValueAction<*, T>)

        fun listenActivity(action: ChannelEnvelope.ActivityAction<*, T>)
    }

    interface Finish<T> {
        fun finish(): Named<T>
    }

    interface Named<T> {
        fun named(name: String): Reply<T>
    }

    interface Reply<T> {
        fun replyWith(action: ChannelEnvelope.ValueAction<*, T>): Finish<T>

        fun dispatch(action: ChannelEnvelope.ActivityAction<*, T>)
    }
}
