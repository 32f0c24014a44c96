/*
 * Single-method contract for accepting a transport event with its context and a schedule-result
 * callback.
 */
package o;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public interface SendOtpHandler {
    void handle(TransportContext decision, EventInternal payload, TransportScheduleCallback callback);
}
