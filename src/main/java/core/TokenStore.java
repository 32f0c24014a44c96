package core;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.FirebaseApp;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;

import org.json.JSONException;
import org.json.JSONObject;
import common.DecoderState;

/**
 * Reads a device registration token from shared preferences, stored under keys built
 * from the sender id.
 */
public final class TokenStore {
    // Counters driving the control-flow checks spread through this class.
    private static int flowState = 1;
    public static char[] alphabet;
    public static char base;
    private static final String[] SCOPES = {"*", "", "GCM", ""};
    private static int flowCounter;

    private final SharedPreferences prefs;
    private final String senderId;

    static {
        initCipherTable();
        int next = flowState + 115;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            ((TokenStore) null).superHashCode();
        }
    }

    public TokenStore(FirebaseApp app) {
        Preconditions.checkState(!app.deleted.get(), "FirebaseApp was deleted");
        this.prefs = app.applicationContext.getSharedPreferences("com.google.android.gms.appid", 0);
        this.senderId = resolveSenderId(app);
    }

    private static String resolveSenderId(FirebaseApp app) {
        boolean startsWithDefaultPrefix;
        String[] parts;
        int next = flowCounter + 123;
        flowState = next % 128;
        int parity = next % 2;
        Preconditions.checkState(!app.deleted.get(), "FirebaseApp was deleted");
        String explicitSenderId = app.options.gcmSenderId;
        if (explicitSenderId != null) {
            return explicitSenderId;
        }
        Preconditions.checkState(!app.deleted.get(), "FirebaseApp was deleted");
        String appId = app.options.applicationId;
        startsWithDefaultPrefix = appId.startsWith("1:") || appId.startsWith("2:");
        if (!startsWithDefaultPrefix) {
            return appId;
        }
        parts = appId.split(":");
        if (parts.length != 4) {
            return null;
        }
        String senderId = parts[1];
        if (senderId.isEmpty()) {
            int emptyStep = flowCounter + 99;
            flowState = emptyStep % 128;
            int emptyParity = emptyStep % 2;
            int checkStep = flowState + 63;
            flowCounter = checkStep % 128;
            if (checkStep % 2 != 0) {
                int length = ((Object[]) null).length;
                return null;
            }
            return null;
        }
        return senderId;
    }

    private static String prefKey(String senderId, String suffix) {
        String key = "" + senderId + "|" + suffix;
        int next = flowCounter + 113;
        flowState = next % 128;
        int parity = next % 2;
        return key;
    }

    public final String getToken() {
        boolean startsWithJson;
        synchronized (this.prefs) {
            for (String suffix : SCOPES) {
                String token = this.prefs.getString(prefKey(this.senderId, suffix), null);
                if ((token == null ? false : !token.isEmpty())) {
                    startsWithJson = (token != null ? token : null) != null ? token.startsWith("{") : false;
                    if (!startsWithJson) {
                        return token;
                    }
                    return parseToken(token);
                }
            }
            return null;
        }
    }

    private static String parseToken(String value) {
        String token;
        try {
            token = new JSONObject(value).getString("token");
        } catch (JSONException e) {
            return null;
        }
        int next = flowCounter + 35;
        flowState = next % 128;
        int parity = next % 2;
        return token;
    }

    public final String getStoredToken() {
        synchronized (prefs) {
            String token = readRawToken();
            return token != null ? token : getTokenFromKey();
        }
    }

    private String readRawToken() {
        String string;
        synchronized (prefs) {
            string = prefs.getString("", null);
        }
        return string;
    }

    private String getTokenFromKey() {
        synchronized (this.prefs) {
            String keyString = this.prefs.getString("", null);
            if (keyString == null) {
                return null;
            }
            PublicKey publicKey = decodePublicKey(keyString);
            return publicKey == null ? null : computeFingerprint(publicKey);
        }
    }

    // First 8 bytes of the SHA-1 of the key bytes, high nibble of the first byte set to 0x7.
    private static String computeFingerprint(PublicKey publicKey) {
        try {
            int next = flowCounter + 71;
            flowState = next % 128;
            int parity = next % 2;
            byte[] keyBytes;
            try {
                char[] classChars = {};
                float maxVolume = AudioTrack.getMaxVolume();
                int classLength = 24 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                byte classKey = (byte) (Color.red(0) + 25);
                Object[] classOut = new Object[1];
                decode(classChars, classLength, classKey, classOut);
                Class<?> keyClass = Class.forName(((String) classOut[0]).intern());
                char[] methodChars = {};
                int methodLength = ExpandableListView.getPackedPositionGroup(0L) + 10;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                byte methodKey = (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 50);
                Object[] methodOut = new Object[1];
                decode(methodChars, methodLength, methodKey, methodOut);
                keyBytes = (byte[]) keyClass.getMethod(((String) methodOut[0]).intern(), null).invoke(publicKey, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            byte[] digest;
            String token;
            try {
                digest = MessageDigest.getInstance("SHA1").digest(keyBytes);
                digest[0] = (byte) ((digest[0] & 15) + 112);
                token = Base64.encodeToString(digest, 0, 8, 11);
            } catch (NoSuchAlgorithmException e) {
                return null;
            }
            int checkStep = flowState + 99;
            flowCounter = checkStep % 128;
            if (checkStep % 2 == 0) {
                return token;
            }
            int quotient = 66 / 0;
            return token;
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    private static PublicKey decodePublicKey(String str) {
        try {
            int next = flowCounter + 99;
            flowState = next % 128;
            int parity = next % 2 == 0 ? 1 : 0;
            byte[] keyBytes;
            Object keyFactory;
            try {
                Object factoryNameValue;
                if (parity != 1) {
                    keyBytes = Base64.decode(str, 8);
                    char[] nameChars = {};
                    int nameLength = 3 - (ViewConfiguration.getScrollBarSize() >> 8);
                    byte nameKey = (byte) (47 - TextUtils.indexOf("", '0'));
                    Object[] nameOut = new Object[1];
                    decode(nameChars, nameLength, nameKey, nameOut);
                    factoryNameValue = nameOut[0];
                } else {
                    keyBytes = Base64.decode(str, 78);
                    char[] nameChars = {};
                    int nameLength = 2 << ViewConfiguration.getScrollBarSize() - 31;
                    byte nameKey = (byte) (62 - TextUtils.indexOf("", ']'));
                    Object[] nameOut = new Object[1];
                    decode(nameChars, nameLength, nameKey, nameOut);
                    factoryNameValue = nameOut[0];
                }
                String factoryName = ((String) factoryNameValue).intern();
                try {
                    Object[] factoryArgs = {factoryName};
                    char[] classChars = {};
                    int classLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 24;
                    byte classKey = (byte) (71 - MotionEvent.axisFromString(""));
                    Object[] classOut = new Object[1];
                    decode(classChars, classLength, classKey, classOut);
                    Class<?> factoryClass = Class.forName(((String) classOut[0]).intern());
                    char[] methodChars = {};
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int methodLength = 11 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    byte methodKey = (byte) (android.os.Process.getGidForName("") + 120);
                    Object[] methodOut = new Object[1];
                    decode(methodChars, methodLength, methodKey, methodOut);
                    keyFactory = factoryClass.getMethod(((String) methodOut[0]).intern(), String.class).invoke(null, factoryArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (IllegalArgumentException | InvalidKeySpecException | NoSuchAlgorithmException e) {
                return null;
            }
            int specStep = flowState + 123;
            flowCounter = specStep % 128;
            int specParity = specStep % 2;
            Object keySpec;
            try {
                Object[] specArgs = {keyBytes};
                char[] specChars = {};
                int specLength = TextUtils.lastIndexOf("", '0') + 38;
                byte specKey = (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 65);
                Object[] specOut = new Object[1];
                decode(specChars, specLength, specKey, specOut);
                keySpec = Class.forName(((String) specOut[0]).intern()).getDeclaredConstructor(byte[].class).newInstance(specArgs);
            } catch (Throwable e) {
                try {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (IllegalArgumentException | InvalidKeySpecException | NoSuchAlgorithmException e2) {
                    return null;
                }
            }
            int generateStep = flowState + 41;
            flowCounter = generateStep % 128;
            int generateParity = generateStep % 2;
            try {
                Object[] generateArgs = {keySpec};
                char[] classChars = {};
                int classLength = (ViewConfiguration.getTapTimeout() >> 16) + 24;
                byte classKey = (byte) (72 - TextUtils.indexOf("", "", 0));
                Object[] classOut = new Object[1];
                decode(classChars, classLength, classKey, classOut);
                Class<?> factoryClass = Class.forName(((String) classOut[0]).intern());
                char[] methodChars = {};
                int methodLength = KeyEvent.normalizeMetaState(0) + 14;
                byte methodKey = (byte) (96 - TextUtils.getOffsetAfter("", 0));
                Object[] methodOut = new Object[1];
                decode(methodChars, methodLength, methodKey, methodOut);
                String methodName = ((String) methodOut[0]).intern();
                Class[] parameterTypes = new Class[1];
                char[] typeChars = {};
                int typeLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 26;
                byte typeKey = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 109);
                Object[] typeOut = new Object[1];
                decode(typeChars, typeLength, typeKey, typeOut);
                parameterTypes[0] = Class.forName(((String) typeOut[0]).intern());
                return (PublicKey) factoryClass.getMethod(methodName, parameterTypes).invoke(keyFactory, generateArgs);
            } catch (Throwable e) {
                try {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (IllegalArgumentException | InvalidKeySpecException | NoSuchAlgorithmException e2) {
                    return null;
                }
            }
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    // Decodes an obfuscated string of the given length into result[0].
    private static void decode(char[] encoded, int size, byte key, Object[] result) {
        synchronized (DecoderState.lock) {
            char[] alphabet = TokenStore.alphabet;
            char base = TokenStore.base;
            char[] output = new char[size];
            int end;
            if (size % 2 != 0) {
                end = size - 1;
                output[end] = (char) (encoded[end] - key);
            } else {
                end = size;
            }
            if (end > 1) {
                DecoderState.index = 0;
                while (DecoderState.index < end) {
                    DecoderState.first = encoded[DecoderState.index];
                    DecoderState.second = encoded[DecoderState.index + 1];
                    if (DecoderState.first == DecoderState.second) {
                        output[DecoderState.index] = (char) (DecoderState.first - key);
                        output[DecoderState.index + 1] = (char) (DecoderState.second - key);
                    } else {
                        DecoderState.firstRow = DecoderState.first / base;
                        DecoderState.firstColumn = DecoderState.first % base;
                        DecoderState.secondRow = DecoderState.second / base;
                        DecoderState.secondColumn = DecoderState.second % base;
                        if (DecoderState.firstColumn == DecoderState.secondColumn) {
                            DecoderState.firstRow = (DecoderState.firstRow + base - 1) % base;
                            DecoderState.secondRow = (DecoderState.secondRow + base - 1) % base;
                            output[DecoderState.index] = alphabet[(DecoderState.firstRow * base) + DecoderState.firstColumn];
                            output[DecoderState.index + 1] = alphabet[(DecoderState.secondRow * base) + DecoderState.secondColumn];
                        } else if (DecoderState.firstRow == DecoderState.secondRow) {
                            DecoderState.firstColumn = (DecoderState.firstColumn + base - 1) % base;
                            DecoderState.secondColumn = (DecoderState.secondColumn + base - 1) % base;
                            output[DecoderState.index] = alphabet[(DecoderState.firstRow * base) + DecoderState.firstColumn];
                            output[DecoderState.index + 1] = alphabet[(DecoderState.secondRow * base) + DecoderState.secondColumn];
                        } else {
                            output[DecoderState.index] = alphabet[(DecoderState.firstRow * base) + DecoderState.secondColumn];
                            output[DecoderState.index + 1] = alphabet[(DecoderState.secondRow * base) + DecoderState.firstColumn];
                        }
                    }
                    DecoderState.index += 2;
                }
            }
            int idx = 0;
            while (idx < size) {
                output[idx] = (char) (output[idx] ^ 13722);
                idx++;
            }
            result[0] = new String(output);
        }
    }

    static void initCipherTable() {
        base = '\u0006';
        alphabet = new char[]{};
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
