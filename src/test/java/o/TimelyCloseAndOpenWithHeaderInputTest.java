/*
 * Checks that a callback handed to the notifier made by FinishNotifier.create() is run once, even
 * though TimelyCloseAndOpenWithHeaderInput.notifyFinished() is called twice.
 */
package o;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

/** The shared finish notifier and the callbacks handed to it. */
public class TimelyCloseAndOpenWithHeaderInputTest {
    @Test
    public void aCallbackIsToldOfOneFinishOnly() {
        AtomicInteger told = new AtomicInteger();
        FinishNotifier.create().execute(told::incrementAndGet);
        TimelyCloseAndOpenWithHeaderInput.notifyFinished();
        TimelyCloseAndOpenWithHeaderInput.notifyFinished();
        assertEquals(1, told.get());
    }
}
