/*
 * Loads the app configuration from the asset config/app.config.json. Gson parses the file into
 * AppConfigJson, and the holder's mapper converts that into AppConfig. If any exception occurs,
 * such as a missing asset, malformed JSON or a failed cast, the method returns an AppConfig with
 * an empty string and an empty list.
 */
package o;

import android.content.Context;

import java.io.InputStreamReader;
import java.io.Reader;
import kotlin.jvm.internal.Intrinsics;

public final class AppConfigReader extends AssetFileReader {
    private final ConfigParser configHolder = new ConfigParser((byte) 0);

    public AppConfigReader(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "");
    }

    public final AppConfig readConfig() {
        // try-with-resources closes the reader and its asset stream on both success and failure.
        try (Reader reader = new InputStreamReader(openAsset("config/app.config.json"))) {
            return (AppConfig) ((GsonConfigParser) this.configHolder).mapper.map(((GsonConfigParser) this.configHolder).gson.fromJson(reader, AppConfigJson.class));
        } catch (Exception unused) {
            return new AppConfig("", CollectionUtils.emptyList());
        }
    }
}
