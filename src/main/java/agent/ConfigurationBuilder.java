/*
 * Collects settings for a Configuration. The constructor takes the connection option, app token
 * and URL, and fills most remaining fields from ConfigurationPreset getters. build then checks and
 * normalizes the URL and token. It returns null, logging in debug only when logErrors is set, if
 * the URL or connection option is null, the URL does not parse, or the token is blank. Otherwise
 * it trims the token, cuts it to 250 characters, URL-encodes a copy, may switch the
 * instrumentation flavor, and passes every field to one Configuration.
 */
package agent;

import java.security.KeyStore;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManager;

import app.ConfigurationPreset;
import o.AdjustPurchase;
import o.Configuration;
import o.ConnectionOption;
import o.StringTrimmer;

public class ConfigurationBuilder {
    protected static final String TAG = Global.logTagPrefix + "ConfigurationBuilder";
    private final ConnectionOption connectionOptions;
    private final InstrumentationFlavor sessionInterval;
    private final SessionReplayComponentProvider callbackId;
    /**
     * The only public, mutable setting; it starts from ConfigurationPreset.webRequestTiming() and
     * is read again at build time.
     */
    public boolean trackInstalls;
    private final boolean sendAttribution;
    private final String appToken;
    private final String url;
    private final int timerInterval;
    private final int timerStart;
    private final boolean subsessionInterval;
    private final boolean allowSuppressLogLevel;
    private final boolean useSubdomains;
    private final boolean eventBufferingEnabled;
    private final boolean isSdkPreinstalled;
    private KeyStore keyStore;
    private KeyManager[] keyManagers;
    private CommunicationProblemListener productOverride = null;
    private AutoUserActionModifier productId = null;
    private boolean allowAppMon;
    /**
     * Both host lists stay empty arrays unless the constructor gets a non-null trimmed domain list
     * from the preset.
     */
    private String[] primaryHosts = new String[0];
    private String[] secondaryHosts = new String[0];
    private boolean sendDeviceInfo = false;
    private boolean encodeParams = false;
    private boolean useHttps = false;
    private boolean logErrors = false;
    private boolean secureMode = false;
    private boolean trackingEnabled = true;

    public final Configuration build() {
        // Both must be non-null; a null or blank token is caught separately by
        // getNormalizedString.
        if (this.url != null && this.connectionOptions != null) {
            String normalizedUrl = getNormalizedUrl(this.url);
            if (normalizedUrl == null) {
                if (this.logErrors) {
                    Utility.logDebug();
                    Utility.logDebug();
                }
                return null;
            }
            String trimmedAppToken = getNormalizedString(this.appToken);
            if (trimmedAppToken == null) {
                if (this.logErrors) {
                    Utility.logDebug();
                    Utility.logDebug();
                }
                return null;
            }
            // Tokens longer than 250 characters are cut before encoding, so the plain and encoded
            // forms passed to Configuration come from the same truncated value.
            String normalizedAppToken = Utility.truncate(trimmedAppToken, 250);
            // Any underscore still present after encoding is replaced with %5F.
            String str = Utility.urlEncode(normalizedAppToken).replaceAll("_", "%5F");
            InstrumentationFlavor interval = this.sessionInterval;
            // Only a PLAIN flavor can change, and only to JETPACK_COMPOSE when the availability
            // check reports true; every other preset flavor is passed through as is.
            if (interval == InstrumentationFlavor.PLAIN) {
                AdjustPurchase composeSupport = AdjustPurchase.INSTANCE;
                if (AdjustPurchase.isAvailable()) {
                    interval = InstrumentationFlavor.JETPACK_COMPOSE;
                }
            }
            return new Configuration(normalizedAppToken, str, normalizedUrl, this.connectionOptions, this.trackingEnabled, this.keyStore, this.keyManagers, this.timerInterval, this.timerStart, this.eventBufferingEnabled, this.isSdkPreinstalled, this.subsessionInterval, this.sendDeviceInfo, this.trackInstalls, this.allowSuppressLogLevel, this.primaryHosts, this.secondaryHosts, this.encodeParams, this.useHttps, this.logErrors, this.useSubdomains, this.productOverride, this.secureMode, this.allowAppMon, interval, this.callbackId, this.sendAttribution, this.productId);
        }
        if (this.logErrors) {
            Utility.logDebug();
        }
        return null;
    }

    // Returns scheme, host and path (without a trailing slash); https:// is assumed when no scheme is given
    private static String getNormalizedUrl(String str) {
        String normalizedString;
        if (str == null || (normalizedString = getNormalizedString(str)) == null) {
            return null;
        }
        Matcher matcher = Pattern.compile("^(https?://)?([^\\s/$.?#](?::?[^\\s?]*\\@)?[^\\s/:?]*(?::[\\d]+)?)(?:/|$)([^\\s?]*)").matcher(normalizedString);
        matcher.find();
        // matches() tests the whole string, so trailing text the pattern cannot consume, such as a
        // query string, yields null.
        if (matcher.matches()) {
            String group = matcher.group(1);
            String group2 = matcher.group(2);
            String group3 = matcher.group(3);
            if (group2 == null || group2.isEmpty() || group3 == null || group3.isEmpty()) {
                return null;
            }
            StringBuilder sb = new StringBuilder();
            if (group == null) {
                group = "https://";
            }
            sb.append(group);
            sb.append(group2);
            if (group3 != null && !group3.isEmpty()) {
                sb.append("/");
                // Only one trailing slash is dropped, so a path of api// ends up as api/.
                if (group3.endsWith("/")) {
                    sb.append(group3, 0, group3.length() - 1);
                } else {
                    sb.append(group3);
                }
            }
            return sb.toString();
        }
        return null;
    }

    // Trimmed text, or null when nothing is left
    private static String getNormalizedString(String str) {
        if (str == null) {
            return null;
        }
        String trim = str.trim();
        // Whitespace-only input becomes null, which callers treat as missing.
        if (trim.length() <= 0) {
            trim = null;
        }
        return trim;
    }

    protected ConfigurationBuilder(ConnectionOption connectionOptions, String appToken, String url) {
        // Delegates to the private constructor; the byte argument only selects that overload.
        this(connectionOptions, appToken, url, (byte) 0);
    }

    private ConfigurationBuilder(ConnectionOption connectionOptions, String appToken, String url, byte b) {
        new ConfigurationPreset();
        this.connectionOptions = connectionOptions;
        this.appToken = appToken;
        this.url = url;
        ConfigurationPreset.applicationMonitoring();
        this.trackingEnabled = true;
        ConfigurationPreset.hybridApp();
        this.encodeParams = false;
        ConfigurationPreset.fileDomainCookies();
        this.useHttps = true;
        ConfigurationPreset.debugLogLevel();
        this.logErrors = false;
        ConfigurationPreset.startupLoadBalancing();
        this.secureMode = false;
        // A null result from StringTrimmer.trimNonBlank leaves the empty default array in place.
        String[] hosts = StringTrimmer.trimNonBlank(ConfigurationPreset.monitoredDomains());
        if (hosts != null) {
            this.primaryHosts = hosts;
        }
        String[] otherHosts = StringTrimmer.trimNonBlank(ConfigurationPreset.monitoredHttpsDomains());
        if (otherHosts != null) {
            this.secondaryHosts = otherHosts;
        }
        ConfigurationPreset.userOptIn();
        // allowAppMon is cleared for every connection option other than APP_MON.
        if (this.connectionOptions != ConnectionOption.APP_MON) {
            this.allowAppMon = false;
        }
        // These values are read once from ConfigurationPreset and stored in final fields, so later
        // changes to the preset do not reach this builder.
        this.timerInterval = ConfigurationPreset.graceTime();
        this.timerStart = ConfigurationPreset.waitTime();
        this.subsessionInterval = ConfigurationPreset.sendEmptyActions();
        this.sendDeviceInfo = ConfigurationPreset.crashReporting();
        this.allowSuppressLogLevel = ConfigurationPreset.certificateValidation();
        this.useSubdomains = ConfigurationPreset.autoStart();
        this.trackInstalls = ConfigurationPreset.webRequestTiming();
        this.eventBufferingEnabled = ConfigurationPreset.activityMonitoring();
        this.isSdkPreinstalled = ConfigurationPreset.namePrivacy();
        this.productOverride = null;
        this.keyStore = null;
        this.keyManagers = null;
        this.sessionInterval = ConfigurationPreset.instrumentationFlavor();
        this.callbackId = ConfigurationPreset.sessionReplayComponentProvider();
        this.sendAttribution = ConfigurationPreset.isRageTapDetectionEnabled();
    }
}
