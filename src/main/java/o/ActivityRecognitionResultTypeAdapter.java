/*
 * Converts ActivityRecognitionResult objects to and from JSON for Gson. Names are written by
 * numeric id through a FieldNameWriter and read back as ids through a FieldNameReader. The two
 * long fields use the Long adapter, and the activity list uses the adapter Gson returns for
 * DetectedActivityListToken. On reading, unknown names are skipped, so absent fields keep their
 * constructor defaults.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.hms.location.entity.activity.ActivityRecognitionResult;

import java.io.IOException;
import java.util.List;

public final class ActivityRecognitionResultTypeAdapter extends TypeAdapter implements GeneratedAdapter {
   private Gson gson;
   private FieldNameReader fieldNameReader;
   private FieldNameWriter writerHelper;

   /**
    * The same three collaborators are stored once and reused by every write and read call.
    */
   public ActivityRecognitionResultTypeAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter writerHelper) {
      this.gson = gson;
      this.fieldNameReader = fieldNameReader;
      this.writerHelper = writerHelper;
   }

   /**
    * Writes a JSON null for a null value; otherwise emits elapsedRealtimeMillis, then the activity
    * list, then time, inside one object.
    */
   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      if (value == null) {
         writer.nullValue();
      } else {
         ActivityRecognitionResult result = (ActivityRecognitionResult)value;
         Gson gson = this.gson;
         FieldNameWriter names = this.writerHelper;
         writer.beginObject();
         names.writeFieldName(writer, 14);
         Class elapsedType = long.class;
         Long elapsedRealtimeMillis = result.elapsedRealtimeMillis;
         // The adapter comes from RuntimeTypeAdapterChooser, given the declared long type and the
         // boxed value.
         RuntimeTypeAdapterChooser.getAdapterFor(gson, elapsedType, elapsedRealtimeMillis).write(writer, elapsedRealtimeMillis);
         if (result != result.probableActivities) {
            names.writeFieldName(writer, 480);
            DetectedActivityListToken token = new DetectedActivityListToken();
            List probableActivities = result.probableActivities;
            RuntimeTypeAdapterChooser.getAdapterForToken(gson, token, probableActivities).write(writer, probableActivities);
         }

         names.writeFieldName(writer, 308);
         Class timeType = long.class;
         Long time = result.time;
         RuntimeTypeAdapterChooser.getAdapterFor(gson, timeType, time).write(writer, time);
         writer.endObject();
      }
   }

   /**
    * Returns null after consuming a JSON null; otherwise fills a fresh result one field at a time.
    */
   @Override
   public final Object read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         ActivityRecognitionResult result = new ActivityRecognitionResult();
         Gson gson = this.gson;
         FieldNameReader names = this.fieldNameReader;
         reader.beginObject();

         while(reader.hasNext()) {
            int fieldId = names.readFieldId(reader);
            boolean hasValue;
            // A JSON null is detected before dispatch, so each case can either read a value or
            // leave the null for nextNull below.
            if (reader.peek() != JsonToken.NULL) {
               hasValue = true;
            } else {
               hasValue = false;
            }
            switch(fieldId) {
            case 45:
               if (hasValue) {
                  result.time = gson.getAdapter(Long.class).read(reader).longValue();
                  continue;
               }
               // A null time or elapsed value is consumed by nextNull, and the field keeps its
               // constructor default.
               break;
            case 210:
               if (hasValue) {
                  result.elapsedRealtimeMillis = gson.getAdapter(Long.class).read(reader).longValue();
                  continue;
               }
               break;
            case 217:
               if (hasValue) {
                  result.probableActivities = (List)gson.getAdapter(new DetectedActivityListToken()).read(reader);
                  continue;
               }

               // Unlike the long fields, a null list explicitly clears probableActivities.
               result.probableActivities = null;
               break;
            default:
               // Ids with no case are skipped along with their whole value, nested objects or
               // arrays included.
               reader.skipValue();
               continue;
            }

            // Consumes the null left behind by a break; without it the loop would try to read that
            // null as the next name.
            reader.nextNull();
         }

         reader.endObject();
         return result;
      }
   }
}
