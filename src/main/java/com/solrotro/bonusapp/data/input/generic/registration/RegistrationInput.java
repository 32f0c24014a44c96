/*
 * Collects device, app and preference data into a registration payload at construction time. The
 * constructor takes a Context and reads four values from the app's shared preferences. It also
 * queries the notification settings, Build and the display helpers, and stores the results as
 * strings or BigDecimals; the getters and setters then expose or overwrite them. Fields the
 * constructor never touches (deviceTokenText, deviceId, requestType, jailbreakInd, locationInd)
 * stay null until their setters run, while loginType starts as "1".
 */
package com.solrotro.bonusapp.data.input.generic.registration;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.solrotro.bonusapp.base.application.GBApplication;

import java.math.BigDecimal;

import androidx.core.app.NotificationManagerCompat;

import common.SessionInfo;
import misc.DisplayUtils;
import o.DeviceInfoUtils;
import o.PreferenceConfig;

public class RegistrationInput {

    private String hashedSignature;

    /**
     * Preset so that a caller who never calls setLoginType still sends "1".
     */
    private String loginType = "1";
    private String deviceTokenText;
    private String deviceId;
    private String deviceSerialId;
    private String deviceModelName;
    private String osName;
    private String osVersion;
    private BigDecimal appVersion;
    private BigDecimal propFileVersion;
    private String screenDensity;
    private String screenResolution;
    private String userAgent;
    private String packageName;
    private String notificationInd;
    private String hsmKeyLabel;
    private String requestType;
    private BigDecimal apiLevel;
    private String jailbreakInd;
    private String macAddress = "";
    private String deviceUniqueId;
    private String locationInd;
    private String huaweiFlag;

    /**
     * Every field set here is read once, so the object is a snapshot of device state at
     * construction time. Later preference or settings changes need a new instance or a setter
     * call. The preference file is resolved again before each read, so each read uses the current
     * value of PreferenceConfig.preferencesName.
     */
    public RegistrationInput(Context context) {
        // the configured preferences name is used when set, the default one otherwise
        String preferencesName = PreferenceConfig.preferencesName;
        SharedPreferences sharedPreferences = preferencesName == null
                ? context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                : context.getSharedPreferences(preferencesName, 0);
        // An absent key yields 0, which becomes a propFileVersion of 0 below.
        int propFileVersionTemp = sharedPreferences.getInt("PropFileVersion", 0);

        /* set the notification indicator */
        boolean notificationReceivable = NotificationManagerCompat.from(context).areNotificationsEnabled();
        // Starts at "N" so that disabled notifications need no extra branch; it turns into "Y"
        // only when the notification manager reports them enabled.
        String notificationIndicator = "N";
        if (notificationReceivable) {
            notificationIndicator = "Y";
        }

        preferencesName = PreferenceConfig.preferencesName;
        sharedPreferences = preferencesName == null
                ? context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                : context.getSharedPreferences(preferencesName, 0);
        // Null when the key has never been stored, so deviceSerialId can be null.
        deviceSerialId = sharedPreferences.getString("widevineId", null);
        deviceModelName = DeviceInfoUtils.getManufacturerAndModel();
        osName = DeviceInfoUtils.getAndroidVersionName();
        osVersion = Build.VERSION.RELEASE;
        // The version code goes through String.valueOf first, so a code of 42 becomes the text
        // "42" and then BigDecimal 42 with scale 0.
        appVersion = new BigDecimal(String.valueOf(GBApplication.getVersionCode()));
        propFileVersion = new BigDecimal(propFileVersionTemp);
        screenDensity = DisplayUtils.getDensityBucket(context);
        screenResolution = DisplayUtils.getScreenResolution(context);
        // System.getProperty returns null when the runtime has not set this property, so userAgent
        // can be null.
        userAgent = System.getProperty("http.agent");
        packageName = context.getPackageName();
        notificationInd = notificationIndicator;
        // Only deviceUniqueId is filled from SessionInfo here. The separate deviceId field stays
        // null until setDeviceId is called.
        deviceUniqueId = SessionInfo.getDeviceId();
        preferencesName = PreferenceConfig.preferencesName;
        sharedPreferences = preferencesName == null
                ? context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                : context.getSharedPreferences(preferencesName, 0);
        // Null when the key is absent, in which case the payload carries no hashedSignature.
        hashedSignature = sharedPreferences.getString("hashedSignatureText", null);
        // The SDK integer is boxed as a BigDecimal, so SDK_INT 33 becomes BigDecimal 33.
        apiLevel = new BigDecimal(Build.VERSION.SDK_INT);
        hsmKeyLabel = "BONUS_GW_RSA_KEY";
        preferencesName = PreferenceConfig.preferencesName;
        sharedPreferences = preferencesName == null
                ? context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                : context.getSharedPreferences(preferencesName, 0);
        // Missing key gives 0, which leads to huaweiFlag "N" below.
        int deviceType = sharedPreferences.getInt("MobileServiceType", 0);

        // Only a stored MobileServiceType of exactly 2 yields "Y". For example, 2 gives "Y", while
        // 0 (also the missing-key default) or 1 gives "N".
        huaweiFlag = deviceType == 2 ? "Y" : "N";
    }

    /**
     * Not set by the constructor, so this returns null unless setLocationInd was called.
     */
    public String getLocationInd() {
        return locationInd;
    }

    public void setLocationInd(String locationInd) {
        this.locationInd = locationInd;
    }

    public String getDeviceUniqueId() {
        return deviceUniqueId;
    }

    public void setDeviceUniqueId(String deviceUniqueId) {
        this.deviceUniqueId = deviceUniqueId;
    }

    public String getHashedSignature() {
        return hashedSignature;
    }

    public void setHashedSignature(String hashedSignature) {
        this.hashedSignature = hashedSignature;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    /**
     * The constructor leaves this null, so a caller has to supply the token through
     * setDeviceTokenText.
     */
    public String getDeviceTokenText() {
        return deviceTokenText;
    }

    public void setDeviceTokenText(String deviceTokenText) {
        this.deviceTokenText = deviceTokenText;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceSerialId() {
        return deviceSerialId;
    }

    public void setDeviceSerialId(String deviceSerialId) {
        this.deviceSerialId = deviceSerialId;
    }

    public String getDeviceModelName() {
        return deviceModelName;
    }

    public void setDeviceModelName(String deviceModelName) {
        this.deviceModelName = deviceModelName;
    }

    public String getOsName() {
        return osName;
    }

    public void setOsName(String osName) {
        this.osName = osName;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public BigDecimal getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(BigDecimal appVersion) {
        this.appVersion = appVersion;
    }

    public BigDecimal getPropFileVersion() {
        return propFileVersion;
    }

    public void setPropFileVersion(BigDecimal propFileVersion) {
        this.propFileVersion = propFileVersion;
    }

    public String getScreenDensity() {
        return screenDensity;
    }

    public void setScreenDensity(String screenDensity) {
        this.screenDensity = screenDensity;
    }

    public String getScreenResolution() {
        return screenResolution;
    }

    public void setScreenResolution(String screenResolution) {
        this.screenResolution = screenResolution;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getNotificationInd() {
        return notificationInd;
    }

    public void setNotificationInd(String notificationInd) {
        this.notificationInd = notificationInd;
    }

    public String getHsmKeyLabel() {
        return hsmKeyLabel;
    }

    public void setHsmKeyLabel(String hsmKeyLabel) {
        this.hsmKeyLabel = hsmKeyLabel;
    }

    /**
     * Null unless setRequestType was called, since the constructor does not set it.
     */
    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public BigDecimal getApiLevel() {
        return apiLevel;
    }

    public void setApiLevel(BigDecimal apiLevel) {
        this.apiLevel = apiLevel;
    }

    /**
     * Like requestType, only a setter call gives this a value.
     */
    public String getJailbreakInd() {
        return jailbreakInd;
    }

    public void setJailbreakInd(String jailbreakInd) {
        this.jailbreakInd = jailbreakInd;
    }

    /**
     * Holds the "Y" or "N" computed in the constructor unless setHuaweiFlag later overwrote it.
     */
    public String getHuaweiFlag() {
        return huaweiFlag;
    }

    public void setHuaweiFlag(String huaweiFlag) {
        this.huaweiFlag = huaweiFlag;
    }
}
