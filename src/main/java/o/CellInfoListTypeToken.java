package o;

import com.google.gson.reflect.TypeToken;
import com.huawei.hms.support.api.entity.location.offlinelocation.HwCellInfo;

import java.util.List;

/**
 * The offline location request's cell list type (List<HwCellInfo>) for its Gson adapter
 * (OfflineLocationRequestDataTypeAdapter); no file held it.
 */
public final class CellInfoListTypeToken extends TypeToken<List<HwCellInfo>> {
}
