/*
 * Converts DetectedActivity objects to and from JSON for Gson, using its two int fields,
 * confidence and type. Names are written by numeric id and mapped back to ids by a FieldNameReader
 * when read. Both fields are read with nextInt, so non-integer input surfaces as a Gson syntax
 * error.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.hms.location.entity.activity.DetectedActivity;

import java.io.IOException;

public final class DetectedActivityTypeAdapter extends TypeAdapter implements GeneratedAdapter {
   private Gson gson;
   private FieldNameReader fieldNameReader;
   private FieldNameWriter writerHelper;

   public DetectedActivityTypeAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter writerHelper) {
      this.gson = gson;
      this.fieldNameReader = fieldNameReader;
      this.writerHelper = writerHelper;
   }

   /**
    * A null value becomes a JSON null; otherwise both ints are boxed and written as numbers,
    * confidence first.
    */
   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      if (value == null) {
         writer.nullValue();
      } else {
         DetectedActivity activity = (DetectedActivity)value;
         FieldNameWriter names = this.writerHelper;
         writer.beginObject();
         names.writeFieldName(writer, 24);
         writer.value(Integer.valueOf(activity.confidence));
         names.writeFieldName(writer, 121);
         writer.value(Integer.valueOf(activity.type));
         writer.endObject();
      }
   }

   /**
    * Starts from a new DetectedActivity, so missing or null fields keep its defaults.
    */
   @Override
   public final Object read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         DetectedActivity activity = new DetectedActivity();
         FieldNameReader names = this.fieldNameReader;
         reader.beginObject();

         while(reader.hasNext()) {
            int fieldId = names.readFieldId(reader);
            boolean hasValue;
            if (reader.peek() != JsonToken.NULL) {
               hasValue = true;
            } else {
               hasValue = false;
            }
            switch(fieldId) {
            case 138:
               if (hasValue) {
                  try {
                     // nextInt also accepts a quoted integer string. A value such as 2.5 or "abc"
                     // throws NumberFormatException, which is rethrown as JsonSyntaxException.
                     activity.confidence = reader.nextInt();
                     continue;
                  } catch (NumberFormatException e) {
                     throw new JsonSyntaxException(e);
                  }
               }
               // A null confidence or type falls through to nextNull, which consumes it without
               // touching the field.
               break;
            case 181:
               if (hasValue) {
                  try {
                     activity.type = reader.nextInt();
                     continue;
                  } catch (NumberFormatException e) {
                     throw new JsonSyntaxException(e);
                  }
               }
               break;
            default:
               // Unrecognised ids are skipped together with their whole value.
               reader.skipValue();
               continue;
            }

            reader.nextNull();
         }

         reader.endObject();
         return activity;
      }
   }
}
