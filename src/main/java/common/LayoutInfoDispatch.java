/*
 * Runnable that hands one LayoutInfo to a listener record's consumer. SidecarWindowBackend builds
 * one and runs it on that record's executor, so the consumer is called on the thread the listener
 * chose.
 */
package common;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutInfoDispatch implements Runnable {
    public final SidecarWindowBackend.ListenerRecord listener;
    public final LayoutInfo info;

    public LayoutInfoDispatch(SidecarWindowBackend.ListenerRecord listenerRecord, LayoutInfo layoutInfo) {
        this.listener = listenerRecord;
        this.info = layoutInfo;
    }

    @Override
    public final void run() {
        SidecarWindowBackend.ListenerRecord listenerRecord = this.listener;
        LayoutInfo layoutInfo = this.info;
        // Both values are checked before delivery, so a null record or info throws here rather
        // than inside the consumer.
        Intrinsics.checkNotNullParameter(listenerRecord, "");
        Intrinsics.checkNotNullParameter(layoutInfo, "");
        listenerRecord.consumer.accept(layoutInfo);
    }
}
