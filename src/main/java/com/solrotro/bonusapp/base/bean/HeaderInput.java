/*
 * Holds a set of string values, an int, two BigDecimal values and a nested TokenDataInput, and
 * converts them to and from a JSON object through Gson's streaming JsonReader and JsonWriter. The
 * constructor fills defaults and computes subChannelType with decodeString. write wraps
 * writeFields in one JSON object. readFields loops over an object's entries and hands each value
 * to readField under the numeric id that a FieldNameReader returns. Every accessor and serializer
 * also updates two static counters shared by all instances, each time storing (one counter + an
 * odd constant) % 128, and that parity picks which of two equivalent branches runs.
 */
package com.solrotro.bonusapp.base.bean;

import android.view.ViewConfiguration;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.math.BigDecimal;

import o.FieldNameReader;
import common.DecoderState;
import o.RuntimeTypeAdapterChooser;
import o.FieldNameWriter;

public class HeaderInput {
    /**
     * Shared by every instance and every method. Writes always store (guardCounter + odd constant)
     * % 128, so the value stays within 0..127 while both counters are non-negative.
     */
    private static int guardOffset;
    /**
     * Partner of guardOffset. Accessors alternately read one counter and write the other, so the
     * order of calls across all instances decides the parity each later call sees.
     */
    private static int guardCounter;
    /**
     * Public and mutable. decodeString XORs every output char with this and the next two fields,
     * so assigning any of them before construction changes the subChannelType default that new
     * instances receive.
     */
    public static int xorKeyInt;
    /**
     * Taking part in a char XOR promotes the whole expression to long, and decodeString's (char)
     * cast then keeps only the low 16 bits.
     */
    public static long xorKeyLong;
    public static char xorKeyChar;
    /**
     * Most string fields start as the empty string rather than null, but readField stores null
     * when the JSON holds null, so callers cannot assume a non-null value after reading.
     */
    private String applicationId = "";
    private String channelType = "";
    /**
     * clientIp, deviceId, screenCode, subChannelType, cacheVersion, utmParameter and appVersionNum
     * have no initializer here and get their values in the constructor.
     */
    private String clientIp;
    private String deviceId;
    private String gsmNum = "";
    private String inputStoken = "";
    /**
     * Primitive, so readField cannot null it: a JSON null is consumed and the previous value, 0 by
     * default, stays.
     */
    private int loginLevel = 0;
    private String opaqueId = "";
    private String previewInd = "";
    private String screenCode;
    private String subChannelType;
    private String geoCodeLat = "";
    private String geoCodeLong = "";
    private String languageCode = "";
    private String requestId = "";
    /**
     * Each instance starts with its own fresh TokenDataInput. getRequestTokenData hands out this
     * same object, so changes made through it show up in the next write.
     */
    private TokenDataInput requestTokenData = new TokenDataInput();
    private String garantiSessionId = "";
    /**
     * The constructor sets this to BigDecimal.ONE, while appVersionNum gets BigDecimal.ZERO.
     */
    private BigDecimal cacheVersion;
    private String applicationSessionId = "";
    private String utmParameter;
    private BigDecimal appVersionNum;

    static {
        // Seeds the counters at opposite parities, counter 1 and offset 0, and sets the long key
        // that decodeString mixes into every char.
        guardCounter = 1;
        guardOffset = 0;
        HeaderInput.xorKeyLong = -6510017548881244239L;
        HeaderInput.xorKeyInt = 0;
    }

    /**
     * Java runs the field initializers first. This body then fills the seven fields that have
     * none, and subChannelType is the only one computed rather than constant.
     */
    public HeaderInput() {
        // This key and the offset below mix in ViewConfiguration values shifted right by 8 and 16
        // bits, so the decoded text depends on what the platform reports for them.
        final char c = (char)(53659 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        final char[] value = { '\uf093' };
        final char[] value2 = { '\ucfb1', '\ue55f', '\uc587', '\ua5a7' };
        final int n = -306004830 - (ViewConfiguration.getTapTimeout() >> 16);
        final char[] value3 = { '\ua2bb', '\uc2bc', '\u9bed', '\u90d1' };
        // Single-slot array used as an out parameter: decodeString returns nothing and places its
        // String in element 0.
        final Object[] array = { null };
        decodeString(c, value, value2, n, value3, array);
        // intern() returns the pooled canonical String, so equal decoded values share one instance
        // across objects.
        this.subChannelType = ((String) array[0]).intern();
        this.clientIp = "";
        this.deviceId = "";
        this.screenCode = "";
        this.cacheVersion = BigDecimal.ONE;
        this.utmParameter = "";
        this.appVersionNum = BigDecimal.ZERO;
    }

    /**
     * With the static seeds, guardOffset 0 gives guardCounter = (0 + 43) % 128 = 43. That is odd,
     * so b is false and the first branch returns screenCode.
     */
    public String getScreenCode() {
        final int guardOffset = HeaderInput.guardOffset;
        HeaderInput.guardCounter = (guardOffset + 43) % 128;
        final boolean b = (guardOffset + 43) % 2 == 0;
        String s = null;
        if (!b) {
            s = this.screenCode;
        }
        else {
            s = this.screenCode;
            ((Object[])null).hashCode();
        }
        return s;
    }

    /**
     * Stores the reference as given with no check, so null and empty strings are kept.
     * guardCounter is then set twice from the same unchanged guardOffset, so only the second
     * value, (guardOffset + 65) % 128, survives.
     */
    public void setScreenCode(final String screenCode) {
        final int guardOffset = HeaderInput.guardOffset;
        HeaderInput.guardCounter = (guardOffset + 71) % 128;
        final boolean b = (guardOffset + 71) % 2 == 0;
        this.screenCode = screenCode;
        final int guardOffset2 = HeaderInput.guardOffset;
        HeaderInput.guardCounter = (guardOffset2 + 65) % 128;
        final boolean b2 = (guardOffset2 + 65) % 2 == 0;
        // b2 is true when guardOffset + 65 is even, that is, when guardOffset is odd. With
        // guardOffset 0 the sum 65 is odd and the method returns here.
        if (!b2) {
            return;
        }
        ((Object[])null).hashCode();
    }

    /**
     * Reads guardCounter to write guardOffset, then reads that new guardOffset to write
     * guardCounter, so one call moves both counters. From counter 1, offset becomes 86 and counter
     * becomes (86 + 99) % 128 = 57.
     */
    public String getInputStoken() {
        final int guardOffset = HeaderInput.guardCounter + 85;
        HeaderInput.guardOffset = guardOffset % 128;
        final boolean b = guardOffset % 2 == 0;
        final String inputStoken = this.inputStoken;
        final int guardOffset2 = HeaderInput.guardOffset;
        HeaderInput.guardCounter = (guardOffset2 + 99) % 128;
        final boolean b2 = (guardOffset2 + 99) % 2 == 0;
        return inputStoken;
    }

    /**
     * Stores the argument unchecked. guardCounter is written twice from one guardOffset, so only
     * (guardOffset + 89) % 128 survives.
     */
    public void setInputStoken(final String inputStoken) {
        final int guardOffset = HeaderInput.guardOffset;
        HeaderInput.guardCounter = (guardOffset + 63) % 128;
        final boolean b = (guardOffset + 63) % 2 == 0;
        this.inputStoken = inputStoken;
        final int guardOffset2 = HeaderInput.guardOffset;
        HeaderInput.guardCounter = (guardOffset2 + 89) % 128;
        final boolean b2 = (guardOffset2 + 89) % 2 == 0;
        if (!b2) {
            return;
        }
        ((Object[])null).hashCode();
    }

    /**
     * The assignment inside the condition stores guardOffset before its parity is tested. With
     * guardCounter 1 the value is 14, which is even, so b is true and the else branch returns the
     * field.
     */
    public String getRequestId() {
        final int guardCounter = HeaderInput.guardCounter + 13;
        final boolean b = (HeaderInput.guardOffset = guardCounter % 128) % 2 == 0;
        String requestId;
        if (!b) {
            requestId = this.requestId;
            final int n = 60 / 0;
        }
        else {
            requestId = this.requestId;
        }
        final int guardOffset = HeaderInput.guardOffset;
        HeaderInput.guardCounter = (guardOffset + 51) % 128;
        final boolean b2 = (guardOffset + 51) % 2 == 0;
        return requestId;
    }

    /**
     * The field is stored before b2 is tested, so the new value is in place whichever way the test
     * goes. With guardCounter 1 the sum is 20, which is even.
     */
    public void setRequestId(final String requestId) {
        final int guardCounter = HeaderInput.guardCounter;
        HeaderInput.guardOffset = (guardCounter + 19) % 128;
        final boolean b2 = (guardCounter + 19) % 2 == 0;
        this.requestId = requestId;
        if (!b2) {
            ((Object[])null).hashCode();
        }
        final int guardCounter2 = HeaderInput.guardCounter;
        HeaderInput.guardOffset = (guardCounter2 + 87) % 128;
        final boolean b3 = (guardCounter2 + 87) % 2 == 0;
    }

    /**
     * From guardCounter 1, guardOffset becomes 86, and 86 + 65 = 151 gives guardCounter 23. 151 is
     * odd, so the guarded block is skipped and opaqueId is returned.
     */
    public String getOpaqueId() {
        final int guardCounter = HeaderInput.guardCounter;
        HeaderInput.guardOffset = (guardCounter + 85) % 128;
        final boolean b = (guardCounter + 85) % 2 == 0;
        final String opaqueId = this.opaqueId;
        final int guardOffset = HeaderInput.guardOffset;
        HeaderInput.guardCounter = (guardOffset + 65) % 128;
        if ((guardOffset + 65) % 2 == 0) {
            final int n = 70 / 0;
        }
        return opaqueId;
    }

    /**
     * Only guardOffset moves here; guardCounter is read but left unchanged.
     */
    public void setOpaqueId(final String opaqueId) {
        final int guardCounter = HeaderInput.guardCounter;
        HeaderInput.guardOffset = (guardCounter + 79) % 128;
        final boolean b = (guardCounter + 79) % 2 == 0;
        this.opaqueId = opaqueId;
        if (b) {
            return;
        }
        ((Object[])null).hashCode();
    }

    /**
     * Both branches copy the same field, and only the parity of guardCounter + 37 picks one. With
     * guardCounter 1 the sum 38 is even, so the else branch runs.
     */
    public String getApplicationSessionId() {
        final int guardCounter = HeaderInput.guardCounter;
        HeaderInput.guardOffset = (guardCounter + 37) % 128;
        final boolean b = (guardCounter + 37) % 2 == 0;
        String applicationSessionId;
        if (!b) {
            applicationSessionId = this.applicationSessionId;
            ((Object[])null).hashCode();
        }
        else {
            applicationSessionId = this.applicationSessionId;
        }
        final int guardCounter2 = HeaderInput.guardCounter;
        HeaderInput.guardOffset = (guardCounter2 + 59) % 128;
        final boolean b2 = (guardCounter2 + 59) % 2 == 0;
        return applicationSessionId;
    }

    /**
     * Writes guardOffset twice from the same guardCounter, so only the second value, (guardCounter
     * + 29) % 128, survives.
     */
    public void setApplicationSessionId(final String applicationSessionId) {
        final int guardCounter = HeaderInput.guardCounter;
        HeaderInput.guardOffset = (guardCounter + 71) % 128;
        final boolean b = (guardCounter + 71) % 2 == 0;
        this.applicationSessionId = applicationSessionId;
        final int guardCounter2 = HeaderInput.guardCounter;
        HeaderInput.guardOffset = (guardCounter2 + 29) % 128;
        final boolean b2 = (guardCounter2 + 29) % 2 == 0;
    }

    /**
     * guardCounter is overwritten twice from an unchanged guardOffset, so it ends as (guardOffset
     * + 57) % 128, for example 57 when guardOffset is 0.
     */
    public String getGarantiSessionId() {
        final int guardOffset = HeaderInput.guardOffset;
        HeaderInput.guardCounter = (guardOffset + 85) % 128;
        final boolean b = (guardOffset + 85) % 2 == 0;
        final String garantiSessionId = this.garantiSessionId;
        final int guardOffset2 = HeaderInput.guardOffset;
        HeaderInput.guardCounter = (guardOffset2 + 57) % 128;
        final boolean b2 = (guardOffset2 + 57) % 2 == 0;
        return garantiSessionId;
    }

    /**
     * Parity is encoded as 78 for an odd sum or 40 for an even one, then compared. With
     * guardCounter 1 the sum 62 is even, n is 40 and the method ends right after storing.
     */
    public void setGarantiSessionId(final String garantiSessionId) {
        final int guardCounter = HeaderInput.guardCounter;
        HeaderInput.guardOffset = (guardCounter + 61) % 128;
        final int n = ((guardCounter + 61) % 2 != 0) ? 78 : 40;
        this.garantiSessionId = garantiSessionId;
        if (n != 40) {
            ((Object[])null).hashCode();
        }
    }

    /**
     * The field is read before either parity test, so the result is the int stored at call time.
     * With guardCounter 1 the sums 92 and 124 are both even, so neither guarded block runs.
     */
    public int getLoginLevel() {
        final int guardCounter = HeaderInput.guardCounter;
        HeaderInput.guardOffset = (guardCounter + 91) % 128;
        final int loginLevel = this.loginLevel;
        if ((guardCounter + 91) % 2 != 0) {
            ((Object[])null).hashCode();
        }
        final int guardCounter2 = HeaderInput.guardCounter;
        HeaderInput.guardOffset = (guardCounter2 + 123) % 128;
        if ((guardCounter2 + 123) % 2 != 0) {
            final int n = 79 / 0;
        }
        return loginLevel;
    }

    /**
     * Any int is accepted, including negatives, and the store happens before both tests. From
     * guardOffset 0 the sum 19 is odd, so b is false, and 21 is odd, so the second block is
     * skipped too.
     */
    public void setLoginLevel(final int loginLevel) {
        final int guardOffset = HeaderInput.guardOffset;
        HeaderInput.guardCounter = (guardOffset + 19) % 128;
        final boolean b = (guardOffset + 19) % 2 == 0;
        this.loginLevel = loginLevel;
        if (b) {
            final int n = 81 / 0;
        }
        final int guardOffset2 = HeaderInput.guardOffset;
        HeaderInput.guardCounter = (guardOffset2 + 21) % 128;
        if ((guardOffset2 + 21) % 2 == 0) {
            final int n2 = 57 / 0;
        }
    }

    /**
     * Updates only guardOffset. With guardCounter 1 the sum 102 is even, b is true and the first
     * branch returns channelType.
     */
    public String getChannelType() {
        final int guardCounter = HeaderInput.guardCounter;
        HeaderInput.guardOffset = (guardCounter + 101) % 128;
        final boolean b = (guardCounter + 101) % 2 == 0;
        String channelType;
        if (b) {
            channelType = this.channelType;
        }
        else {
            channelType = this.channelType;
            ((Object[])null).hashCode();
        }
        return channelType;
    }

    /**
     * Reads guardOffset to set guardCounter, then reads that fresh guardCounter back. From offset
     * 0 the counter becomes 23, and the final test uses 23 + 17 = 40, which is even.
     */
    public void setChannelType(final String channelType) {
        final int guardOffset = HeaderInput.guardOffset;
        HeaderInput.guardCounter = (guardOffset + 23) % 128;
        final boolean b = (guardOffset + 23) % 2 == 0;
        this.channelType = channelType;
        final int guardCounter = HeaderInput.guardCounter;
        HeaderInput.guardOffset = (guardCounter + 17) % 128;
        if ((guardCounter + 17) % 2 != 0) {
            final int n = 89 / 0;
        }
    }

    /**
     * Both counter writes use one unchanged guardCounter. For guardCounter 1 the sums are 40 and
     * 50, both even, so only the plain path runs and the value read beforehand is returned.
     */
    public String getPreviewInd() {
        final int guardCounter = HeaderInput.guardCounter;
        HeaderInput.guardOffset = (guardCounter + 39) % 128;
        final boolean b = (guardCounter + 39) % 2 == 0;
        final String previewInd = this.previewInd;
        final int guardCounter2 = HeaderInput.guardCounter;
        HeaderInput.guardOffset = (guardCounter2 + 49) % 128;
        if ((guardCounter2 + 49) % 2 != 0) {
            ((Object[])null).hashCode();
        }
        return previewInd;
    }

    /**
     * Both branches store the argument, and guardCounter + 53 decides which runs. For guardCounter
     * 1 that is 54, even, so the first branch runs.
     */
    public void setPreviewInd(final String previewInd) {
        final int guardCounter = HeaderInput.guardCounter;
        HeaderInput.guardOffset = (guardCounter + 53) % 128;
        final boolean b = (guardCounter + 53) % 2 == 0;
        if (b) {
            this.previewInd = previewInd;
        }
        else {
            this.previewInd = previewInd;
            final int n = 97 / 0;
        }
        // Same unchanged guardCounter again: 1 + 121 = 122, even, so the trailing block is
        // skipped.
        final int guardCounter2 = HeaderInput.guardCounter;
        HeaderInput.guardOffset = (guardCounter2 + 121) % 128;
        if ((guardCounter2 + 121) % 2 != 0) {
            ((Object[])null).hashCode();
        }
    }

    /**
     * With guardOffset 0 the first stamp, 111, is overwritten by 123. 123 is odd, so the block is
     * skipped and gsmNum is returned.
     */
    public String getGsmNum() {
        final int guardOffset = HeaderInput.guardOffset;
        HeaderInput.guardCounter = (guardOffset + 111) % 128;
        final boolean b = (guardOffset + 111) % 2 == 0;
        final String gsmNum = this.gsmNum;
        final int guardOffset2 = HeaderInput.guardOffset;
        HeaderInput.guardCounter = (guardOffset2 + 123) % 128;
        if ((guardOffset2 + 123) % 2 == 0) {
            final int n = 22 / 0;
        }
        return gsmNum;
    }

    /**
     * Chains the counters: guardCounter comes from guardOffset + 73, then guardOffset from that
     * new guardCounter + 37. From offset 0 they end at 73 and 110.
     */
    public void setGsmNum(final String gsmNum) {
        final int guardOffset = HeaderInput.guardOffset;
        HeaderInput.guardCounter = (guardOffset + 73) % 128;
        final boolean b = (guardOffset + 73) % 2 == 0;
        this.gsmNum = gsmNum;
        final int guardCounter = HeaderInput.guardCounter;
        HeaderInput.guardOffset = (guardCounter + 37) % 128;
        final boolean b2 = (guardCounter + 37) % 2 == 0;
    }

    /**
     * Returns the stored string as is, with no parsing. From guardOffset 0 the sum 117 is odd, b
     * is false and the first branch runs.
     */
    public String getGeoCodeLong() {
        final int guardOffset = HeaderInput.guardOffset;
        HeaderInput.guardCounter = (guardOffset + 117) % 128;
        final boolean b = (guardOffset + 117) % 2 == 0;
        String geoCodeLong;
        if (!b) {
            geoCodeLong = this.geoCodeLong;
        }
        else {
            geoCodeLong = this.geoCodeLong;
            ((Object[])null).hashCode();
        }
        return geoCodeLong;
    }

    /**
     * The value is kept as text with no numeric check, so any string, null included, is stored.
     * From offset 0 the sum 89 is odd and the first branch runs.
     */
    public void setGeoCodeLong(final String geoCodeLong) {
        final int guardOffset = HeaderInput.guardOffset;
        HeaderInput.guardCounter = (guardOffset + 89) % 128;
        final boolean b = (guardOffset + 89) % 2 == 0;
        if (!b) {
            this.geoCodeLong = geoCodeLong;
        }
        else {
            this.geoCodeLong = geoCodeLong;
            ((Object[])null).hashCode();
        }
        final int guardOffset2 = HeaderInput.guardOffset;
        HeaderInput.guardCounter = (guardOffset2 + 15) % 128;
        final boolean b2 = (guardOffset2 + 15) % 2 == 0;
    }

    /**
     * guardCounter is written twice from one guardOffset. From 0 the second sum is 97, odd, so the
     * block is skipped.
     */
    public String getLanguageCode() {
        final int guardOffset = HeaderInput.guardOffset;
        HeaderInput.guardCounter = (guardOffset + 67) % 128;
        final boolean b = (guardOffset + 67) % 2 == 0;
        final String languageCode = this.languageCode;
        final int guardOffset2 = HeaderInput.guardOffset;
        HeaderInput.guardCounter = (guardOffset2 + 97) % 128;
        if ((guardOffset2 + 97) % 2 == 0) {
            ((Object[])null).hashCode();
        }
        return languageCode;
    }

    /**
     * Parity is encoded as 82 for odd or 65 for even before the store. guardCounter 1 gives 12,
     * even, so n is 65. The tail then uses the guardOffset just written: 12 + 51 = 63, odd, so it
     * is skipped.
     */
    public void setLanguageCode(final String languageCode) {
        final int guardCounter = HeaderInput.guardCounter;
        HeaderInput.guardOffset = (guardCounter + 11) % 128;
        final int n = ((guardCounter + 11) % 2 != 0) ? 82 : 65;
        this.languageCode = languageCode;
        if (n == 82) {
            ((Object[])null).hashCode();
        }
        final int guardOffset = HeaderInput.guardOffset;
        HeaderInput.guardCounter = (guardOffset + 51) % 128;
        if ((guardOffset + 51) % 2 == 0) {
            ((Object[])null).hashCode();
        }
    }

    /**
     * guardCounter 1 gives 124, even, so the first block is skipped, and guardOffset ends as (1 +
     * 47) % 128 = 48.
     */
    public String getGeoCodeLat() {
        final int guardCounter = HeaderInput.guardCounter;
        HeaderInput.guardOffset = (guardCounter + 123) % 128;
        final String geoCodeLat = this.geoCodeLat;
        if ((guardCounter + 123) % 2 != 0) {
            final int n = 64 / 0;
        }
        final int guardCounter2 = HeaderInput.guardCounter;
        HeaderInput.guardOffset = (guardCounter2 + 47) % 128;
        final boolean b2 = (guardCounter2 + 47) % 2 == 0;
        return geoCodeLat;
    }

    /**
     * The modulo is applied only when storing, and parity is tested on the raw sum; because 128 is
     * even both give the same parity. From offset 0 the sums are 109 and then 39, and 39 is odd.
     */
    public void setGeoCodeLat(final String geoCodeLat) {
        final int guardCounter = HeaderInput.guardOffset + 109;
        HeaderInput.guardCounter = guardCounter % 128;
        final boolean b = guardCounter % 2 == 0;
        this.geoCodeLat = geoCodeLat;
        final int n = HeaderInput.guardOffset + 39;
        HeaderInput.guardCounter = n % 128;
        if (n % 2 == 0) {
            ((Object[])null).hashCode();
        }
    }

    /**
     * Returns the constructor's decoded value until a setter or readField replaces it. With
     * guardCounter 1 the second sum, 58, is even, so the block is skipped.
     */
    public String getSubChannelType() {
        final int guardCounter = HeaderInput.guardCounter;
        HeaderInput.guardOffset = (guardCounter + 115) % 128;
        final boolean b = (guardCounter + 115) % 2 == 0;
        final String subChannelType = this.subChannelType;
        final int guardCounter2 = HeaderInput.guardCounter;
        HeaderInput.guardOffset = (guardCounter2 + 57) % 128;
        if ((guardCounter2 + 57) % 2 != 0) {
            final int n = 59 / 0;
        }
        return subChannelType;
    }

    /**
     * Both counter writes read guardOffset. From 0, guardCounter ends at 115, which is odd, so the
     * block is skipped.
     */
    public void setSubChannelType(final String subChannelType) {
        final int guardOffset = HeaderInput.guardOffset;
        HeaderInput.guardCounter = (guardOffset + 37) % 128;
        final boolean b = (guardOffset + 37) % 2 == 0;
        this.subChannelType = subChannelType;
        final int guardCounter = HeaderInput.guardOffset + 115;
        HeaderInput.guardCounter = guardCounter % 128;
        if (guardCounter % 2 == 0) {
            ((Object[])null).hashCode();
        }
    }

    /**
     * From guardOffset 0 the sum 85 is odd, b is false and the first branch runs. The tail then
     * reads the guardCounter just set: 85 + 3 = 88 goes into guardOffset.
     */
    public String getClientIp() {
        final int guardOffset = HeaderInput.guardOffset;
        HeaderInput.guardCounter = (guardOffset + 85) % 128;
        final boolean b = (guardOffset + 85) % 2 == 0;
        String clientIp;
        if (!b) {
            clientIp = this.clientIp;
        }
        else {
            clientIp = this.clientIp;
            ((Object[])null).hashCode();
        }
        final int guardCounter2 = HeaderInput.guardCounter;
        HeaderInput.guardOffset = (guardCounter2 + 3) % 128;
        final boolean b2 = (guardCounter2 + 3) % 2 == 0;
        return clientIp;
    }

    /**
     * Parity is encoded as 94 for even or 69 for odd. From offset 0 the sum 67 is odd, n is 69 and
     * the method ends.
     */
    public void setClientIp(final String clientIp) {
        final int guardOffset = HeaderInput.guardOffset;
        HeaderInput.guardCounter = (guardOffset + 7) % 128;
        final boolean b = (guardOffset + 7) % 2 == 0;
        this.clientIp = clientIp;
        final int guardOffset2 = HeaderInput.guardOffset;
        HeaderInput.guardCounter = (guardOffset2 + 67) % 128;
        final int n = ((guardOffset2 + 67) % 2 == 0) ? 94 : 69;
        if (n != 69) {
            ((Object[])null).hashCode();
        }
    }

    /**
     * With guardCounter 1 the sum 94 is even, so the else branch runs. The next sum, 42, is even,
     * giving 66, which is not 33, so the early return is taken.
     */
    public String getDeviceId() {
        final int guardCounter = HeaderInput.guardCounter;
        HeaderInput.guardOffset = (guardCounter + 93) % 128;
        String deviceId;
        if ((guardCounter + 93) % 2 != 0) {
            deviceId = this.deviceId;
            ((Object[])null).hashCode();
        }
        else {
            deviceId = this.deviceId;
        }
        final int guardCounter2 = HeaderInput.guardCounter;
        HeaderInput.guardOffset = (guardCounter2 + 41) % 128;
        if ((((guardCounter2 + 41) % 2 != 0) ? 33 : 66) != 33) {
            return deviceId;
        }
        ((Object[])null).hashCode();
        return deviceId;
    }

    /**
     * From guardOffset 0 the sum 11 is odd, so the else branch stores the value; guardOffset
     * itself is not changed.
     */
    public void setDeviceId(final String deviceId) {
        final int guardOffset = HeaderInput.guardOffset;
        HeaderInput.guardCounter = (guardOffset + 11) % 128;
        if ((guardOffset + 11) % 2 == 0) {
            this.deviceId = deviceId;
            final int n = 93 / 0;
        }
        else {
            this.deviceId = deviceId;
        }
    }

    /**
     * Returns the live TokenDataInput, not a copy. It may be null after readField met a JSON null
     * or after setRequestTokenData(null). From offset 0 the sum 29 is odd, n is 58 and the else
     * branch runs.
     */
    public TokenDataInput getRequestTokenData() {
        final int guardOffset = HeaderInput.guardOffset;
        HeaderInput.guardCounter = (guardOffset + 29) % 128;
        final int n = ((guardOffset + 29) % 2 != 0) ? 58 : 92;
        TokenDataInput tokenDataInput;
        if (n != 58) {
            tokenDataInput = this.requestTokenData;
            final int n2 = 79 / 0;
        }
        else {
            tokenDataInput = this.requestTokenData;
        }
        final int guardOffset2 = HeaderInput.guardOffset;
        HeaderInput.guardCounter = (guardOffset2 + 39) % 128;
        if ((guardOffset2 + 39) % 2 == 0) {
            ((Object[])null).hashCode();
        }
        return tokenDataInput;
    }

    /**
     * Keeps a reference to the caller's object, so changes the caller makes to it appear in the
     * next write. With guardCounter 1 the sum 56 is even and the else branch runs.
     */
    public void setRequestTokenData(final TokenDataInput requestTokenData) {
        final int guardCounter = HeaderInput.guardCounter;
        HeaderInput.guardOffset = (guardCounter + 55) % 128;
        if ((guardCounter + 55) % 2 != 0) {
            this.requestTokenData = requestTokenData;
            final int n = 42 / 0;
        }
        else {
            this.requestTokenData = requestTokenData;
        }
        final int guardOffset = HeaderInput.guardOffset;
        HeaderInput.guardCounter = (guardOffset + 1) % 128;
        final int n2 = ((guardOffset + 1) % 2 != 0) ? 63 : 74;
        if (n2 != 63) {
            ((Object[])null).hashCode();
        }
    }

    /**
     * guardCounter 1 gives 20, which is even, so the else branch returns the field; guardCounter
     * itself is left as it was.
     */
    public String getApplicationId() {
        final int guardCounter = HeaderInput.guardCounter;
        HeaderInput.guardOffset = (guardCounter + 19) % 128;
        String applicationId;
        if ((guardCounter + 19) % 2 != 0) {
            applicationId = this.applicationId;
            ((Object[])null).hashCode();
        }
        else {
            applicationId = this.applicationId;
        }
        return applicationId;
    }

    /**
     * No check on the argument. The chain ends with guardCounter at (guardOffset + 109) % 128.
     */
    public void setApplicationId(final String applicationId) {
        final int guardCounter = HeaderInput.guardCounter;
        HeaderInput.guardOffset = (guardCounter + 61) % 128;
        final boolean b = (guardCounter + 61) % 2 == 0;
        this.applicationId = applicationId;
        final int guardOffset = HeaderInput.guardOffset;
        HeaderInput.guardCounter = (guardOffset + 109) % 128;
        final boolean b2 = (guardOffset + 109) % 2 == 0;
    }

    /**
     * The double negation reduces to a test for an even sum. guardCounter 1 gives 76, which is
     * even, so the first branch runs.
     */
    public BigDecimal getCacheVersion() {
        final int guardCounter = HeaderInput.guardCounter;
        HeaderInput.guardOffset = (guardCounter + 75) % 128;
        BigDecimal cacheVersion;
        if (!((guardCounter + 75) % 2 != 0)) {
            cacheVersion = this.cacheVersion;
        }
        else {
            cacheVersion = this.cacheVersion;
            ((Object[])null).hashCode();
        }
        final int guardOffset = HeaderInput.guardOffset;
        HeaderInput.guardCounter = (guardOffset + 29) % 128;
        final boolean b = (guardOffset + 29) % 2 == 0;
        return cacheVersion;
    }

    /**
     * BigDecimal is immutable, so the stored reference cannot change under this object. From
     * offset 0 the sum 89 is odd and the tail block is skipped.
     */
    public void setCacheVersion(final BigDecimal cacheVersion) {
        final int guardOffset = HeaderInput.guardOffset;
        HeaderInput.guardCounter = (guardOffset + 1) % 128;
        final boolean b = (guardOffset + 1) % 2 == 0;
        this.cacheVersion = cacheVersion;
        final int guardOffset2 = HeaderInput.guardOffset;
        HeaderInput.guardCounter = (guardOffset2 + 89) % 128;
        if ((guardOffset2 + 89) % 2 == 0) {
            final int n = 88 / 0;
        }
    }

    /**
     * guardCounter 1 gives 84, even, so the else branch runs. guardOffset then becomes 84, and 84
     * + 89 = 173 is odd, so the last block is skipped.
     */
    public String getUtmParameter() {
        final int guardCounter = HeaderInput.guardCounter;
        HeaderInput.guardOffset = (guardCounter + 83) % 128;
        String utmParameter;
        if ((guardCounter + 83) % 2 != 0) {
            utmParameter = this.utmParameter;
            final int n = 71 / 0;
        }
        else {
            utmParameter = this.utmParameter;
        }
        final int guardOffset = HeaderInput.guardOffset;
        HeaderInput.guardCounter = (guardOffset + 89) % 128;
        if ((guardOffset + 89) % 2 == 0) {
            ((Object[])null).hashCode();
        }
        return utmParameter;
    }

    /**
     * Stores the argument unchecked and leaves guardCounter at (guardOffset + 95) % 128.
     */
    public void setUtmParameter(final String utmParameter) {
        final int guardCounter = HeaderInput.guardCounter;
        HeaderInput.guardOffset = (guardCounter + 121) % 128;
        final boolean b = (guardCounter + 121) % 2 == 0;
        this.utmParameter = utmParameter;
        final int guardOffset = HeaderInput.guardOffset;
        HeaderInput.guardCounter = (guardOffset + 95) % 128;
        final boolean b2 = (guardOffset + 95) % 2 == 0;
    }

    /**
     * Returns ZERO until a setter or readField stores something else, which may be null from a
     * JSON null.
     */
    public BigDecimal getAppVersionNum() {
        final int guardCounter = HeaderInput.guardCounter;
        HeaderInput.guardOffset = (guardCounter + 47) % 128;
        final boolean b = (guardCounter + 47) % 2 == 0;
        final BigDecimal appVersionNum = this.appVersionNum;
        final int guardOffset = HeaderInput.guardOffset;
        HeaderInput.guardCounter = (guardOffset + 125) % 128;
        final boolean b2 = (guardOffset + 125) % 2 == 0;
        return appVersionNum;
    }

    /**
     * Here b is true on an odd sum, the reverse of most methods. From guardOffset 0 the sum 41 is
     * odd; guardOffset then becomes (41 + 111) % 128 = 24, and 152 is even, so no trailing block
     * runs.
     */
    public void setAppVersionNum(final BigDecimal appVersionNum) {
        final int n = HeaderInput.guardOffset + 41;
        HeaderInput.guardCounter = n % 128;
        final boolean b = n % 2 != 0;
        this.appVersionNum = appVersionNum;
        if (!b) {
            ((Object[])null).hashCode();
        }
        final int guardOffset = HeaderInput.guardCounter + 111;
        HeaderInput.guardOffset = guardOffset % 128;
        if (guardOffset % 2 != 0) {
            final int n2 = 15 / 0;
        }
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(final char key, final char[] input, final char[] seed, final int offset, final char[] state, final Object[] out) {
        // Runs a lagged recurrence over a four-char state and a four-char seed. For index i, state
        // slot (i+3)%4 takes (state[i%4] * 32718 + seed[(i+2)%4]) % 65535, and the same seed slot
        // takes the quotient of the old state[(i+3)%4] product plus that seed value, divided by
        // 65535, as a carry.
        String s;
        // The loop index and current value live in DecoderState statics, so every decoder sharing
        // them must hold DecoderState.lock. Without it, concurrent constructors would overwrite
        // each other's index.
        synchronized (DecoderState.lock) {
            // Cloning leaves the caller's arrays unchanged, so the same literals decode to the
            // same result every time.
            final char[] array3 = state.clone();
            final char[] array2 = seed.clone();
            // Before the loop, key changes state slot 0 and offset is added to seed slot 2. Both
            // use char arithmetic, so the results wrap modulo 65536.
            array3[0] = (char)(key ^ array3[0]);
            array2[2] += (char)offset;
            final int length = input.length;
            // Output has exactly input.length chars; an empty input yields an empty String without
            // entering the loop.
            final char[] array4 = new char[length];
            DecoderState.index = 0;
            while (DecoderState.index < length) {
                final int n3 = (DecoderState.index + 2) % 4;
                final int n4 = (DecoderState.index + 3) % 4;
                DecoderState.current = (char)((array3[DecoderState.index % 4] * 32718 + array2[n3]) % 65535);
                // Uses state slot n4 before the next statement overwrites it, so swapping these
                // two lines would change every later char.
                array2[n4] = (char)((array3[n4] * 32718 + array2[n3]) / 65535);
                array3[n4] = DecoderState.current;
                // Each output char is the freshly updated state slot XORed with the input char and
                // the three static keys, truncated back to 16 bits.
                array4[DecoderState.index] = (char)(int)(array3[n4] ^ input[DecoderState.index] ^ HeaderInput.xorKeyLong ^ HeaderInput.xorKeyInt ^ HeaderInput.xorKeyChar);
                ++DecoderState.index;
            }
            s = new String(array4);
        }
        // Written outside the lock. out needs at least one element, or this throws
        // ArrayIndexOutOfBoundsException.
        out[0] = s;
    }

    // Comparing this with a field is always true, so every field is written, null ones included.
    private void writeFields(final Gson gson, final JsonWriter jsonWriter, final FieldNameWriter nameWriter) {
        // Emits the properties in alphabetical order of field name, each after a name that
        // nameWriter produces from a numeric id. These ids differ from the ones readField switches
        // on (appVersionNum is 115 here and 276 there), so adding a field means choosing a write
        // id and a read id separately.
        try {
            int n = HeaderInput.guardOffset;
            HeaderInput.guardCounter = (n + 79) % 128;
            if ((n + 79) % 2 == 0) {
                ((Object[])null).hashCode();
            }
            if (this != (Object)this.appVersionNum) {
                n = HeaderInput.guardCounter + 119;
                HeaderInput.guardOffset = n % 128;
                final boolean b3 = n % 2 == 0;
                nameWriter.writeFieldName(jsonWriter, 115);
                // The adapter comes from RuntimeTypeAdapterChooser, given the Gson, the declared
                // BigDecimal class and the current value, and its write receives that same value,
                // which may be null.
                RuntimeTypeAdapterChooser.getAdapterFor(gson, BigDecimal.class, this.appVersionNum).write(jsonWriter, this.appVersionNum);
            }
            if (this != (Object)this.applicationId) {
                nameWriter.writeFieldName(jsonWriter, 416);
                // For a null reference, JsonWriter.value(String) routes to nullValue(), so string
                // fields set to null by readField or a setter produce JSON null rather than
                // failing.
                jsonWriter.value(this.applicationId);
            }
            if (this != (Object)this.applicationSessionId) {
                n = HeaderInput.guardCounter + 43;
                HeaderInput.guardOffset = n % 128;
                final boolean b4 = n % 2 != 0;
                nameWriter.writeFieldName(jsonWriter, 192);
                if (b4) {
                    jsonWriter.value(this.applicationSessionId);
                    ((Object[])null).hashCode();
                }
                else {
                    jsonWriter.value(this.applicationSessionId);
                }
            }
            if (this != (Object)this.cacheVersion) {
                n = HeaderInput.guardCounter + 9;
                HeaderInput.guardOffset = n % 128;
                final boolean b5 = n % 2 == 0;
                nameWriter.writeFieldName(jsonWriter, 56);
                RuntimeTypeAdapterChooser.getAdapterFor(gson, BigDecimal.class, this.cacheVersion).write(jsonWriter, this.cacheVersion);
            }
            if (this != (Object)this.channelType) {
                nameWriter.writeFieldName(jsonWriter, 470);
                jsonWriter.value(this.channelType);
            }
            if (this != (Object)this.clientIp) {
                nameWriter.writeFieldName(jsonWriter, 211);
                jsonWriter.value(this.clientIp);
            }
            if (this != (Object)this.deviceId) {
                nameWriter.writeFieldName(jsonWriter, 307);
                jsonWriter.value(this.deviceId);
            }
            if (this != (Object)this.garantiSessionId) {
                n = HeaderInput.guardOffset + 63;
                HeaderInput.guardCounter = n % 128;
                final boolean b6 = n % 2 == 0;
                nameWriter.writeFieldName(jsonWriter, 484);
                if (b6) {
                    final JsonWriter value2 = jsonWriter.value(this.garantiSessionId);
                    final int n3 = 29 / 0;
                }
                else {
                    jsonWriter.value(this.garantiSessionId);
                }
            }
            if (this != (Object)this.geoCodeLat) {
                nameWriter.writeFieldName(jsonWriter, 47);
                jsonWriter.value(this.geoCodeLat);
            }
            if (this != (Object)this.geoCodeLong) {
                nameWriter.writeFieldName(jsonWriter, 131);
                jsonWriter.value(this.geoCodeLong);
            }
            if (this != (Object)this.gsmNum) {
                n = HeaderInput.guardOffset + 11;
                HeaderInput.guardCounter = n % 128;
                final boolean b7 = n % 2 == 0;
                nameWriter.writeFieldName(jsonWriter, 263);
                if (b7) {
                    jsonWriter.value(this.gsmNum);
                    ((Object[])null).hashCode();
                }
                else {
                    jsonWriter.value(this.gsmNum);
                }
            }
            if (this != (Object)this.inputStoken) {
                nameWriter.writeFieldName(jsonWriter, 178);
                jsonWriter.value(this.inputStoken);
            }
            if (this != (Object)this.languageCode) {
                nameWriter.writeFieldName(jsonWriter, 315);
                jsonWriter.value(this.languageCode);
            }
            // loginLevel has no identity test because it is a primitive. It is always written,
            // boxed by Integer.valueOf into JsonWriter.value(Number).
            nameWriter.writeFieldName(jsonWriter, 103);
            jsonWriter.value(Integer.valueOf(this.loginLevel));
            if (this != (Object)this.opaqueId) {
                nameWriter.writeFieldName(jsonWriter, 272);
                jsonWriter.value(this.opaqueId);
            }
            if (this != (Object)this.previewInd) {
                nameWriter.writeFieldName(jsonWriter, 485);
                jsonWriter.value(this.previewInd);
            }
            if (this != (Object)this.requestId) {
                n = HeaderInput.guardOffset + 53;
                HeaderInput.guardCounter = n % 128;
                final boolean b8 = n % 2 == 0;
                nameWriter.writeFieldName(jsonWriter, 344);
                jsonWriter.value(this.requestId);
                n = HeaderInput.guardCounter + 107;
                HeaderInput.guardOffset = n % 128;
                final boolean b9 = n % 2 == 0;
            }
            if (this != (Object)this.requestTokenData) {
                n = HeaderInput.guardCounter + 111;
                HeaderInput.guardOffset = n % 128;
                final boolean b10 = n % 2 == 0;
                nameWriter.writeFieldName(jsonWriter, 425);
                if (!b10) {
                    // The nested token object is written through a chosen adapter in the same way
                    // as the BigDecimal fields, producing a nested JSON value inside this object.
                    RuntimeTypeAdapterChooser.getAdapterFor(gson, TokenDataInput.class, this.requestTokenData).write(jsonWriter, this.requestTokenData);
                    ((Object[])null).hashCode();
                }
                else {
                    RuntimeTypeAdapterChooser.getAdapterFor(gson, TokenDataInput.class, this.requestTokenData).write(jsonWriter, this.requestTokenData);
                }
            }
            if (this != (Object)this.screenCode) {
                nameWriter.writeFieldName(jsonWriter, 278);
                jsonWriter.value(this.screenCode);
            }
            if (this != (Object)this.subChannelType) {
                nameWriter.writeFieldName(jsonWriter, 141);
                jsonWriter.value(this.subChannelType);
            }
            if (this != (Object)this.utmParameter) {
                nameWriter.writeFieldName(jsonWriter, 284);
                jsonWriter.value(this.utmParameter);
            }
        } catch (Throwable thrown) {
            // Any Throwable, including an IOException from the writer, leaves through sneakyThrow
            // unchanged, so callers see the original type although no throws clause is declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Handles one property value whose name has already been turned into id n. The first
     * assignment to b means "next token is null", and the block below flips it so b ends true only
     * for a non-null value.
     */
    private void readField(final Gson gson, final JsonReader jsonReader, final int n) {
        try {
            int n2 = HeaderInput.guardOffset;
            HeaderInput.guardCounter = (n2 + 111) % 128;
            boolean b;
            if ((n2 + 111) % 2 == 0) {
                b = (jsonReader.peek() == JsonToken.NULL);
                ((Object[])null).hashCode();
            }
            else {
                b = (jsonReader.peek() == JsonToken.NULL);
            }
            if (b) {
                n2 = HeaderInput.guardOffset + 63;
                HeaderInput.guardCounter = n2 % 128;
                final boolean b2 = n2 % 2 != 0;
                b = false;
            }
            else {
                b = true;
            }
            // Each string case applies the same rules. A JSON null stores null and consumes it,
            // and a JSON boolean stores "true" or "false". Anything else goes to nextString, which
            // in Gson also accepts numbers and returns their text, but throws
            // IllegalStateException for objects and arrays.
            switch (n) {
                case 2: {
                    if (!b) {
                        this.applicationSessionId = null;
                        jsonReader.nextNull();
                        return;
                    }
                    if (jsonReader.peek() == JsonToken.BOOLEAN) {
                        this.applicationSessionId = Boolean.toString(jsonReader.nextBoolean());
                        return;
                    }
                    this.applicationSessionId = jsonReader.nextString();
                    return;
                }
                case 4: {
                    if (b) {
                        // Delegates to whatever adapter gson returns for BigDecimal, replacing the
                        // constructor default of ONE.
                        this.cacheVersion = gson.getAdapter(BigDecimal.class).read(jsonReader);
                        return;
                    }
                    this.cacheVersion = null;
                    jsonReader.nextNull();
                    return;
                }
                case 7: {
                    if (!b) {
                        this.inputStoken = null;
                        jsonReader.nextNull();
                        return;
                    }
                    if (jsonReader.peek() == JsonToken.BOOLEAN) {
                        this.inputStoken = Boolean.toString(jsonReader.nextBoolean());
                        return;
                    }
                    this.inputStoken = jsonReader.nextString();
                    return;
                }
                case 11: {
                    if (b) {
                        if (jsonReader.peek() == JsonToken.BOOLEAN) {
                            this.geoCodeLat = Boolean.toString(jsonReader.nextBoolean());
                            return;
                        }
                        n2 = HeaderInput.guardOffset + 109;
                        HeaderInput.guardCounter = n2 % 128;
                        final boolean b3 = n2 % 2 == 0;
                        this.geoCodeLat = jsonReader.nextString();
                        return;
                    }
                    else {
                        this.geoCodeLat = null;
                        jsonReader.nextNull();
                        return;
                    }
                }
                case 85: {
                    if (b) {
                        if (jsonReader.peek() == JsonToken.BOOLEAN) {
                            this.screenCode = Boolean.toString(jsonReader.nextBoolean());
                            return;
                        }
                        this.screenCode = jsonReader.nextString();
                        return;
                    }
                    else {
                        this.screenCode = null;
                        jsonReader.nextNull();
                        return;
                    }
                }
                case 91: {
                    if (!b) {
                        this.geoCodeLong = null;
                        jsonReader.nextNull();
                        return;
                    }
                    if (jsonReader.peek() == JsonToken.BOOLEAN) {
                        this.geoCodeLong = Boolean.toString(jsonReader.nextBoolean());
                        n2 = HeaderInput.guardOffset + 55;
                        HeaderInput.guardCounter = n2 % 128;
                        final boolean b4 = n2 % 2 == 0;
                        return;
                    }
                    n2 = HeaderInput.guardOffset + 41;
                    HeaderInput.guardCounter = n2 % 128;
                    this.geoCodeLong = jsonReader.nextString();
                    return;
                }
                case 110: {
                    if (!b) {
                        this.subChannelType = null;
                        jsonReader.nextNull();
                        return;
                    }
                    n2 = HeaderInput.guardCounter + 27;
                    HeaderInput.guardOffset = n2 % 128;
                    final boolean b5 = n2 % 2 == 0;
                    if (jsonReader.peek() == JsonToken.BOOLEAN) {
                        this.subChannelType = Boolean.toString(jsonReader.nextBoolean());
                        return;
                    }
                    this.subChannelType = jsonReader.nextString();
                    return;
                }
                case 143: {
                    if (b) {
                        if (jsonReader.peek() == JsonToken.BOOLEAN) {
                            this.clientIp = Boolean.toString(jsonReader.nextBoolean());
                            return;
                        }
                        this.clientIp = jsonReader.nextString();
                        return;
                    }
                    else {
                        this.clientIp = null;
                        jsonReader.nextNull();
                        return;
                    }
                }
                case 170: {
                    if (b) {
                        if (jsonReader.peek() == JsonToken.BOOLEAN) {
                            this.utmParameter = Boolean.toString(jsonReader.nextBoolean());
                            return;
                        }
                        this.utmParameter = jsonReader.nextString();
                        return;
                    }
                    else {
                        this.utmParameter = null;
                        jsonReader.nextNull();
                        return;
                    }
                }
                case 191: {
                    if (b) {
                        if (jsonReader.peek() == JsonToken.BOOLEAN) {
                            this.requestId = Boolean.toString(jsonReader.nextBoolean());
                            return;
                        }
                        this.requestId = jsonReader.nextString();
                        return;
                    }
                    else {
                        this.requestId = null;
                        jsonReader.nextNull();
                        return;
                    }
                }
                case 268: {
                    if (b) {
                        // A nested value is parsed by the TypeAdapter that gson supplies for
                        // TokenDataInput. This replaces the existing instance rather than filling
                        // it.
                        this.requestTokenData = gson.getAdapter(TokenDataInput.class).read(jsonReader);
                        return;
                    }
                    this.requestTokenData = null;
                    jsonReader.nextNull();
                    return;
                }
                case 276: {
                    if (b) {
                        n2 = HeaderInput.guardOffset + 85;
                        HeaderInput.guardCounter = n2 % 128;
                        final boolean b6 = n2 % 2 == 0;
                        this.appVersionNum = gson.getAdapter(BigDecimal.class).read(jsonReader);
                        return;
                    }
                    this.appVersionNum = null;
                    jsonReader.nextNull();
                    return;
                }
                case 278: {
                    if (b) {
                        if (jsonReader.peek() == JsonToken.BOOLEAN) {
                            this.gsmNum = Boolean.toString(jsonReader.nextBoolean());
                            return;
                        }
                        this.gsmNum = jsonReader.nextString();
                        return;
                    }
                    else {
                        this.gsmNum = null;
                        jsonReader.nextNull();
                        return;
                    }
                }
                case 320: {
                    if (b) {
                        if (jsonReader.peek() == JsonToken.BOOLEAN) {
                            this.previewInd = Boolean.toString(jsonReader.nextBoolean());
                            return;
                        }
                        this.previewInd = jsonReader.nextString();
                        return;
                    }
                    else {
                        this.previewInd = null;
                        jsonReader.nextNull();
                        return;
                    }
                }
                case 339: {
                    if (b) {
                        if (jsonReader.peek() == JsonToken.BOOLEAN) {
                            this.opaqueId = Boolean.toString(jsonReader.nextBoolean());
                            return;
                        }
                        this.opaqueId = jsonReader.nextString();
                        return;
                    }
                    else {
                        this.opaqueId = null;
                        jsonReader.nextNull();
                        return;
                    }
                }
                case 351: {
                    if (b) {
                        n2 = HeaderInput.guardOffset + 93;
                        HeaderInput.guardCounter = n2 % 128;
                        final boolean b7 = n2 % 2 == 0;
                        try {
                            // nextInt accepts an integer number, or a string holding one. A value
                            // such as 1.5, or one outside the int range, fails with
                            // NumberFormatException, which is rewrapped as JsonSyntaxException
                            // below.
                            this.loginLevel = jsonReader.nextInt();
                            if (b7) {
                                ((Object[])null).hashCode();
                            }
                            return;
                        }
                        catch (NumberFormatException ex) {
                            throw new JsonSyntaxException(ex);
                        }
                    }
                    // A JSON null is only consumed: loginLevel keeps its previous value because an
                    // int cannot hold null.
                    jsonReader.nextNull();
                    return;
                }
                case 353: {
                    if (b) {
                        if (jsonReader.peek() == JsonToken.BOOLEAN) {
                            this.garantiSessionId = Boolean.toString(jsonReader.nextBoolean());
                            return;
                        }
                        n2 = HeaderInput.guardCounter + 47;
                        HeaderInput.guardOffset = n2 % 128;
                        final boolean b8 = n2 % 2 != 0;
                        this.garantiSessionId = jsonReader.nextString();
                        if (b8) {
                            ((Object[])null).hashCode();
                        }
                        return;
                    }
                    else {
                        this.garantiSessionId = null;
                        jsonReader.nextNull();
                        return;
                    }
                }
                case 361: {
                    if (b) {
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            n2 = HeaderInput.guardOffset + 7;
                            HeaderInput.guardCounter = n2 % 128;
                            final boolean b9 = n2 % 2 == 0;
                            this.applicationId = jsonReader.nextString();
                            return;
                        }
                        this.applicationId = Boolean.toString(jsonReader.nextBoolean());
                        return;
                    }
                    else {
                        this.applicationId = null;
                        jsonReader.nextNull();
                        return;
                    }
                }
                case 365: {
                    if (b) {
                        if (jsonReader.peek() == JsonToken.BOOLEAN) {
                            this.languageCode = Boolean.toString(jsonReader.nextBoolean());
                            return;
                        }
                        this.languageCode = jsonReader.nextString();
                        return;
                    }
                    else {
                        this.languageCode = null;
                        jsonReader.nextNull();
                        return;
                    }
                }
                case 410: {
                    if (!b) {
                        this.channelType = null;
                        jsonReader.nextNull();
                        return;
                    }
                    if (jsonReader.peek() == JsonToken.BOOLEAN) {
                        this.channelType = Boolean.toString(jsonReader.nextBoolean());
                        return;
                    }
                    this.channelType = jsonReader.nextString();
                    return;
                }
                case 458: {
                    if (b) {
                        if (jsonReader.peek() == JsonToken.BOOLEAN) {
                            this.deviceId = Boolean.toString(jsonReader.nextBoolean());
                            return;
                        }
                        this.deviceId = jsonReader.nextString();
                        return;
                    }
                    else {
                        this.deviceId = null;
                        jsonReader.nextNull();
                        return;
                    }
                }
                default: {
                    // Ids with no case have their value skipped, so unrecognised properties,
                    // nested ones included, do not stop parsing.
                    jsonReader.skipValue();
                }
            }
        } catch (Throwable thrown) {
            // Reader failures such as IOException or IllegalStateException from a wrong token type
            // pass through unchanged, undeclared, via sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Expects the reader at the start of a JSON object; otherwise beginObject throws. Properties
     * are applied to this existing instance, so absent names keep their current values, and a
     * repeated name ends with its last value because each case simply overwrites.
     */
    public final void readFields(final Gson gson, final JsonReader jsonReader, final FieldNameReader keyReader) {
        try {
            int n = HeaderInput.guardCounter + 99;
            HeaderInput.guardOffset = n % 128;
            jsonReader.beginObject();
            if (n % 2 != 0) {
                final int n2 = 4 / 0;
            }
            while (jsonReader.hasNext()) {
                // keyReader yields the id for the current entry. Every readField path consumes
                // exactly one value, which keeps hasNext and the next name in step.
                this.readField(gson, jsonReader, keyReader.readFieldId(jsonReader));
                n = HeaderInput.guardCounter + 11;
                HeaderInput.guardOffset = n % 128;
            }
            // Consumes the closing brace, leaving the reader just after this object for the
            // caller.
            jsonReader.endObject();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Frames writeFields in beginObject and endObject; both branches do the same framing.
     * guardCounter + 35 picks between them: for guardCounter 1 it is 36, even, so the first branch
     * runs.
     */
    public final void write(final Gson gson, final JsonWriter jsonWriter, final FieldNameWriter nameWriter) {
        try {
            final int guardCounter = HeaderInput.guardCounter + 35;
            HeaderInput.guardOffset = guardCounter % 128;
            if (!(guardCounter % 2 != 0)) {
                jsonWriter.beginObject();
                this.writeFields(gson, jsonWriter, nameWriter);
                jsonWriter.endObject();
            }
            else {
                jsonWriter.beginObject();
                this.writeFields(gson, jsonWriter, nameWriter);
                jsonWriter.endObject();
                ((Object[])null).hashCode();
            }
            final int guardCounter2 = HeaderInput.guardCounter + 63;
            // Leaves guardOffset at (guardCounter + 63) % 128 for whichever accessor runs next.
            HeaderInput.guardOffset = guardCounter2 % 128;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // T is erased to Throwable, so the cast is unchecked at run time and any exception passes
        // through. The method never returns normally, and its RuntimeException return type only
        // lets callers write throw sneakyThrow(...) so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
