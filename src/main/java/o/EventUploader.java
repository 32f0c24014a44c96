/*
 * Uploads stored events for one backend in batches and records the outcome of each. uploadPending
 * loops while the store reports pending events for the given UploadContext. Each pass loads a
 * batch, sends it through the backend looked up by name and records the result, and every store
 * access goes through dispatcher.runCriticalSection. A transient error records the failure, asks
 * the scheduler for another attempt and returns at once. Other outcomes continue with the next
 * batch, and after the loop the largest wait requested by the server is stored for the next call.
 */
package o;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class EventUploader {
    final Context context;
    final EventStore dataSource;
    final UploadScheduler cache;
    public final Executor executor;
    final SynchronizationGuard dispatcher;
    final TimeSource productSource;
    final MetricsStore loginSource;
    private final TimeSource accountSource;
    private final BackendLookup sessionSource;

    @Injected
    public EventUploader(
        Context context2,
        BackendLookup dataCapture,
        EventStore sessionManager,
        UploadScheduler locationCache,
        Executor backgroundExecutor,
        SynchronizationGuard startProvider,
        TimeSource accountInfoProvider,
        TimeSource recentTransactionProvider,
        MetricsStore installationIdProvider) {
        super();
        context = context2;
        sessionSource = dataCapture;
        dataSource = sessionManager;
        cache = locationCache;
        executor = backgroundExecutor;
        dispatcher = startProvider;
        productSource = accountInfoProvider;
        accountSource = recentTransactionProvider;
        loginSource = installationIdProvider;
    }

    /**
     * attempt counts earlier tries; a retry is scheduled with attempt + 1.
     */
    public final UploadResponse uploadPending(
        UploadContext decision,
        int attempt) {
        // A null backend does not throw here; each batch is then answered with FATAL_ERROR and -1
        // instead of being sent.
        UploadBackend service = sessionSource.get(decision.getBackendName());
        // Returned unchanged if the first batch loaded is empty.
        UploadResponse response = new SimpleUploadResponse(UploadResponse.Status.OK, 0L);
        // Largest nextRequestWaitMillis seen across OK batches; for example, waits of 500 then 200
        // leave 500.
        long maxWaitMillis = 0L;
        while (
            (Boolean) dispatcher.runCriticalSection(new HasPendingEventsTask(this, decision))) {
            Iterable<StoredEvent> iterator = (Iterable) dispatcher.runCriticalSection(new LoadPendingEventsTask(this, decision));
            // An empty batch returns early, without recording a next-call time.
            if (!iterator.iterator().hasNext()) {
                return response;
            }
            if (service == null) {
                Log.isLoggable(LogTags.getTag("Uploader"), 3);
                response = new SimpleUploadResponse(UploadResponse.Status.FATAL_ERROR, -1L);
            } else {
                List<UploadEvent> list = new ArrayList<>();
                for (StoredEvent storedEvent : iterator) {
                    list.add(storedEvent.getEvent());
                }
                // Requests with extras also carry the client metrics event
                if (decision.getExtras() != null) {
                    // Metrics are read inside the guard. They are encoded as a proto payload on an
                    // extra event with transport name GDT_CLIENT_METRICS, stamped by both time
                    // sources.
                    UploadMetrics metrics = dispatcher.runCriticalSection(loginSource::loadMetrics);
                    UploadEventData.Builder builder = new UploadEventData.Builder();
                    HashMap<String, String> metadata = new HashMap<>();
                    Objects.requireNonNull(metadata, "Null autoMetadata");
                    builder.autoMetadata = metadata;
                    list.add(
                        service.decorate(
                            builder.setEventMillis(productSource.getTime()).setUptimeMillis(accountSource.getTime()).setTransportName("GDT_CLIENT_METRICS").setEncodedPayload(new EncodedData(new DataEncoding("proto"), MetricsEncoder.INSTANCE.encode(
                                metrics)))
                                .build()));
                }
                response = service.send(new UploadRequest.Builder().setEvents(list).setExtras(decision.getExtras()).build());
            }
            UploadResponse.Status status = response.getStatus();
            if (status == UploadResponse.Status.TRANSIENT_ERROR) {
                // The failure is recorded with the wait gathered so far, and a retry is scheduled
                // before leaving.
                dispatcher.runCriticalSection(new RecordFailureTask(this, iterator, decision, maxWaitMillis));
                cache.schedule(decision, attempt + 1, true);
                return response;
            }
            // Every status other than TRANSIENT_ERROR, including FATAL_ERROR, runs
            // RecordSuccessTask on the batch.
            dispatcher.runCriticalSection(new RecordSuccessTask(this, iterator));
            if (status == UploadResponse.Status.OK) {
                maxWaitMillis = Math.max(maxWaitMillis, response.getNextRequestWaitMillis());
                if (decision.getExtras() != null) {
                    // Metrics are reset only after an OK send that carried them.
                    dispatcher.runCriticalSection(new ResetMetricsTask(this));
                }
            } else if (status == UploadResponse.Status.INVALID_PAYLOAD) {
                // Counts the rejected events per transport name; for example, names A, A, B give
                // {A=2, B=1}.
                Map hashMap = new HashMap<>();
                for (StoredEvent storedEvent2 : iterator) {
                    String str = storedEvent2.getEvent().getTransportName();
                    if (!hashMap.containsKey(str)) {
                        hashMap.put(str, 1);
                    } else {
                        hashMap.put(str, ((Integer) hashMap.get(str)).intValue() + 1);
                    }
                }
                dispatcher.runCriticalSection(new RecordInvalidPayloadsTask(this, hashMap));
            }
        }
        // Reached only once the pending check returns false.
        dispatcher.runCriticalSection(new RecordNextCallTask(this, decision, maxWaitMillis));
        return response;
    }
}
