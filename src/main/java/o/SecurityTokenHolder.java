/*
 * Caches one security token in static state and hands it to a Listener. requestToken records the
 * listener, then either delivers the cached token at once or, if it has expired, runs a
 * ServiceClient request with this holder as its listener. onReceived stamps and caches the new
 * token and onErrorOccured reports failure, both to the most recently recorded listener.
 * clearToken blanks the token so the next request fetches again.
 */
package o;

import com.solrotro.bonusapp.arksecurity.BaseArkWithHeaderInput;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.masterpass.ArkSecurityTokenOutput;
import com.solrotro.bonusapp.data.output.masterpass.ArkSecurityTokenOutputWithHeader;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import responses.ResponseSpecRegistry;
import core.ServiceClient;
import kotlin.jvm.internal.Intrinsics;

public final class SecurityTokenHolder implements ServiceClient.Listener {
    
    public static final SecurityTokenHolder INSTANCE = new SecurityTokenHolder();
    /**
     * Safety margin: a token expiring within this many seconds counts as expired.
     */
    private static int validitySeconds = 30;
    /**
     * Starts with blank fields and a zero saved time, so the first request always fetches.
     */
    private static ArkSecurityTokenOutput token = new ArkSecurityTokenOutput("", "", "android", "", 0L);
    private static Listener callback;

    private SecurityTokenHolder() {

    }

    public void requestToken(Listener listener) {
        Intrinsics.checkNotNullParameter(listener, "");
        // Only one listener is held; a second call before a reply replaces the first, which then
        // gets no callback.
        callback = listener;
        if (isTokenExpired()) {
            ServiceClient launcher = new ServiceClient(ResponseSpecRegistry.getSpec(353), "ANA1");
            BaseArkWithHeaderInput inputBean = new BaseArkWithHeaderInput();
            launcher.listener = this;
            launcher.execute(inputBean);
        } else {
            Listener currentCallback = callback;
            if (currentCallback != null) {
                currentCallback.onTokenReady(token);
            }
        }
    }

    /**
     * A token is valid only with a customer token, an expiry, a saved time and more than
     * validitySeconds left: an expiry 45 s away passes, 20 s away fails. The expiry is parsed in
     * the device's default time zone.
     */
    private static boolean isTokenExpired() {
        DateFormat str = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", new Locale("tr"));
        boolean expired = true;
        try {
            Date expireTime = str.parse(token.getExpireTime());
            if (!Intrinsics.areEqual(token.getCustomerToken(), "") &&
                    !Intrinsics.areEqual(token.getExpireTime(), "") &&
                    token.getSavedTime() != 0L &&
                    ((expireTime.getTime() - Calendar.getInstance().getTimeInMillis()) > (validitySeconds * 1000))
            ) {
                expired = false;
            }
        } catch (ParseException e) {
            // an unparsable expiry time counts as expired
        }
        return expired;
    }

    /**
     * The saved time is kept, but the blank customer token alone makes isTokenExpired report the
     * token as expired.
     */
    public static void clearToken() {
        if (token != null) {
            token.setCustomerToken("");
            token.setExpireTime("");
        }
    }

    @Override
    public void onStarted() {
        // no-op
    }

    @Override
    public void onCanceled() {
        // no-op
    }

    @Override
    public void onErrorOccured(ErrorOutput error) {
        Listener currentCallback = callback;
        if (currentCallback != null) {
            currentCallback.onFailed();
        }
    }

    @Override
    public void onReceived(BaseOutputBean baseOutputBean) {
        Intrinsics.checkNotNull(baseOutputBean);
        ArkSecurityTokenOutput responseData = ((ArkSecurityTokenOutputWithHeader) baseOutputBean).getResponseData();
        Intrinsics.checkNotNull(responseData);
        ArkSecurityTokenOutput token = responseData;
        // The saved time marks when the token arrived; isTokenExpired needs it to be non-zero.
        token.setSavedTime(Calendar.getInstance().getTimeInMillis());
        token.setPlatform("android");
        SecurityTokenHolder.token = token;
        Listener currentCallback = callback;
        if (currentCallback != null) {
            currentCallback.onTokenReady(token);
        }
    }

    public interface Listener {
        void onFailed();

        void onTokenReady(ArkSecurityTokenOutput token);
    }
}
