package com.solrotro.bonusapp.activity.login.notification.send;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Error hook for the polling stream: it only reads the error's message, which may be absent, and
 * neither handles nor recovers from it.
 */
final class VMSendLoginNotification$ThrowableConsumer<T> implements Consumer {
    public static final VMSendLoginNotification$ThrowableConsumer INSTANCE = new VMSendLoginNotification$ThrowableConsumer<>();

    VMSendLoginNotification$ThrowableConsumer() {
    }

    @Override
    public final void accept(Object value) {
        Throwable error = (Throwable) value;
        Intrinsics.checkNotNullParameter(error, "");
        String message = error.getMessage();
    }
}
