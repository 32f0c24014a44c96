/*
 * Gson type token that keeps the generic type List<WifiInfo> available at runtime.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.huawei.location.nlp.network.request.wifi.WifiInfo;

import java.util.List;

public final class WifiInfoListType extends TypeToken<List<WifiInfo>> { }
