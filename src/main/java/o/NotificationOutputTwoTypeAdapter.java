/*
 * Gson adapter that turns a NotificationOutputTwo into JSON and back by handing the field work to
 * the object itself, passing along the shared Gson and the field-name reader or writer given at
 * construction.
 */
package o;

import com.solrotro.bonusapp.data.output.notification.list.NotificationOutputTwo;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class NotificationOutputTwoTypeAdapter extends TypeAdapter implements GeneratedAdapter
{
  private Gson gson;
  private FieldNameReader fieldReader;
  private FieldNameWriter fieldWriter;

  public NotificationOutputTwoTypeAdapter(Gson paramGson, FieldNameReader paramFieldIndexReader, FieldNameWriter paramFieldNameWriter)
  {
    this.gson = paramGson;
    this.fieldReader = paramFieldIndexReader;
    this.fieldWriter = paramFieldNameWriter;
  }

  @Override
  public final void write(JsonWriter paramJsonWriter, Object paramObject)
    throws IOException
  {
    // A null object is written as a JSON null rather than an empty object.
    if (paramObject == null)
    {
      paramJsonWriter.nullValue();
      return;
    }
    ((NotificationOutputTwo)paramObject).write(this.gson, paramJsonWriter, this.fieldWriter);
  }

  @Override
  public final Object read(JsonReader paramJsonReader)
    throws IOException
  {
    // A JSON null is consumed and gives null, so a null field round-trips; otherwise a new
    // instance is filled by its write overload that takes the reader and fieldReader.
    if (paramJsonReader.peek() == JsonToken.NULL)
    {
      paramJsonReader.skipValue();
      return null;
    }
    NotificationOutputTwo localNotificationOutputTwo = new NotificationOutputTwo();
    localNotificationOutputTwo.write(this.gson, paramJsonReader, this.fieldReader);
    return localNotificationOutputTwo;
  }
}
