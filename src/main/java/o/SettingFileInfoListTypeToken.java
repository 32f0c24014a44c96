/*
 * Package-private type token that carries List<SettingFileInfo> for Gson list deserialization.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

final class SettingFileInfoListTypeToken extends TypeToken<List<SettingFileInfo>> {
}
