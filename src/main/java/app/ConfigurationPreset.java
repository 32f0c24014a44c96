/*
 * Fixed set of monitoring settings exposed as static getters, each returning a constant.
 * defaultPackageHandler feeds those getters, with SAAS mode, empty strings and nulls, into one
 * positional Configuration constructor call. toString prints the same getters, so its text is
 * identical for every instance. Nothing here changes state, so repeated calls yield equal values.
 */
package app;

import java.util.Arrays;

import agent.InstrumentationFlavor;
import agent.SessionReplayComponentProvider;
import o.Configuration;
import o.ConnectionOption;

public final class ConfigurationPreset {
    /**
     * The monitoredDomains and monitoredHttpsDomains getters build fresh arrays instead of
     * returning these fields.
     */
    protected static final String[] monitoredDomains = new String[0];
    protected static final String[] monitoredHttpsDomains = new String[0];
    /**
     * Read back by the instrumentationFlavor getter, so PLAIN reaches both Configuration and
     * toString.
     */
    protected static final InstrumentationFlavor instrumentationFlavor = InstrumentationFlavor.PLAIN;

    /**
     * Each call builds a new Configuration from the fixed preset values below.
     */
    @Deprecated
    public static Configuration defaultPackageHandler() {
        new ConfigurationPreset();
        ConnectionOption mode = ConnectionOption.SAAS;
        String[] domains = monitoredDomains();
        String[] httpsDomains = monitoredHttpsDomains();
        // Arguments are positional, so reordering any getter call silently shifts values into the
        // wrong Configuration slots; the first three strings are empty and mode is SAAS.
        return new Configuration("", "", "", mode, true, null, null, graceTime(), waitTime(), activityMonitoring(), namePrivacy(), sendEmptyActions(), crashReporting(), webRequestTiming(), certificateValidation(), domains, httpsDomains, hybridApp(), fileDomainCookies(), debugLogLevel(), autoStart(), null, startupLoadBalancing(), userOptIn(), instrumentationFlavor(), null, isRageTapDetectionEnabled(), null);
    }

    @Override
    public final String toString() {
        // Built from the static getters rather than instance fields, so the output is the same for
        // every instance.
        return "ConfigurationPreset{, graceTime=" + graceTime() + ", waitTime=" + waitTime() + ", applicationMonitoring=" + applicationMonitoring() + ", activityMonitoring=" + activityMonitoring() + ", certificateValidation=" + certificateValidation() + ", sendEmptyActions=" + sendEmptyActions() + ", namePrivacy=" + namePrivacy() + ", crashReporting=" + crashReporting() + ", webRequestTiming=" + webRequestTiming() + ", monitoredDomains=" + Arrays.toString(monitoredDomains()) + ", monitoredHttpsDomains=" + Arrays.toString(monitoredHttpsDomains()) + ", hybridApp=" + hybridApp() + ", fileDomainCookies=" + fileDomainCookies() + ", debugLogLevel=" + debugLogLevel() + ", autoStart=" + autoStart() + ", userOptIn=" + userOptIn() + ", startupLoadBalancing=" + startupLoadBalancing() + ", instrumentationFlavor=" + instrumentationFlavor() + ", sessionReplayComponentProvider=" + sessionReplayComponentProvider() + ", isRageTapDetectionEnabled=" + isRageTapDetectionEnabled() + '}';
    }

    /**
     * The code gives no unit for graceTime or waitTime; they are passed unchanged into
     * Configuration.
     */
    public static int graceTime() {
        return 500;
    }

    public static boolean applicationMonitoring() {
        return true;
    }

    public static boolean activityMonitoring() {
        return true;
    }

    public static boolean hybridApp() {
        return false;
    }

    public static InstrumentationFlavor instrumentationFlavor() {
        return instrumentationFlavor;
    }

    public static boolean namePrivacy() {
        return false;
    }

    /**
     * A new empty array on each call means a caller that writes into it cannot affect what other
     * callers receive.
     */
    public static String[] monitoredDomains() {
        return new String[0];
    }

    public static String[] monitoredHttpsDomains() {
        return new String[0];
    }

    public static boolean sendEmptyActions() {
        return true;
    }

    public static int waitTime() {
        return 60000;
    }

    public static boolean debugLogLevel() {
        return false;
    }

    public static boolean crashReporting() {
        return true;
    }

    /**
     * Null here shows as "null" in toString.
     */
    public static SessionReplayComponentProvider sessionReplayComponentProvider() {
        return null;
    }

    public static boolean webRequestTiming() {
        return true;
    }

    public static boolean fileDomainCookies() {
        return true;
    }

    public static boolean certificateValidation() {
        return true;
    }

    public static boolean autoStart() {
        return false;
    }

    public static boolean isRageTapDetectionEnabled() {
        return true;
    }

    public static boolean userOptIn() {
        return false;
    }

    public static boolean startupLoadBalancing() {
        return false;
    }
}
