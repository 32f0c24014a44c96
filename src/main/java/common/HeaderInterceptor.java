/*
 * Adds device and client headers to each outgoing request before passing it down the chain.
 * Subclasses supply required headers first and optional headers after them. A user agent is built
 * only when none was set.
 */
package common;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Objects;

public abstract class HeaderInterceptor implements RequestInterceptor {
    public abstract void addRequiredHeaders(HttpRequest.Builder builder);

    public abstract void addOptionalHeaders(HttpRequest.Builder builder);

    /**
     * Creates the header map on first use and skips null values. A NullPointerException or
     * IllegalArgumentException while adding is reported through HeaderLog instead of failing the
     * request.
     */
    static void putHeader(HttpRequest.Builder builder, String name, String value) {
        try {
            if (builder.headers == null) {
                builder.headers = new HeaderMap();
            }
            HeaderMap headers = builder.headers;
            if (value != null) {
                headers.values.put(name, value);
            }
        } catch (NullPointerException | IllegalArgumentException e) {
            HeaderLog.onInvalidHeader();
        }
    }

    @Override
    public final HttpResponse intercept(RequestInterceptor.Chain chain) throws IOException, ServerException, ClientException {
        HttpRequest.Builder builder = chain.request().newBuilder();
        Context context = AppContext.context;
        // AppContext.context must be set before any request is made, or this throws with the given
        // message.
        Objects.requireNonNull(context, "Context is null , must init first!");
        putHeader(builder, "X-Device-Type", Integer.toString(DeviceInfo.getDeviceType(context)));
        putHeader(builder, "X-PhoneModel", DeviceInfo.getPhoneModel());
        addRequiredHeaders(builder);
        addOptionalHeaders(builder);
        // TextUtils.isEmpty is true for both null and "", so any user agent set by the subclass
        // hooks is kept.
        if (TextUtils.isEmpty(builder.userAgent)) {
            String clientName = ClientInfo.getName();
            builder.userAgent = UserAgents.build(clientName, "com.huawei.hms.location", "ROOT");
        }
        return chain.proceed(new HttpRequest(builder));
    }
}
