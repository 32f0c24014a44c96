/*
 * Gson adapter for OfflineLocationRequestData that converts its extras map, cell and Wi-Fi info
 * lists and locationTime to and from one JSON object. Keys are handled as numeric ids, through
 * FieldNameWriter on output and FieldNameReader on input, and the ids written differ from those
 * matched when reading. The map and lists go through the adapters gson returns for their type
 * tokens, and locationTime goes through the long adapter.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.hms.support.api.entity.location.offlinelocation.OfflineLocationRequestData;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class OfflineLocationRequestDataTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader cmsReader;
    private FieldNameWriter helper;

    public OfflineLocationRequestDataTypeAdapter(Gson gson, FieldNameReader cmsReader, FieldNameWriter helper) {
        this.gson = gson;
        this.cmsReader = cmsReader;
        this.helper = helper;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter writer, Object obj) throws IOException {
        if (obj == null) {
            writer.nullValue();
            return;
        }
        OfflineLocationRequestData offlineLocationRequestData = (OfflineLocationRequestData) obj;
        Gson gson = this.gson;
        FieldNameWriter helper = this.helper;
        writer.beginObject();
        if ((Object) offlineLocationRequestData != offlineLocationRequestData.extras) {
            // Output order is extras (id 269), cell list (132), Wi-Fi list (255), then
            // locationTime (426).
            helper.writeFieldName(writer, 269);
            RuntimeTypeAdapterChooser.getAdapterForToken(gson, new Adjust(), offlineLocationRequestData.extras).write(writer, offlineLocationRequestData.extras);
        }
        if ((Object) offlineLocationRequestData != offlineLocationRequestData.hwCellInfoList) {
            helper.writeFieldName(writer, 132);
            RuntimeTypeAdapterChooser.getAdapterForToken(gson, new CellInfoListTypeToken(), offlineLocationRequestData.hwCellInfoList).write(writer, offlineLocationRequestData.hwCellInfoList);
        }
        if ((Object) offlineLocationRequestData != offlineLocationRequestData.hwWifiInfoList) {
            helper.writeFieldName(writer, 255);
            RuntimeTypeAdapterChooser.getAdapterForToken(gson, new WifiInfoListTypeToken(), offlineLocationRequestData.hwWifiInfoList).write(writer, offlineLocationRequestData.hwWifiInfoList);
        }
        // locationTime is a primitive long with no null case, so it is written on every call,
        // boxed for the adapter.
        helper.writeFieldName(writer, 426);
        RuntimeTypeAdapterChooser.getAdapterFor(gson, Long.TYPE, Long.valueOf(offlineLocationRequestData.locationTime)).write(writer, Long.valueOf(offlineLocationRequestData.locationTime));
        writer.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader reader) throws IOException {
        // A top-level null yields null rather than an instance with default values.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        OfflineLocationRequestData offlineLocationRequestData = new OfflineLocationRequestData();
        Gson gson = this.gson;
        FieldNameReader cmsReader = this.cmsReader;
        reader.beginObject();
        while (reader.hasNext()) {
            // Input ids map as follows: 48 to the Wi-Fi list, 52 to locationTime, 74 to extras and
            // 356 to the cell list. Any other id has its value skipped, so key order and extra
            // keys do not matter. A repeated key overwrites the earlier value.
            int fieldIndex = cmsReader.readFieldId(reader);
            boolean notNull = reader.peek() != JsonToken.NULL;
            if (fieldIndex != 48) {
                if (fieldIndex != 52) {
                    if (fieldIndex != 74) {
                        if (fieldIndex != 356) {
                            reader.skipValue();
                        } else if (notNull) {
                            // The raw List and Map casts are unchecked, so element types rest on
                            // what the token's adapter builds.
                            offlineLocationRequestData.hwCellInfoList = (List) gson.getAdapter(new CellInfoListTypeToken()).read(reader);
                        } else {
                            offlineLocationRequestData.hwCellInfoList = null;
                            reader.nextNull();
                        }
                    } else if (notNull) {
                        offlineLocationRequestData.extras = (Map) gson.getAdapter(new Adjust()).read(reader);
                    } else {
                        offlineLocationRequestData.extras = null;
                        reader.nextNull();
                    }
                } else if (notNull) {
                    // The notNull check guards this unboxing, because a null Long would throw on
                    // longValue.
                    offlineLocationRequestData.locationTime = gson.getAdapter(Long.class).read(reader).longValue();
                } else {
                    // A null locationTime is consumed but not assigned, since a long cannot hold
                    // null. The field keeps whatever value the new instance already had.
                    reader.nextNull();
                }
            } else if (notNull) {
                offlineLocationRequestData.hwWifiInfoList = (List) gson.getAdapter(new WifiInfoListTypeToken()).read(reader);
            } else {
                offlineLocationRequestData.hwWifiInfoList = null;
                reader.nextNull();
            }
        }
        reader.endObject();
        return offlineLocationRequestData;
    }
}
