/*
 * Gson adapter for NotificationOutput: writing hands the object, the shared Gson and the
 * field-name writer to its writeJson method, and reading creates an empty instance and lets its
 * read method fill it from the stream.
 */
package o;

import com.solrotro.bonusapp.data.output.notification.list.NotificationOutput;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class NotificationOutputTypeAdapter extends TypeAdapter implements GeneratedAdapter
{
  private Gson gson;
  private FieldNameReader fieldReader;
  private FieldNameWriter fieldWriter;

  public NotificationOutputTypeAdapter(Gson paramGson, FieldNameReader paramFieldIndexReader, FieldNameWriter paramFieldNameWriter)
  {
    this.gson = paramGson;
    this.fieldReader = paramFieldIndexReader;
    this.fieldWriter = paramFieldNameWriter;
  }

  @Override
  public final void write(JsonWriter paramJsonWriter, Object paramObject)
    throws IOException
  {
    // Null is written as a JSON null value so the null check in read gets it back as null.
    if (paramObject == null)
    {
      paramJsonWriter.nullValue();
      return;
    }
    ((NotificationOutput)paramObject).writeJson(this.gson, paramJsonWriter, this.fieldWriter);
  }

  @Override
  public final Object read(JsonReader paramJsonReader)
    throws IOException
  {
    // The null token must be consumed before returning, or the enclosing reader would stay on it.
    if (paramJsonReader.peek() == JsonToken.NULL)
    {
      paramJsonReader.skipValue();
      return null;
    }
    NotificationOutput localNotificationOutput = new NotificationOutput();
    localNotificationOutput.read(this.gson, paramJsonReader, this.fieldReader);
    return localNotificationOutput;
  }
}
