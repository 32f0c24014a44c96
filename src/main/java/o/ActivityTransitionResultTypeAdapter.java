/*
 * Gson adapter that turns an ActivityTransitionResult into a JSON object and back, carrying only
 * its transitionEvents list. Keys are handled only as numeric ids: write emits them through the
 * FieldNameWriter, and read turns each incoming name into an id through the FieldNameReader. A
 * JSON null maps to a null result in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.hms.location.entity.activity.ActivityTransitionResult;

import java.io.IOException;
import java.util.List;

public final class ActivityTransitionResultTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader cmsReader;
    private FieldNameWriter helper;

    public ActivityTransitionResultTypeAdapter(Gson gson, FieldNameReader cmsReader, FieldNameWriter helper) {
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
        ActivityTransitionResult activityTransitionResult = (ActivityTransitionResult) obj;
        Gson gson = this.gson;
        FieldNameWriter helper = this.helper;
        writer.beginObject();
        if ((Object) activityTransitionResult != activityTransitionResult.transitionEvents) {
            // The key is emitted by id before the value, so the list lands under that key. The
            // list itself is written by the adapter obtained from gson for the event-list type
            // token and the current value.
            helper.writeFieldName(writer, 300);
            RuntimeTypeAdapterChooser.getAdapterForToken(gson, new ActivityTransitionEventList(), activityTransitionResult.transitionEvents).write(writer, activityTransitionResult.transitionEvents);
        }
        writer.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        ActivityTransitionResult activityTransitionResult = new ActivityTransitionResult();
        Gson gson = this.gson;
        FieldNameReader cmsReader = this.cmsReader;
        reader.beginObject();
        while (reader.hasNext()) {
            // Each key becomes an id first, and that id decides whether the value that follows is
            // read, nulled or skipped. Only id 414 is kept, so unknown keys are consumed by
            // skipValue and never stop the loop.
            int fieldIndex = cmsReader.readFieldId(reader);
            boolean notNull = reader.peek() != JsonToken.NULL;
            if (fieldIndex != 414) {
                reader.skipValue();
            } else if (notNull) {
                activityTransitionResult.transitionEvents = (List) gson.getAdapter(new ActivityTransitionEventList()).read(reader);
            } else {
                activityTransitionResult.transitionEvents = null;
                // An explicit JSON null must still be consumed with nextNull. Otherwise the next
                // readFieldId call would find a value where it expects a name.
                reader.nextNull();
            }
        }
        reader.endObject();
        return activityTransitionResult;
    }
}
