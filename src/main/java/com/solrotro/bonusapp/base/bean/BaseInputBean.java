/*
 * Builds the common request header that every input bean carries and serializes it as the bean's
 * only JSON field. At construction, setHeaderFields fills a fresh HeaderInput from GBApplication
 * and the static SessionInfo state. Token data is added only when a reflectively resolved helper
 * reports it is enabled, and the encrypted payload is added only at login level 1. readField and
 * writeFields let subclasses read and write the header with Gson under numeric field ids.
 */
package com.solrotro.bonusapp.base.bean;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.UUID;

import common.ClassResolver;
import common.JsonBean;
import common.SessionIdCache;
import common.SessionInfo;
import common.SsoTokenData;
import o.RuntimeTypeAdapterChooser;
import o.FieldNameWriter;

import org.json.JSONObject;

public abstract class BaseInputBean extends JsonBean {
    /**
     * Initialized before any constructor body runs, so setHeaderFields always writes into a
     * non-null header.
     */
    protected HeaderInput requestHeader = new HeaderInput();

    public BaseInputBean() {
        try {
            Object tokenConfig;
            try {
                // Gets the helper object by calling a static no-argument method on a resolved
                // class. The method passes it to setHeaderFields, which uses it as the receiver of
                // the read check.
                tokenConfig = ((Class<?>) ClassResolver.resolve(View.combineMeasuredStates(0, 0) + 19, (char) (33336 - TextUtils.indexOf("", "", 0, 0)), 232 - View.resolveSizeAndState(0, 0, 0))).getMethod("ResultReceiver", new Class[0]).invoke(null, new Object[0]);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Uses the process-wide application instance, so this constructor needs GBApplication
            // to exist already.
            setHeaderFields(tokenConfig, GBApplication.getInstance());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Lets the caller supply the helper object and the application rather than having them looked
     * up.
     */
    public BaseInputBean(Object obj, GBApplication gBApplication) {
        setHeaderFields(obj, gBApplication);
    }

    public HeaderInput getRequestHeader() {
        return this.requestHeader;
    }

    private void setHeaderFields(Object obj, GBApplication gBApplication) {
        try {
            Context applicationContext = gBApplication.getApplicationContext();
            // Helper classes are resolved and invoked reflectively; failures surface their underlying cause.
            boolean tokenEnabled;
            try {
                // Calls read(Context) on the supplied object and unboxes the Boolean result, which
                // decides whether token data is filled in.
                tokenEnabled = (Boolean) ((Class<?>) ClassResolver.resolve(19 - Color.argb(0, 0, 0, 0), (char) (33336 - Color.red(0)), 232 - Color.green(0))).getMethod("read", new Class[]{Context.class}).invoke(obj, new Object[]{applicationContext});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // When this is false, installId and encryptedData keep their empty-string defaults and
            // eventCount stays null.
            if (tokenEnabled) {
                TokenDataInput requestTokenData = this.requestHeader.getRequestTokenData();
                Object installIdProvider;
                try {
                    float maxVolume = AudioTrack.getMaxVolume();
                    // A second helper is obtained the same way; its write(Context) method returns
                    // the install id as a String.
                    installIdProvider = ((Class<?>) ClassResolver.resolve((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 18, (char) (33335 - TextUtils.lastIndexOf("", '0', 0, 0)), (KeyEvent.getMaxKeyCode() >> 16) + 232)).getMethod("ResultReceiver", new Class[0]).invoke(null, new Object[0]);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Context applicationContext2 = gBApplication.getApplicationContext();
                String installId;
                try {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    installId = (String) ((Class<?>) ClassResolver.resolve((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 18, (char) (33336 - (ViewConfiguration.getTouchSlop() >> 8)), ExpandableListView.getPackedPositionChild(0L) + 233)).getMethod("write", new Class[]{Context.class}).invoke(installIdProvider, new Object[]{applicationContext2});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                requestTokenData.setInstallId(installId);
                // The encrypted token payload is fetched only when SessionInfo reports login level
                // 1; other levels send the install id alone.
                if (SessionInfo.getLoginLevel() == 1) {
                    Context applicationContext3 = gBApplication.getApplicationContext();
                    SsoTokenData ssoTokenData;
                    try {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        // A static method taking a Context returns the SsoTokenData, which may be
                        // null.
                        ssoTokenData = (SsoTokenData) ((Class<?>) ClassResolver.resolve((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 19, (char) (33336 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), TextUtils.getTrimmedLength("") + 232)).getMethod("IconCompatParcelizer", new Class[]{Context.class}).invoke(null, new Object[]{applicationContext3});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // When no token data comes back, encryptedData and eventCount keep their
                    // defaults rather than being cleared.
                    if (ssoTokenData != null) {
                        this.requestHeader.getRequestTokenData().setEncryptedData(ssoTokenData.encryptedData);
                        this.requestHeader.getRequestTokenData().setEventCount(ssoTokenData.eventCount);
                    }
                }
            }
            // The remaining fields are copied on every path, whatever the token branch did.
            this.requestHeader.setInputStoken(gBApplication.getSToken());
            this.requestHeader.setGarantiSessionId(SessionInfo.getGarantiSessionId());
            // Hyphens are removed from a random UUID, giving 32 hex digits; for example,
            // 123e4567-e89b-12d3-a456-426614174000 becomes 123e4567e89b12d3a456426614174000.
            this.requestHeader.setRequestId(UUID.randomUUID().toString().replace("-", ""));
            this.requestHeader.setOpaqueId(gBApplication.getCustomerOpaqueId());
            this.requestHeader.setLoginLevel(SessionInfo.getLoginLevel());
            this.requestHeader.setChannelType(SessionInfo.getChannelType());
            this.requestHeader.setPreviewInd(SessionInfo.getPreviewInd());
            // An empty preview flag from the session is replaced with "N", so the server never
            // receives an empty value.
            if (this.requestHeader.getPreviewInd().equals("")) {
                this.requestHeader.setPreviewInd("N");
            }
            this.requestHeader.setLanguageCode(SessionInfo.getLanguageCode());
            this.requestHeader.setSubChannelType(SessionInfo.getSubChannelType());
            this.requestHeader.setApplicationId(gBApplication.getAppInstallId());
            // Coordinates are sent only when the flag is "Y" in any case, such as "y"; any other
            // value sends empty strings.
            if ("Y".equalsIgnoreCase(GBApplication.getYesNoFlag())) {
                this.requestHeader.setGeoCodeLat(SessionInfo.getGeoCodeLat());
                this.requestHeader.setGeoCodeLong(SessionInfo.getGeoCodeLong());
            } else {
                this.requestHeader.setGeoCodeLat("");
                this.requestHeader.setGeoCodeLong("");
            }
            this.requestHeader.setClientIp(SessionInfo.getClientIp());
            this.requestHeader.setDeviceId(gBApplication.getAppDeviceId());
            this.requestHeader.setCacheVersion(SessionInfo.getCacheVersion());
            // The int version code is wrapped as a BigDecimal, so 42 becomes 42.
            this.requestHeader.setAppVersionNum(BigDecimal.valueOf(GBApplication.getVersionCode()));
        } catch (Throwable thrown) {
            // Also catches the causes rethrown by the reflective calls and passes them on
            // unchanged, so callers see the original exception.
            throw sneakyThrow(thrown);
        }
    }

    public JSONObject toJson() {
        // Subclasses get an empty object unless they override this.
        return new JSONObject();
    }

    /**
     * Returns "" rather than null when the cache has no entry for the key.
     */
    public String getSessionId(String str) {
        String sessionId;
        // Locks only this bean, so calls on the same bean run prepare and lookup one at a time.
        synchronized (this) {
            SessionIdCache.prepare();
            sessionId = SessionIdCache.lookup(str);
            if (sessionId == null) {
                sessionId = "";
            }
        }
        return sessionId;
    }

    protected final void readField(Gson gson, JsonReader jsonReader, int i) throws IOException {
        boolean hasValue = jsonReader.peek() != JsonToken.NULL;
        // Only field id 75 maps to the header; any other value is skipped so parsing can continue
        // with the next key.
        if (i != 75) {
            jsonReader.skipValue();
        } else if (hasValue) {
            this.requestHeader = gson.getAdapter(HeaderInput.class).read(jsonReader);
        } else {
            // A JSON null clears the header, and nextNull consumes the token so the reader stays
            // in step.
            this.requestHeader = null;
            jsonReader.nextNull();
        }
    }

    protected final void writeFields(Gson gson, JsonWriter jsonWriter, FieldNameWriter superAccessType) throws IOException {
        // The header is written unless it is the bean itself, so a null header is still handed to
        // the adapter.
        if (this != (Object) this.requestHeader) {
            // Id 490 selects the name written for the header; it is distinct from the id 75 that
            // readField matches.
            superAccessType.writeFieldName(jsonWriter, 490);
            RuntimeTypeAdapterChooser.getAdapterFor(gson, HeaderInput.class, this.requestHeader).write(jsonWriter, this.requestHeader);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, and the cast is unchecked after
        // erasure, so the original throwable propagates as is. The return type lets callers write
        // throw sneakyThrow(e) so the compiler sees the method end.
        throw (T) thrown;
    }
}
