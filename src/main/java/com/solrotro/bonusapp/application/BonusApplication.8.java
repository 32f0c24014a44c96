package com.solrotro.bonusapp.application;
import android.location.Location;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import com.solrotro.bonusapp.data.output.notification.NotificationListLineMobileOutput;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;
import internal.AppStatus;
import internal.DecoderState;

/**
 * Process-wide state kept in static fields, shared by every screen and lasting as long as the
 * process. Apart from decodeChars, nothing here synchronizes access.
 */
public class BonusApplication extends GBApplication {
    private static List<CardItem> cardItems;
    private static List<ParameterOutput> parameters;
    /**
     * Starts as an empty string rather than null.
     */
    private static String tag = "";
    private static String storedText;
    private static String extraText;
    private static LinkedHashMap<String, NotificationListLineMobileOutput> notifications;
    private static boolean backPressed;
    private static boolean configChanged;
    private static boolean panelClosed;
    private static boolean permissionsResult;
    private static boolean lifecycleFlag;
    /**
     * Stays null until setLocation stores a value.
     */
    private static Location location;
    private AppStatus status;
    private static boolean flagOne;
    /**
     * flagTwo and flagSix start true; the other flags start false.
     */
    private static boolean flagTwo = true;
    private static boolean flagThree;
    private static boolean flagFour;
    private static boolean flagFive;
    private static boolean flagSix = true;
    private static boolean enabled;
    private static CardItem cardItem;
    public int position = 0;
    private static boolean dispatcherFlag;
    /**
     * Created once when the class loads, so it stays fixed for the life of the process and differs
     * on each start.
     */
    private static final UUID sessionId = UUID.randomUUID();
    /**
     * Captures whatever default handler is installed at the moment this instance is constructed.
     */
    private Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    // Scrambling counters updated by the accessors below.
    private static int counter = 1;
    /**
     * counter and seed stay within 0..127. They start at 1 and 0, and every accessor replaces one
     * with (the other + a positive constant) % 128. With seed 10, for example, setTag sets counter
     * to 63.
     */
    private static int seed;
    /**
     * Subtracted from every decoded char after delta is added. Once resetOffset sets it to 0, only
     * delta shifts the chars.
     */
    public static int offset;

    /**
     * Each accessor below reads or writes its field and also advances counter or seed, then
     * branches on the parity of the new sum. The value read or stored is the same on every branch.
     */
    public static boolean isFlagThree() {
        final int seed = BonusApplication.seed;
        final int counter = seed + 3;
        BonusApplication.counter = counter % 128;
        int n;
        if (counter % 2 == 0) {
            n = 0;
        }
        else {
            n = 1;
        }
        boolean flagThree;
        if (n != 0) {
            flagThree = BonusApplication.flagThree;
        }
        else {
            flagThree = BonusApplication.flagThree;
            final Object[] obj = null;
            final int length = obj.length;
        }
        final int next = BonusApplication.counter + 63;
        BonusApplication.seed = next % 128;
        if (next % 2 != 0) {
            final Object obj2 = null;
            obj2.hashCode();
            return flagThree;
        }
        return flagThree;
    }

    public static void setFlagThree(final boolean flagThree) {
        final int sum = BonusApplication.seed + 5;
        BonusApplication.counter = sum % 128;
        int n;
        if (sum % 2 == 0) {
            n = 6;
        }
        else {
            n = 98;
        }
        if (n == 6) {
            BonusApplication.flagThree = flagThree;
            final Object obj = null;
            obj.hashCode();
            return;
        }
        BonusApplication.flagThree = flagThree;
    }

    public static void setTag(final String tag) {
        final int sum = BonusApplication.seed + 53;
        BonusApplication.counter = sum % 128;
        int n;
        if (sum % 2 == 0) {
            n = 1;
        }
        else {
            n = 0;
        }
        if (n != 1) {
            BonusApplication.tag = tag;
        }
        else {
            BonusApplication.tag = tag;
            final int n2 = 92 / 0;
        }
        final int sum2 = BonusApplication.seed + 73;
        BonusApplication.counter = sum2 % 128;
        int n3;
        if (sum2 % 2 == 0) {
            n3 = 11;
        }
        else {
            n3 = 31;
        }
        if (n3 != 31) {
            final Object[] obj = null;
            final int length = obj.length;
        }
    }

    public static boolean isPanelClosed() {
        final int seed = BonusApplication.seed;
        final int counter = seed + 35;
        BonusApplication.counter = counter % 128;
        final boolean b = counter % 2 == 0;
        final boolean backPressed2 = BonusApplication.backPressed;
        final int next = BonusApplication.counter + 63;
        BonusApplication.seed = next % 128;
        int n;
        if (next % 2 != 0) {
            n = 62;
        }
        else {
            n = 74;
        }
        if (n != 62) {
            return backPressed2;
        }
        final int n2 = 16 / 0;
        return backPressed2;
    }

    public static void setBackPressed(final boolean backPressed) {
        BonusApplication.seed = (BonusApplication.counter + 5) % 128;
        final boolean b = (BonusApplication.counter + 5) % 2 != 0;
        BonusApplication.backPressed = backPressed;
        BonusApplication.seed = (BonusApplication.counter + 113) % 128;
        final boolean b2 = (BonusApplication.counter + 113) % 2 != 0;
    }

    /**
     * Returns the stored map reference itself, so a caller's changes are seen by every later
     * caller. LinkedHashMap keeps entries in insertion order.
     */
    public static LinkedHashMap<String, NotificationListLineMobileOutput> getNotifications() {
        final int sum = BonusApplication.counter + 7;
        BonusApplication.seed = sum % 128;
        int n;
        if (sum % 2 != 0) {
            n = 1;
        }
        else {
            n = 0;
        }
        LinkedHashMap<String, NotificationListLineMobileOutput> linkedHashMap;
        if (n != 0) {
            linkedHashMap = BonusApplication.notifications;
            final Object obj = null;
            obj.hashCode();
        }
        else {
            linkedHashMap = BonusApplication.notifications;
        }
        return linkedHashMap;
    }

    public static boolean isLifecycleFlag() {
        final int seed = BonusApplication.seed;
        final int counter = seed + 23;
        BonusApplication.counter = counter % 128;
        int n;
        if (counter % 2 == 0) {
            n = 0;
        }
        else {
            n = 1;
        }
        boolean lifecycleFlag;
        if (n != 0) {
            lifecycleFlag = BonusApplication.lifecycleFlag;
        }
        else {
            lifecycleFlag = BonusApplication.lifecycleFlag;
            final Object[] obj = null;
            final int length = obj.length;
        }
        final int next = BonusApplication.seed + 119;
        BonusApplication.counter = next % 128;
        if (next % 2 == 0) {
            final Object[] obj2 = null;
            final int length2 = obj2.length;
            return lifecycleFlag;
        }
        return lifecycleFlag;
    }

    public static void setLifecycleFlag(final boolean lifecycleFlag) {
        final int sum = BonusApplication.counter + 33;
        BonusApplication.seed = sum % 128;
        int n;
        if (sum % 2 != 0) {
            n = 12;
        }
        else {
            n = 24;
        }
        if (n != 12) {
            BonusApplication.lifecycleFlag = lifecycleFlag;
            return;
        }
        BonusApplication.lifecycleFlag = lifecycleFlag;
        final int n2 = 73 / 0;
    }

    public static Location getLocation() {
        final int sum = BonusApplication.counter + 95;
        BonusApplication.seed = sum % 128;
        final boolean b = sum % 2 == 0;
        final Location location = BonusApplication.location;
        final int next = BonusApplication.counter + 3;
        BonusApplication.seed = next % 128;
        int n;
        if (next % 2 != 0) {
            n = 9;
        }
        else {
            n = 92;
        }
        if (n != 92) {
            final Object[] obj = null;
            final int length = obj.length;
            return location;
        }
        return location;
    }

    public static void setLocation(final Location location) {
        final int sum = BonusApplication.seed + 61;
        BonusApplication.counter = sum % 128;
        final boolean b = sum % 2 != 0;
        BonusApplication.location = location;
        final int next = BonusApplication.counter + 63;
        BonusApplication.seed = next % 128;
        final boolean b2 = next % 2 != 0;
    }

    public static boolean isConfigChanged() {
        final int sum = BonusApplication.counter + 67;
        BonusApplication.seed = sum % 128;
        int n;
        if (sum % 2 != 0) {
            n = 0;
        }
        else {
            n = 1;
        }
        boolean configChanged;
        if (n != 0) {
            configChanged = BonusApplication.configChanged;
        }
        else {
            configChanged = BonusApplication.configChanged;
            final Object[] obj = null;
            final int length = obj.length;
        }
        return configChanged;
    }

    public static void setConfigChanged(final boolean configChanged) {
        final int sum = BonusApplication.counter + 37;
        BonusApplication.seed = sum % 128;
        final boolean b = sum % 2 != 0;
        BonusApplication.configChanged = configChanged;
        final int next = BonusApplication.counter + 83;
        BonusApplication.seed = next % 128;
        final boolean b2 = next % 2 != 0;
    }

    public static List<CardItem> getCardItems() {
        final int seed = BonusApplication.seed;
        final int counter = seed + 103;
        BonusApplication.counter = counter % 128;
        int n;
        if (counter % 2 == 0) {
            n = 69;
        }
        else {
            n = 66;
        }
        List<CardItem> list;
        if (n != 66) {
            list = BonusApplication.cardItems;
            final Object obj = null;
            obj.hashCode();
        }
        else {
            list = BonusApplication.cardItems;
        }
        BonusApplication.seed = (BonusApplication.counter + 9) % 128;
        final boolean b = (BonusApplication.counter + 9) % 2 != 0;
        return list;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list show
     * through getCardItems.
     */
    public static void setCardItems(final List<CardItem> cardItems) {
        BonusApplication.seed = (BonusApplication.counter + 81) % 128;
        final boolean b = (BonusApplication.counter + 81) % 2 != 0;
        BonusApplication.cardItems = cardItems;
        BonusApplication.seed = (BonusApplication.counter + 23) % 128;
        final boolean b2 = (BonusApplication.counter + 23) % 2 != 0;
    }

    public static List<ParameterOutput> getParameters() {
        BonusApplication.seed = (BonusApplication.counter + 107) % 128;
        int n;
        if ((BonusApplication.counter + 107) % 2 != 0) {
            n = 47;
        }
        else {
            n = 18;
        }
        List<ParameterOutput> list;
        if (n != 47) {
            list = BonusApplication.parameters;
        }
        else {
            list = BonusApplication.parameters;
            final Object[] obj = null;
            final int length = obj.length;
        }
        BonusApplication.seed = (BonusApplication.counter + 59) % 128;
        final boolean b = (BonusApplication.counter + 59) % 2 != 0;
        return list;
    }

    public static void setParameters(final List<ParameterOutput> parameters) {
        final int sum = BonusApplication.seed + 77;
        BonusApplication.counter = sum % 128;
        int n;
        if (sum % 2 == 0) {
            n = 0;
        }
        else {
            n = 1;
        }
        if (n == 1) {
            BonusApplication.parameters = parameters;
            return;
        }
        BonusApplication.parameters = parameters;
        final Object obj = null;
        obj.hashCode();
    }

    public static boolean isEnabled() {
        final int sum = BonusApplication.seed + 19;
        BonusApplication.counter = sum % 128;
        int n;
        if (sum % 2 == 0) {
            n = 63;
        }
        else {
            n = 50;
        }
        boolean enabled;
        if (n != 50) {
            enabled = BonusApplication.enabled;
            final int n2 = 30 / 0;
        }
        else {
            enabled = BonusApplication.enabled;
        }
        return enabled;
    }

    public static void setEnabled(final boolean enabled) {
        final int sum = BonusApplication.seed + 3;
        BonusApplication.counter = sum % 128;
        final boolean b = sum % 2 != 0;
        BonusApplication.enabled = enabled;
        final int next = BonusApplication.counter + 117;
        BonusApplication.seed = next % 128;
        if (next % 2 == 0) {
            return;
        }
        final Object obj = null;
        obj.hashCode();
    }

    public static boolean isDispatcherFlag() {
        final int sum = BonusApplication.seed + 5;
        BonusApplication.counter = sum % 128;
        final boolean b = sum % 2 != 0;
        final boolean dispatcherFlag = BonusApplication.dispatcherFlag;
        final int next = BonusApplication.seed + 95;
        BonusApplication.counter = next % 128;
        final boolean b2 = next % 2 != 0;
        return dispatcherFlag;
    }

    public static void setDispatcherFlag(final boolean dispatcherFlag) {
        BonusApplication.counter = (BonusApplication.seed + 3) % 128;
        int n;
        if ((BonusApplication.seed + 3) % 2 == 0) {
            n = 27;
        }
        else {
            n = 7;
        }
        if (n != 27) {
            BonusApplication.dispatcherFlag = dispatcherFlag;
            return;
        }
        BonusApplication.dispatcherFlag = dispatcherFlag;
        final Object[] obj = null;
        final int length = obj.length;
    }

    // Decodes a scrambled char array: shifts each char, rotates by the given amount,
    // optionally reverses it, and stores the resulting string in out[0].
    private static void decodeChars(final int length, final char[] input, final boolean reverse, final int rotation, final int delta, final Object[] out) {
        // input must hold at least length chars and out at least one slot; only out[0] is written.
        // The steps run in the order shift, rotate, reverse, so "abcde" with rotation 2 and
        // reverse set gives "baedc".
        String result;
        // DecoderState.index, currentChar and shift are shared static scratch fields, so the whole
        // decode has to run under DecoderState.lock; two unlocked callers would advance each
        // other's index.
        synchronized (DecoderState.lock) {
            char[] buffer = new char[length];
            DecoderState.index = 0;
            while (DecoderState.index < length) {
                DecoderState.currentChar = input[DecoderState.index];
                // Char arithmetic wraps modulo 65536: both adding delta and then subtracting
                // offset are cast back to char, so a value that leaves the char range wraps
                // instead of failing.
                buffer[DecoderState.index] = (char)(DecoderState.currentChar + delta);
                buffer[DecoderState.index] -= BonusApplication.offset;
                DecoderState.index++;
            }
            // Rotates left by rotation: with length 5, "abcde" and rotation 2 become "cdeab".
            // rotation must not exceed length, or length - shift goes negative and arraycopy
            // throws IndexOutOfBoundsException. A zero or negative rotation skips this step.
            if (rotation > 0) {
                DecoderState.shift = rotation;
                final char[] temp = new char[length];
                System.arraycopy(buffer, 0, temp, 0, length);
                // The copy into temp is needed because both arraycopy calls below read the
                // pre-rotation order; moving chars within buffer alone would overwrite ones still
                // to be moved.
                System.arraycopy(temp, 0, buffer, length - DecoderState.shift, DecoderState.shift);
                System.arraycopy(temp, DecoderState.shift, buffer, 0, length - DecoderState.shift);
            }
            if (reverse) {
                // A second array lets the reversal read an unmodified buffer; writing back into
                // buffer with this loop would mirror half the chars onto themselves.
                final char[] buffer2 = new char[length];
                DecoderState.index = 0;
                while (DecoderState.index < length) {
                    buffer2[DecoderState.index] = buffer[length - DecoderState.index - 1];
                    DecoderState.index++;
                }
                buffer = buffer2;
            }
            result = new String(buffer);
        }
        // result is a local built inside the lock, so storing it into out[0] after release needs
        // no lock.
        out[0] = result;
    }
    
    static void resetOffset() {
        BonusApplication.offset = 0;
    }
}
