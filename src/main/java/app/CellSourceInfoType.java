/*
 * Keeps List<CellSourceInfo> as a runtime type for Gson to parse into.
 */
package app;

import com.google.gson.reflect.TypeToken;
import com.huawei.location.nlp.network.request.cell.CellSourceInfo;

import java.util.List;

public final class CellSourceInfoType extends TypeToken<List<CellSourceInfo>> {
}
