/*
 * Runs after a preceding task succeeds and does the network half of the config load. It fetches
 * JSON for the fetcher's request and parses it with the parser matching settings_version. It then
 * writes the JSON to the cache file with an added expires_at, records the request's instance id in
 * shared preferences and publishes the result to the fetcher. When the fetch yields no JSON,
 * nothing changes. The returned task always completes with null, so callers see the config through
 * the fetcher's task or getConfig.
 */
package o;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileWriter;
import java.io.Writer;

import org.json.JSONObject;

public final class ConfigFetcherContinuation implements SuccessContinuation<Void, ConfigData> {
    final ConfigFetcher fetcher;

    public ConfigFetcherContinuation(ConfigFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task<ConfigData> then(Void ignored) throws Exception {
        JSONObject read = this.fetcher.reader.fetchJson(this.fetcher.request);
        if (read != null) {
            ConfigJsonParser configValueExtractor = this.fetcher.parser;
            ConfigParser configContainerParser;
            if (read.getInt("settings_version") != 3) {
                ConfigLog.logger();
                configContainerParser = new DefaultConfigParser();
            } else {
                configContainerParser = new ConfigParserV3();
            }
            // Parse must return non-null here because expiresAt is read next; otherwise this
            // continuation throws and its task fails.
            ConfigData configContainerResponseWrapper = configContainerParser.parse(configValueExtractor.parseContext, read);
            ConfigCache store = this.fetcher.store;
            long expiresAt = configContainerResponseWrapper.expiresAt;
            ConfigLog.logger();
            // Caches the fetched JSON together with its expiry time.
            if (read != null) {
                Writer writer = null;
                try {
                    // Adds the expiry to the JSON before writing, so the cached file carries it.
                    read.put("expires_at", expiresAt);
                    writer = new FileWriter(store.cacheFile);
                    writer.write(read.toString());
                    writer.flush();
                } catch (Exception e) {
                    // A failed write is only logged; the fetched config is still published below.
                    ConfigLog.logger();
                } finally {
                    AppUtils.closeQuietly(writer);
                }
            }
            ConfigLog.logger();
            String instanceId = this.fetcher.request.instanceId;
            SharedPreferences.Editor editor = AppUtils.getSharedPreferences(this.fetcher.context).edit();
            editor.putString("existing_instance_identifier", instanceId);
            editor.apply();
            // Set before completing the task, so a listener on getConfigTask that calls getConfig
            // sees the new value.
            this.fetcher.cachedResult.set(configContainerResponseWrapper);
            this.fetcher.taskSource.get().trySetResult(configContainerResponseWrapper);
        }
        return Tasks.forResult(null);
    }
}
