package o;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import core.PermissionEntry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ItemMapper {

    /**
     * Listedeki her değer için bir {@link PermissionEntry} üretir.
     *
     * <p><b>Sıralama korunur</b>: girdi listesinin sırası çıktı listesine aynen taşınır.</p>
     *
     * @param services       dönüştürülecek değerler.
     * @param selectedKey    değerlerin kontrol edildiği activity.
     * @param isHeartbeating true ise tüm öğelerin bayrağı false olur, kontrol yapılmaz.
     * @return girdiyle aynı sırada liste.
     */
    public static List<PermissionEntry> mapItems(List<String> services, Activity selectedKey, boolean isHeartbeating) {
        // Null arguments throw before any item is built.
        Intrinsics.checkNotNullParameter(services, "");
        Intrinsics.checkNotNullParameter(selectedKey, "");
        List<String> list = services;
        // A List is always a Collection, so the initial capacity is services.size().
        Collection<PermissionEntry> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (String deviceId : list) {
            // The flag is true only when not heartbeating and ActivityCheck.test returns false for
            // this id.
            collection.add(new PermissionEntry(deviceId, !isHeartbeating ? !ActivityCompat.shouldShowRequestPermissionRationale(selectedKey, deviceId) : false));
        }
        return (List) collection;
    }
}
