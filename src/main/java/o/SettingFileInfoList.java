package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Keeps the generic type List<SettingFileInfo> at runtime so Gson can parse a JSON array.
 */
public final class SettingFileInfoList extends TypeToken<List<SettingFileInfo>> {
}
