/*
 * Holds the current configuration and reads it back from a local JSON cache. The constructor seeds
 * cachedResult with a default config. getConfig returns whatever is current, and getConfigTask
 * hands out the task that ConfigFetcherContinuation completes after a network fetch. fetch reads
 * the cache through store, picks a parser by the JSON's settings_version and returns the parsed
 * data. It returns null when the lookup is skipped, nothing is cached, parsing fails or the entry
 * has expired.
 */
package o;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public final class ConfigFetcher implements ConfigProvider {
    /**
     * Latest config, replaced by ConfigFetcherContinuation after each successful fetch and read
     * without locking by getConfig.
     */
    public final AtomicReference<ConfigData> cachedResult = new AtomicReference<>();
    /**
     * Completed through trySetResult, so later fetches still update cachedResult but leave the
     * task's first result in place.
     */
    public final AtomicReference<TaskCompletionSource<ConfigData>> taskSource = new AtomicReference<>(new TaskCompletionSource());
    public final Context context;
    public final ConfigRequest request;
    private final Clock clock;
    final ConfigJsonParser parser;
    final ConfigCache store;
    final ConfigReader reader;
    public final ConfigKeys keyName;

    public ConfigFetcher(Context context, ConfigRequest request, Clock clock, ConfigJsonParser parser, ConfigCache store, ConfigReader reader, ConfigKeys keyName) {
        this.context = context;
        this.request = request;
        this.clock = clock;
        this.parser = parser;
        this.store = store;
        this.reader = reader;
        this.keyName = keyName;
        // Seeds a default built from the clock so getConfig has a value before any fetch
        // completes.
        this.cachedResult.set(DefaultConfigParser.defaultConfig(clock));
    }

    @Override // o.ConfigProvider
    public final Task<ConfigData> getConfigTask() {
        return this.taskSource.get().getTask();
    }

    @Override // o.ConfigProvider
    public final ConfigData getConfig() {
        return this.cachedResult.get();
    }

    /**
     * Returns null rather than throwing: any exception, including a missing settings_version key,
     * is logged and turned into null.
     */
    public final ConfigData fetch(CacheBehavior configCacheClientOptions) {
        ConfigData firebaseRemoteConfigValue = null;
        ConfigData configContainerResponseWrapper;
        try {
            if (CacheBehavior.SKIP_CACHE_LOOKUP.equals(configCacheClientOptions)) {
                return firebaseRemoteConfigValue;
            }
            JSONObject read = this.store.readCachedJson();
            if (read == null) {
                ConfigLog.logger();
                return firebaseRemoteConfigValue;
            }
            ConfigJsonParser configValueExtractor = this.parser;
            ConfigParser configContainerParser;
            // Only version 3 gets ConfigParserV3; any other number, for example 2 or 4, falls back
            // to DefaultConfigParser.
            if (read.getInt("settings_version") != 3) {
                ConfigLog.logger();
                configContainerParser = new DefaultConfigParser();
            } else {
                configContainerParser = new ConfigParserV3();
            }
            configContainerResponseWrapper = configContainerParser.parse(configValueExtractor.parseContext, read);
            if (configContainerResponseWrapper == null) {
                ConfigLog.logger();
                return firebaseRemoteConfigValue;
            }
            ConfigLog.logger();
            long now = this.clock.now();
            // Expired cache entries are ignored unless the caller asks to keep them.
            if (!CacheBehavior.IGNORE_CACHE_EXPIRATION.equals(configCacheClientOptions)) {
                // The comparison is strict: an entry with expiresAt 100 is returned when now is
                // 100 but dropped when now is 101.
                if (configContainerResponseWrapper.expiresAt < now) {
                    ConfigLog.logger();
                    return firebaseRemoteConfigValue;
                }
            }
        } catch (Exception unused) {
            ConfigLog.logger();
            return firebaseRemoteConfigValue;
        }
        try {
            ConfigLog.logger();
            return configContainerResponseWrapper;
        } catch (Exception unused) {
            firebaseRemoteConfigValue = configContainerResponseWrapper;
        }
        ConfigLog.logger();
        return firebaseRemoteConfigValue;
    }
}
