/*
 * Holds the agent settings as public final fields and renders them all as one readable string.
 * Values enter only through the constructor, which takes all 28 settings positionally in field
 * order, so a caller must match that order exactly. toString lists the fields in the same order.
 * It uses Arrays.toString for the three array fields and identityString for the two callback
 * objects.
 */
package o;

import java.security.KeyStore;
import java.util.Arrays;

import javax.net.ssl.KeyManager;

import agent.AutoUserActionModifier;
import agent.CommunicationProblemListener;
import agent.InstrumentationFlavor;
import agent.SessionReplayComponentProvider;

/**
 * Immutable snapshot of agent settings. Every field is final and set once by the constructor.
 */
public final class Configuration {
    public final String applicationId;
    public final String appIdEncoded;
    public final String beaconUrl;
    public final ConnectionOption mode;
    public final boolean certificateValidation;
    public final KeyStore keyStore;
    public final KeyManager[] keyManagers;
    /**
     * graceTime and waitTime are stored exactly as passed; nothing here checks their sign or
     * range.
     */
    public final int graceTime;
    public final int waitTime;
    public final boolean sendEmptyAction;
    public final boolean namePrivacy;
    public final boolean applicationMonitoring;
    public final boolean activityMonitoring;
    public final boolean crashReporting;
    public final boolean webRequestTiming;
    public final String[] monitoredDomains;
    public final String[] monitoredHttpsDomains;
    public final boolean hybridApp;
    public final boolean fileDomainCookies;
    public final boolean debugLogLevel;
    public final boolean autoStart;
    public final CommunicationProblemListener communicationProblemListener;
    public final boolean userOptIn;
    public final boolean startupLoadBalancing;
    public final InstrumentationFlavor instrumentationFlavor;
    public final SessionReplayComponentProvider sessionReplayComponentProvider;
    public final boolean isRageTapDetectionEnabled;
    public final AutoUserActionModifier autoUserActionModifier;

    /**
     * Assigns each argument straight to its field, with no null checks, validation or copying. The
     * arrays and the KeyStore are the caller's own objects, so changing an array element later
     * changes what this object holds and prints; final only stops the field itself from being
     * reassigned.
     */
    public Configuration(String applicationId, String appIdEncoded, String beaconUrl, ConnectionOption mode, boolean certificateValidation, KeyStore keyStore, KeyManager[] keyManagers, int graceTime, int waitTime, boolean sendEmptyAction, boolean namePrivacy, boolean applicationMonitoring, boolean activityMonitoring, boolean crashReporting, boolean webRequestTiming, String[] monitoredDomains, String[] monitoredHttpsDomains, boolean hybridApp, boolean fileDomainCookies, boolean debugLogLevel, boolean autoStart, CommunicationProblemListener communicationProblemListener, boolean userOptIn, boolean startupLoadBalancing, InstrumentationFlavor instrumentationFlavor, SessionReplayComponentProvider sessionReplayComponentProvider, boolean isRageTapDetectionEnabled, AutoUserActionModifier autoUserActionModifier) {
        this.applicationId = applicationId;
        this.appIdEncoded = appIdEncoded;
        this.beaconUrl = beaconUrl;
        this.mode = mode;
        this.certificateValidation = certificateValidation;
        this.keyStore = keyStore;
        this.keyManagers = keyManagers;
        this.graceTime = graceTime;
        this.waitTime = waitTime;
        this.sendEmptyAction = sendEmptyAction;
        this.namePrivacy = namePrivacy;
        this.applicationMonitoring = applicationMonitoring;
        this.activityMonitoring = activityMonitoring;
        this.crashReporting = crashReporting;
        this.webRequestTiming = webRequestTiming;
        this.monitoredDomains = monitoredDomains;
        this.monitoredHttpsDomains = monitoredHttpsDomains;
        this.hybridApp = hybridApp;
        this.fileDomainCookies = fileDomainCookies;
        this.debugLogLevel = debugLogLevel;
        this.autoStart = autoStart;
        this.communicationProblemListener = communicationProblemListener;
        this.userOptIn = userOptIn;
        this.startupLoadBalancing = startupLoadBalancing;
        this.instrumentationFlavor = instrumentationFlavor;
        this.sessionReplayComponentProvider = sessionReplayComponentProvider;
        this.isRageTapDetectionEnabled = isRageTapDetectionEnabled;
        this.autoUserActionModifier = autoUserActionModifier;
    }

    /**
     * Describes an object by class name and identity hash rather than by its own toString. For
     * example, an instance of class Foo with identity hash 42 yields Foo@42, and null yields the
     * text null. Neither getClass nor System.identityHashCode can be overridden, so printing a
     * listener or modifier runs none of its own code.
     */
    private static String identityString(Object object) {
        return object == null ? "null" : object.getClass().getName() + "@" + System.identityHashCode(object);
    }

    @Override
    public final String toString() {
        // Output starts with Configuration{applicationId='...' followed by comma-separated
        // name=value pairs. Only the three string ids are single-quoted, and a null id prints as
        // 'null' inside the quotes.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Configuration");
        stringBuilder.append("{applicationId='").append(this.applicationId).append('\'');
        stringBuilder.append(", appIdEncoded='").append(this.appIdEncoded).append('\'');
        stringBuilder.append(", beaconUrl='").append(this.beaconUrl).append('\'');
        stringBuilder.append(", mode=").append(this.mode);
        stringBuilder.append(", certificateValidation=").append(this.certificateValidation);
        // The KeyStore is appended as is, so its own toString decides the text.
        stringBuilder.append(", keyStore=").append(this.keyStore);
        // Arrays.toString lists the elements, e.g. [a, b], and gives null for a null array;
        // appending the array object itself would print only its type and hash.
        stringBuilder.append(", keyManagers=").append(Arrays.toString(this.keyManagers));
        stringBuilder.append(", graceTime=").append(this.graceTime);
        stringBuilder.append(", waitTime=").append(this.waitTime);
        stringBuilder.append(", sendEmptyAction=").append(this.sendEmptyAction);
        stringBuilder.append(", namePrivacy=").append(this.namePrivacy);
        stringBuilder.append(", applicationMonitoring=").append(this.applicationMonitoring);
        stringBuilder.append(", activityMonitoring=").append(this.activityMonitoring);
        stringBuilder.append(", crashReporting=").append(this.crashReporting);
        stringBuilder.append(", webRequestTiming=").append(this.webRequestTiming);
        stringBuilder.append(", monitoredDomains=").append(Arrays.toString(this.monitoredDomains));
        stringBuilder.append(", monitoredHttpsDomains=").append(Arrays.toString(this.monitoredHttpsDomains));
        stringBuilder.append(", hybridApp=").append(this.hybridApp);
        stringBuilder.append(", fileDomainCookies=").append(this.fileDomainCookies);
        stringBuilder.append(", debugLogLevel=").append(this.debugLogLevel);
        stringBuilder.append(", autoStart=").append(this.autoStart);
        // Routed through identityString, so the text stays class@hash even if the listener class
        // overrides toString.
        stringBuilder.append(", communicationProblemListener=").append(identityString(this.communicationProblemListener));
        stringBuilder.append(", userOptIn=").append(this.userOptIn);
        stringBuilder.append(", startupLoadBalancing=").append(this.startupLoadBalancing);
        stringBuilder.append(", instrumentationFlavor=").append(this.instrumentationFlavor);
        // Unlike the listener and the modifier, this provider is appended directly, so its own
        // toString is called.
        stringBuilder.append(", sessionReplayComponentProvider=").append(this.sessionReplayComponentProvider);
        stringBuilder.append(", isRageTapDetectionEnabled=").append(this.isRageTapDetectionEnabled);
        stringBuilder.append(", autoUserActionModifier=").append(identityString(this.autoUserActionModifier));
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
