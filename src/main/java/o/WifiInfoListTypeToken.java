package o;

import com.google.gson.reflect.TypeToken;
import com.huawei.hms.support.api.entity.location.offlinelocation.HwWifiInfo;

import java.util.List;

/**
 * The offline location request's Wi-Fi list type (List<HwWifiInfo>) for its Gson adapter
 * (OfflineLocationRequestDataTypeAdapter); no file held it.
 */
public final class WifiInfoListTypeToken extends TypeToken<List<HwWifiInfo>> {
}
