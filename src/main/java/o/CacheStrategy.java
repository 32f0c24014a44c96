/*
 * Pairs a request with a cached response, and Companion.isCacheable returns true only when the
 * response's status code passes an allowed set and neither the response's nor the request's parsed
 * cache-control has addOnNewIntentListener set. The nested IconCompatParcelizer gathers a cached
 * response's send and receive times and its Date, Expires, Last-Modified, ETag and Age headers.
 * Parsed cache-control objects are built on first use and written back onto the response or
 * request, so repeated checks share one parse.
 */
package o;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CacheStrategy {
    public static final Companion Companion = new Companion((byte) 0);
    public final setWoMenuCancelInd request;
    public final CampaignDetail response;

    public CacheStrategy(setWoMenuCancelInd request, CampaignDetail response) {
        this.request = request;
        this.response = response;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte ignored) {
            this();
        }

        /* Status codes cacheable by default pass directly; 302 and 307 need explicit freshness information. */
        public static boolean isCacheable(CampaignDetail response, setWoMenuCancelInd request) {
            Intrinsics.checkNotNullParameter(response, "");
            Intrinsics.checkNotNullParameter(request, "");
            // Status check: 200, 203, 204, 300, 301, 308, 404, 405, 410, 414 and 501 leave the
            // block at once for the cache-control checks; 302 and 307 go on to the freshness test;
            // every other code returns false, so 404 passes here while 500 returns false.
            int code = response.ResultReceiver;
            statusCheck:
            {
                if (code != 200 && code != 410 && code != 414 && code != 501 && code != 203 && code != 204) {
                    if (code != 307) {
                        if (code == 308 || code == 404 || code == 405) {
                            break statusCheck;
                        }
                        switch (code) {
                            case 300:
                            case 301:
                                break statusCheck;
                            case 302:
                                // 302 breaks only out of the switch, so it reaches the same header
                                // test as 307.
                                break;
                            default:
                                return false;
                        }
                    }
                    // A 302 or 307 passes if it has an Expires header; otherwise its cache-control
                    // must have addContentView other than -1, or write set, or
                    // IconCompatParcelizer set.
                    if (CampaignDetail.RemoteActionCompatParcelizer(response, "Expires") == null) {
                        // The response's cache-control is parsed from its headers in access$001 on
                        // first need and stored in createFullyDrawnExecutor; every later read here
                        // and at the final check reuses that object.
                        CampaignEnrollmentWithHeaderOutput cacheControl = response.createFullyDrawnExecutor;
                        if (cacheControl == null) {
                            CampaignEnrollmentWithHeaderOutput.RemoteActionCompatParcelizer parser = CampaignEnrollmentWithHeaderOutput.ResultReceiver;
                            cacheControl = CampaignEnrollmentWithHeaderOutput.RemoteActionCompatParcelizer.ResultReceiver(response.access$001);
                            response.createFullyDrawnExecutor = cacheControl;
                        }
                        if (cacheControl.addContentView == -1) {
                            CampaignEnrollmentWithHeaderOutput secondCacheControl = response.createFullyDrawnExecutor;
                            if (secondCacheControl == null) {
                                CampaignEnrollmentWithHeaderOutput.RemoteActionCompatParcelizer parser = CampaignEnrollmentWithHeaderOutput.ResultReceiver;
                                secondCacheControl = CampaignEnrollmentWithHeaderOutput.RemoteActionCompatParcelizer.ResultReceiver(response.access$001);
                                response.createFullyDrawnExecutor = secondCacheControl;
                            }
                            if (!secondCacheControl.write) {
                                CampaignEnrollmentWithHeaderOutput thirdCacheControl = response.createFullyDrawnExecutor;
                                if (thirdCacheControl == null) {
                                    CampaignEnrollmentWithHeaderOutput.RemoteActionCompatParcelizer parser = CampaignEnrollmentWithHeaderOutput.ResultReceiver;
                                    thirdCacheControl = CampaignEnrollmentWithHeaderOutput.RemoteActionCompatParcelizer.ResultReceiver(response.access$001);
                                    response.createFullyDrawnExecutor = thirdCacheControl;
                                }
                                if (!thirdCacheControl.IconCompatParcelizer) {
                                    return false;
                                }
                            }
                        }
                    }
                }
            }
            // Reached by every code that passed the status check; a response whose cache-control
            // has addOnNewIntentListener set is refused.
            CampaignEnrollmentWithHeaderOutput storeCacheControl = response.createFullyDrawnExecutor;
            if (storeCacheControl == null) {
                CampaignEnrollmentWithHeaderOutput.RemoteActionCompatParcelizer parser = CampaignEnrollmentWithHeaderOutput.ResultReceiver;
                storeCacheControl = CampaignEnrollmentWithHeaderOutput.RemoteActionCompatParcelizer.ResultReceiver(response.access$001);
                response.createFullyDrawnExecutor = storeCacheControl;
            }
            if (storeCacheControl.addOnNewIntentListener) {
                return false;
            }
            // The request's cache-control is parsed lazily the same way, from
            // request.IconCompatParcelizer into request.write, and the result is true only when
            // its addOnNewIntentListener is false.
            CampaignEnrollmentWithHeaderOutput requestCacheControl = request.write;
            if (requestCacheControl == null) {
                CampaignEnrollmentWithHeaderOutput.RemoteActionCompatParcelizer parser = CampaignEnrollmentWithHeaderOutput.ResultReceiver;
                requestCacheControl = CampaignEnrollmentWithHeaderOutput.RemoteActionCompatParcelizer.ResultReceiver(request.IconCompatParcelizer);
                request.write = requestCacheControl;
            }
            return !requestCacheControl.addOnNewIntentListener;
        }
    }

    /**
     * Collects what a cached response says about its freshness: the current time and request given
     * by the caller, plus timestamps and caching headers copied from the cached response.
     */
    public static final class IconCompatParcelizer {

        final long nowMillis;
        final setWoMenuCancelInd request;
        /**
         * Stays -1 when no Age header is present.
         */
        int ageSeconds;
        String lastModifiedString;
        final CampaignDetail cachedResponse;
        String servedDateString;
        String etag;
        long receivedMillis;
        long sentMillis;
        Date servedDate;
        Date expires;
        Date lastModified;

        public IconCompatParcelizer(long nowMillis, setWoMenuCancelInd request, CampaignDetail cachedResponse) {
            Intrinsics.checkNotNullParameter(request, "");
            this.nowMillis = nowMillis;
            this.request = request;
            this.cachedResponse = cachedResponse;
            this.ageSeconds = -1;
            // With no cached response, the header fields stay null, both timestamps stay 0 and
            // ageSeconds stays -1.
            if (cachedResponse != null) {
                this.sentMillis = cachedResponse.addOnContextAvailableListener;
                this.receivedMillis = cachedResponse.addOnMultiWindowModeChangedListener;
                setMenuEnrollmentFeeInd headers = cachedResponse.access$001;
                // Header names and values are stored alternately in one array.
                int length = headers.read_3.length / 2;
                // Names match ignoring case, and when a header appears twice the later pair
                // overwrites the earlier one; for example read_3 = ["date", d, "ETag", "x"] gives
                // length 2, sets servedDate from d and sets etag to "x".
                for (int i = 0; i < length; i++) {
                    String name = headers.read_3[i * 2];
                    String value = headers.read_3[i * 2 + 1];
                    if (StringsKt.equals(name, "Date", true)) {
                        // Date and Last-Modified also keep the raw header text beside the parsed
                        // value, while Expires keeps only the parsed Date.
                        this.servedDate = getMerchantList.RemoteActionCompatParcelizer(value);
                        this.servedDateString = value;
                    } else if (StringsKt.equals(name, "Expires", true)) {
                        this.expires = getMerchantList.RemoteActionCompatParcelizer(value);
                    } else if (StringsKt.equals(name, "Last-Modified", true)) {
                        this.lastModified = getMerchantList.RemoteActionCompatParcelizer(value);
                        this.lastModifiedString = value;
                    } else if (StringsKt.equals(name, "ETag", true)) {
                        this.etag = value;
                    } else if (StringsKt.equals(name, "Age", true)) {
                        this.ageSeconds = getAvmGeoCodeLat.IconCompatParcelizer(value, -1);
                    }
                }
            }
        }
    }
}
