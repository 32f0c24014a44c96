/*
 * Holds static, process-wide header values with plain accessors and no synchronisation. A value
 * set anywhere is seen by every later request. configure must run before prepare, because prepare
 * reads the stored Configuration and throws NullPointerException if none has been set.
 */
package common;

import android.content.res.Configuration;

import java.math.BigDecimal;

/**
 * The values every request header carries (BaseInputBean reads them): the session id, login
 * level, device id, coordinates, preview indicator and cache version the start stores, and the
 * client configuration the application hands over at start.
 */
public final class SessionInfo {
    /**
     * Most string fields start empty rather than null, so a header built before login carries
     * empty values. deviceId, cacheVersion, userToken and primaryId start as null.
     */
    private static String garantiSessionId = "";
    private static int loginLevel;
    private static String deviceId;
    /**
     * channelType, subChannelType and clientIp have getters but no setters here, so they stay
     * empty strings.
     */
    private static String channelType = "";
    private static String previewInd = "";
    private static String languageCode = "";
    private static String subChannelType = "";
    private static String geoCodeLat = "";
    private static String geoCodeLong = "";
    private static String clientIp = "";
    private static BigDecimal cacheVersion;
    /**
     * userToken has only a getter and so stays null; primaryId has only a setter.
     */
    private static String userToken;
    private static String primaryId;
    private static Configuration configuration;

    private SessionInfo() {
    }

    public static void configure(Configuration value) {
        configuration = value;
    }

    /**
     * Takes the language code from the configured locale.
     */
    public static void prepare() {
        // Configuration.locale gives only the primary locale, so the language code comes from that
        // one locale.
        languageCode = configuration.locale.getLanguage();
    }

    public static String getGarantiSessionId() {
        return garantiSessionId;
    }

    public static void setSessionId(String value) {
        garantiSessionId = value;
    }

    public static int getLoginLevel() {
        return loginLevel;
    }

    /**
     * loginLevel is an int, so it reads as 0 until it is set.
     */
    public static void setLoginLevel(int value) {
        loginLevel = value;
    }

    public static String getDeviceId() {
        return deviceId;
    }

    public static void setDeviceId(String value) {
        deviceId = value;
    }

    public static String getChannelType() {
        return channelType;
    }

    public static String getPreviewInd() {
        return previewInd;
    }

    public static void setPreviewInd(String value) {
        previewInd = value;
    }

    public static String getLanguageCode() {
        return languageCode;
    }

    public static String getSubChannelType() {
        return subChannelType;
    }

    public static String getGeoCodeLat() {
        return geoCodeLat;
    }

    public static void setGeoCodeLat(String value) {
        geoCodeLat = value;
    }

    public static String getGeoCodeLong() {
        return geoCodeLong;
    }

    public static void setGeoCodeLong(String value) {
        geoCodeLong = value;
    }

    public static String getClientIp() {
        return clientIp;
    }

    public static BigDecimal getCacheVersion() {
        return cacheVersion;
    }

    public static void setCacheVersion(BigDecimal value) {
        cacheVersion = value;
    }

    public static String getUserToken() {
        return userToken;
    }

    public static void setPrimaryId(String value) {
        primaryId = value;
    }
}
