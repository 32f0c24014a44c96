package agent;

import java.security.KeyStore;

import javax.net.ssl.KeyManager;

/**
 * Stand-in for the app-monitoring agent's settings (the agent is not served here): keeps what
 * ConfigurationBuilder hands it.
 */
public final class Configuration {
    public final String appToken;
    public final String encodedAppToken;
    public final String url;
    public final AgentMode mode;
    public final boolean trackingEnabled;
    public final KeyStore keyStore;
    public final KeyManager[] keyManagers;
    public final int timerInterval;
    public final int timerStart;
    public final boolean eventBufferingEnabled;
    public final boolean isSdkPreinstalled;
    public final boolean subsessionInterval;
    public final boolean sendDeviceInfo;
    public final boolean trackInstalls;
    public final boolean allowSuppressLogLevel;
    public final String[] primaryHosts;
    public final String[] secondaryHosts;
    public final boolean encodeParams;
    public final boolean useHttps;
    public final boolean logErrors;
    public final boolean useSubdomains;
    public final ProductOverride productOverride;
    public final boolean secureMode;
    public final boolean allowAppMon;
    public final UiMode uiMode;
    public final CallbackOptions callbackOptions;
    public final boolean sendAttribution;
    public final ProductInfo productInfo;

    Configuration(String appToken, String encodedAppToken, String url, AgentMode mode, boolean trackingEnabled,
            KeyStore keyStore, KeyManager[] keyManagers, int timerInterval, int timerStart,
            boolean eventBufferingEnabled, boolean isSdkPreinstalled, boolean subsessionInterval,
            boolean sendDeviceInfo, boolean trackInstalls, boolean allowSuppressLogLevel, String[] primaryHosts,
            String[] secondaryHosts, boolean encodeParams, boolean useHttps, boolean logErrors,
            boolean useSubdomains, ProductOverride productOverride, boolean secureMode, boolean allowAppMon,
            UiMode uiMode, CallbackOptions callbackOptions, boolean sendAttribution, ProductInfo productInfo) {
        this.appToken = appToken;
        this.encodedAppToken = encodedAppToken;
        this.url = url;
        this.mode = mode;
        this.trackingEnabled = trackingEnabled;
        this.keyStore = keyStore;
        this.keyManagers = keyManagers;
        this.timerInterval = timerInterval;
        this.timerStart = timerStart;
        this.eventBufferingEnabled = eventBufferingEnabled;
        this.isSdkPreinstalled = isSdkPreinstalled;
        this.subsessionInterval = subsessionInterval;
        this.sendDeviceInfo = sendDeviceInfo;
        this.trackInstalls = trackInstalls;
        this.allowSuppressLogLevel = allowSuppressLogLevel;
        this.primaryHosts = primaryHosts;
        this.secondaryHosts = secondaryHosts;
        this.encodeParams = encodeParams;
        this.useHttps = useHttps;
        this.logErrors = logErrors;
        this.useSubdomains = useSubdomains;
        this.productOverride = productOverride;
        this.secureMode = secureMode;
        this.allowAppMon = allowAppMon;
        this.uiMode = uiMode;
        this.callbackOptions = callbackOptions;
        this.sendAttribution = sendAttribution;
        this.productInfo = productInfo;
    }
}
