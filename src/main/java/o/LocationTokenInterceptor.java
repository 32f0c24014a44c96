/*
 * Adds the stored token and its expiry time as headers to outgoing requests when a token exists.
 * If the request has no base URL, it also fills one in, resolved from the app context for the keys
 * "com.huawei.hms.location" and "ROOT". It then hands the request on down the chain.
 */
package o;

import android.text.TextUtils;

import java.io.IOException;

public final class LocationTokenInterceptor implements RequestInterceptor {
    @Override // o.RequestInterceptor
    public final LocationNetworkResponse intercept(RequestInterceptor.Chain chain) throws IOException, LocationStatusException, LocationRequestException {
        SubscriptionListInput request = chain.request();
        MTVDebtPaymentWithHeaderInput tokenInfo = TokenStore.getInstance().getToken();
        // With no stored token, the request passes through unchanged, and no headers or base URL
        // are added.
        if (tokenInfo != null) {
            SubscriptionListInput.Builder builder = request.newBuilder();
            String valueOf = String.valueOf(tokenInfo.expireTime);
            // The header map is created lazily on the builder, and the null check is repeated
            // before each header so that either put finds a map.
            if (builder.headers == null) {
                builder.headers = new HeaderMap();
            }
            HeaderMap headerMap = builder.headers;
            if (valueOf != null) {
                headerMap.values.put("expireTime", valueOf);
            }
            String token = tokenInfo.token;
            if (builder.headers == null) {
                builder.headers = new HeaderMap();
            }
            HeaderMap headerMap2 = builder.headers;
            if (token != null) {
                headerMap2.values.put("token", token);
            }
            // An existing base URL is kept, and only a null or empty one is replaced.
            if (TextUtils.isEmpty(builder.baseUrl)) {
                builder.baseUrl = PlayerBonusListWithHeaderInput.resolveUrl(AppContext.get(), "com.huawei.hms.location", "ROOT");
            }
            // The builder's changes take effect only once a new request is built from it.
            request = new SubscriptionListInput(builder);
        }
        return chain.proceed(request);
    }
}
