/*
 * Gson type adapter for GpsEphemeris that writes and reads the ionosphere data, the navigation
 * array and the satellite count. Field names are not literal strings: write asks FieldNameWriter
 * to emit a name for a numeric id, and read asks FieldNameReader to turn each name into a numeric
 * id. The two directions use separate id sets. Nested values go through Gson adapters, chosen at
 * runtime when writing.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.riemann.gnsslocation.core.bean.eph.GpsEphemeris;
import com.huawei.riemann.gnsslocation.core.bean.eph.GpsIon;
import com.huawei.riemann.gnsslocation.core.bean.eph.GpsNav;

import java.io.IOException;

public final class GpsEphemerisAdapter extends TypeAdapter
  implements GeneratedAdapter
{
  private Gson gson;
  private FieldNameReader fieldIndexes;
  private FieldNameWriter nameWriter;

  public GpsEphemerisAdapter(Gson gson, FieldNameReader fieldIndexes, FieldNameWriter nameWriter) {
    this.gson = gson; this.fieldIndexes = fieldIndexes; this.nameWriter = nameWriter;
  }

  @Override
  public final void write(JsonWriter writer, Object value) throws IOException {
    if (value == null)
    {
      writer.nullValue();
      return;
    }
    Gson gson = this.gson;
    GpsEphemeris value1 = (GpsEphemeris)value;
    FieldNameWriter nameWriter = this.nameWriter;
    writer.beginObject();
    if ((Object) value1 != value1.mGpsIon) {
      nameWriter.writeFieldName(writer, 231);
      RuntimeTypeAdapterChooser.getAdapterFor(gson, GpsIon.class, value1.mGpsIon).write(writer, value1.mGpsIon);
    }
    if ((Object) value1 != value1.mGpsNavs) {
      nameWriter.writeFieldName(writer, 294);
      RuntimeTypeAdapterChooser.getAdapterFor(gson, GpsNav[].class, value1.mGpsNavs).write(writer, value1.mGpsNavs);
    }
    nameWriter.writeFieldName(writer, 236);
    // The satellite count is always written, even when it is zero.
    writer.value(Integer.valueOf(value1.mSatNumber));
    writer.endObject();
  }

  @Override
  public final Object read(JsonReader reader) throws IOException {
    // A JSON null is consumed and yields a null ephemeris, not an empty object.
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    }
    GpsEphemeris ephemeris = new GpsEphemeris();
    Gson gson = this.gson;
    FieldNameReader cmsInfo = this.fieldIndexes;
    reader.beginObject();
    while (reader.hasNext())
    {
      int index = cmsInfo.readFieldId(reader);
      // Peeking after the name has been read tells each case whether the value token is null.
      boolean isNonNull = reader.peek() != JsonToken.NULL;
      switch (index)
      {
      case 281:
        if (isNonNull)
          ephemeris.mGpsIon = gson.getAdapter(GpsIon.class).read(reader);
        else {
          ephemeris.mGpsIon = null;
          // An explicit null clears the field and still consumes the token, so the reader stays in
          // step.
          reader.nextNull();
        }
        break;
      case 373:
        if (isNonNull) { ephemeris.mGpsNavs = gson.getAdapter(GpsNav[].class).read(reader); } else {
          ephemeris.mGpsNavs = null;
          reader.nextNull();
        } break;
      case 336:
        if (isNonNull)
          try {
            ephemeris.mSatNumber = reader.nextInt();
          }
          catch (NumberFormatException e) {
            // A value that is not an int, such as 1.5, becomes a JsonSyntaxException.
            throw new JsonSyntaxException(e);
          }
        else {
          // A null count leaves mSatNumber at the value the constructor gave it.
          reader.nextNull();
        }
        break;
      default:
        // Unknown ids are skipped together with their whole value, including nested objects.
        reader.skipValue();
      }
    }
    reader.endObject();
    return ephemeris;
  }
}
