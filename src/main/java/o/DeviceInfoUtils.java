/*
 * Collects device details: the release code name of the running SDK level, the manufacturer and
 * model, a local IPv4 address and a device identifier. Each identifier method resolves a class
 * through ClassResolver, calls its static ResultReceiver method to get an instance, then calls
 * IconCompatParcelizer(Context, String) on that instance. If either call fails with
 * NoSuchAlgorithmException, the method falls back to a UUID built from SessionInfo's device id.
 * Any other failure leaves unchecked through rethrow. The two identifier methods differ only in
 * the runtime values passed to ClassResolver.
 */
package o;

import android.content.Context;
import android.graphics.ImageFormat;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.solrotro.bonusapp.base.application.GBApplication;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.Iterator;
import java.util.UUID;
import common.ClassResolver;
import common.SessionInfo;

public abstract class DeviceInfoUtils {
    private static String getUuidString() {
        String id = SessionInfo.getDeviceId();
        Object uuid = id;
        try {
            // nameUUIDFromBytes builds a name-based UUID, so one device id always maps to the same
            // string. The catch falls back to the platform default charset if "utf8" is not
            // accepted.
            uuid = UUID.nameUUIDFromBytes(id.getBytes("utf8"));
        } catch (UnsupportedEncodingException e) {
            uuid = UUID.nameUUIDFromBytes(id.getBytes());
        }
        return uuid.toString();
    }

    public static String getAndroidVersionName() {
        // getFields returns fields in no fixed order, so if two codes share the SDK level, which
        // name wins is not fixed.
        for (Field field : Build.VERSION_CODES.class.getFields()) {
            String name = field.getName();
            int i = -1;
            try {
                // For a static field getInt ignores the object argument. A field that is not an
                // int throws and leaves i at -1, which never equals SDK_INT.
                i = field.getInt(new Object());
            } catch (IllegalArgumentException | IllegalAccessException | NullPointerException e) {
                e.getMessage();
                GBApplication.isLogEnabled();
            }
            if (i == Build.VERSION.SDK_INT) {
                return name;
            }
        }
        // Reached when no code name has the running SDK level's value.
        return "UNKNOWN";
    }

    public static String getManufacturerAndModel() {
        return Build.MANUFACTURER + ";" + Build.MODEL;
    }

    public static String getLocalIpAddress() {
        try {
            // Returns the first non-loopback IPv4 address in enumeration order; IPv6 addresses are
            // passed over.
            Iterator interfaces = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator();
            while (interfaces.hasNext()) {
                Iterator addresses = Collections.list(((NetworkInterface) interfaces.next()).getInetAddresses()).iterator();
                while (addresses.hasNext()) {
                    InetAddress inetAddress = (InetAddress) addresses.next();
                    if (!inetAddress.isLoopbackAddress()) {
                        String upperCase = inetAddress.getHostAddress().toUpperCase();
                        if (inetAddress instanceof Inet4Address) {
                            return upperCase;
                        }
                    }
                }
            }
            return "";
        } catch (Throwable e) {
            return "";
        }
    }

    public static String capitalize(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        char charAt = str.charAt(0);
        // "card" becomes "Card"; a string already starting with an upper-case letter is returned
        // unchanged; null or empty gives "".
        return Character.isUpperCase(charAt) ? str : Character.toUpperCase(charAt) + str.substring(1);
    }

    // Falls back to a name-based UUID when the hashing algorithm is unavailable.
    public static String getDeviceIdReflective(Context context) {
        try {
            Object instance;
            try {
                // The class comes from ClassResolver with arguments computed from runtime values;
                // its no-argument static ResultReceiver method supplies the instance used below.
                instance = ((Class) ClassResolver.resolve((ViewConfiguration.getTapTimeout() >> 16) + 19,
                        (char) (TextUtils.indexOf("", "") + 33336), View.MeasureSpec.getMode(0) + 232))
                        .getMethod("ResultReceiver", null).invoke(null, null);
            } catch (Throwable th) {
                // Reflection wraps errors from the invoked method in an exception whose cause is
                // the real error. Unwrapping it lets a NoSuchAlgorithmException from inside be
                // caught here. Anything else escapes to the outer catch.
                try {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                } catch (NoSuchAlgorithmException e) {
                    e.getMessage();
                    GBApplication.isLogEnabled();
                    return getUuidString();
                }
            }
            try {
                // Arguments in the order IconCompatParcelizer declares them: the context, then an
                // empty string.
                Object[] args = new Object[2];
                args[1] = "";
                args[0] = context;
                long uptimeMillis = SystemClock.uptimeMillis();
                int i = 20 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                char c = (char) (View.MeasureSpec.getMode(0) + 33336);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                return (String) ((Class) ClassResolver.resolve(i, c,
                        232 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class).invoke(instance, args);
            } catch (Throwable th) {
                try {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                } catch (NoSuchAlgorithmException e) {
                    e.getMessage();
                    GBApplication.isLogEnabled();
                    return getUuidString();
                }
            }
        } catch (Throwable throwable) {
            // rethrow never returns; writing throw lets the compiler treat this as the end of the
            // method.
            throw rethrow(throwable);
        }
    }

    // Falls back to a name-based UUID when the hashing algorithm is unavailable.
    public static String getDeviceIdReflectiveAlt(Context context) {
        try {
            Object instance;
            try {
                // Same three steps as getDeviceIdReflective, with other runtime-computed values
                // passed to ClassResolver.
                int i = (ViewConfiguration.getWindowTouchSlop() >> 8) + 19;
                long uptimeMillis = SystemClock.uptimeMillis();
                instance = ((Class) ClassResolver.resolve(i,
                        (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 33335),
                        231 - ImageFormat.getBitsPerPixel(0))).getMethod("ResultReceiver", null).invoke(null, null);
            } catch (Throwable th) {
                try {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                } catch (NoSuchAlgorithmException e) {
                    e.getMessage();
                    GBApplication.isLogEnabled();
                    return getUuidString();
                }
            }
            try {
                Object[] args = new Object[2];
                args[1] = "";
                args[0] = context;
                int i = TextUtils.getCapsMode("", 0, 0) + 19;
                char c = (char) (33336 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                return (String) ((Class) ClassResolver.resolve(i, c,
                        (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 232))
                        .getMethod("IconCompatParcelizer", Context.class, String.class).invoke(instance, args);
            } catch (Throwable th) {
                try {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                } catch (NoSuchAlgorithmException e) {
                    e.getMessage();
                    GBApplication.isLogEnabled();
                    return getUuidString();
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and checked exceptions such as IOException pass
        // through unchanged and undeclared.
        throw (T) thrown;
    }
}
