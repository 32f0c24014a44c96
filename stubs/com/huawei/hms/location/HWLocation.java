package com.huawei.hms.location;

/**
 * Stand-in for a Huawei HMS location SDK data class (not served here): the fields and JSON
 * hooks that this app's generated Gson adapters use.
 */
public class HWLocation {
    public int coordinateType;
    public java.util.Map extraInfo;
    public double mAltitude;
    public float mBearing;
    public float mBearingAccuracyDegrees;
    public String mCity;
    public String mCountryCode;
    public String mCountryName;
    public String mCounty;
    public long mElapsedRealtimeNanos;
    public String mFeatureName;
    public float mHorizontalAccuracyMeters;
    public double mLatitude;
    public double mLongitude;
    public String mPhone;
    public String mPostalCode;
    public String mProvider;
    public float mSpeed;
    public float mSpeedAccuracyMetersPerSecond;
    public String mState;
    public String mStreet;
    public long mTime;
    public String mUrl;
    public float mVerticalAccuracyMeters;
}
