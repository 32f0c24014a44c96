/*
 * Converts ParameterListWithHeaderOutput to and from JSON with Gson, sharing the work between this
 * adapter and the object itself. Writing puts responseData under field id 314, then lets
 * writeMembers add the object's other fields to the same JSON object before it is closed. Reading
 * stores field id 323 in responseData and passes every other id to readMember, so fields unknown
 * to this adapter are left to the object.
 */
package o;

import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListWithHeaderOutput;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ParameterListWithHeaderOutputTypeAdapter extends TypeAdapter implements GeneratedAdapter
{
  private Gson gson;
  private FieldNameReader fieldReader;
  private FieldNameWriter fieldWriter;

  public ParameterListWithHeaderOutputTypeAdapter(Gson paramGson, FieldNameReader paramFieldIndexReader, FieldNameWriter paramFieldNameWriter)
  {
    this.gson = paramGson;
    this.fieldReader = paramFieldIndexReader;
    this.fieldWriter = paramFieldNameWriter;
  }

  @Override
  public final void write(JsonWriter paramJsonWriter, Object paramObject)
    throws IOException
  {
    if (paramObject == null)
    {
      paramJsonWriter.nullValue();
      return;
    }
    ParameterListWithHeaderOutput localParameterListWithHeaderOutput = (ParameterListWithHeaderOutput)paramObject;
    Gson localGson = this.gson;
    FieldNameWriter localFieldNameWriter = this.fieldWriter;
    paramJsonWriter.beginObject();
    // generated guard; only false when the field refers to the object itself
    if ((Object)localParameterListWithHeaderOutput != localParameterListWithHeaderOutput.responseData)
    {
      // responseData is written first, so it comes before whatever writeMembers adds.
      localFieldNameWriter.writeFieldName(paramJsonWriter, 314);
      Class<ParameterListOutput> localClass = ParameterListOutput.class;
      ParameterListOutput localParameterListOutput = localParameterListWithHeaderOutput.responseData;
      // The adapter is chosen from the declared class ParameterListOutput and the value, and it
      // then writes that value; a null responseData is passed along unchanged.
      TypeAdapter localTypeAdapter = RuntimeTypeAdapterChooser.getAdapterFor(localGson, localClass, localParameterListOutput);
      localTypeAdapter.write(paramJsonWriter, localParameterListOutput);
    }
    // This runs even when the guard above skips responseData, while the object is still open.
    localParameterListWithHeaderOutput.writeMembers(localGson, paramJsonWriter, localFieldNameWriter);
    paramJsonWriter.endObject();
  }

  @Override
  public final Object read(JsonReader paramJsonReader)
    throws IOException
  {
    if (paramJsonReader.peek() == JsonToken.NULL)
    {
      paramJsonReader.skipValue();
      return null;
    }
    ParameterListWithHeaderOutput localParameterListWithHeaderOutput = new ParameterListWithHeaderOutput();
    Gson localGson = this.gson;
    FieldNameReader localFieldIndexReader = this.fieldReader;
    paramJsonReader.beginObject();
    while (paramJsonReader.hasNext())
    {
      int i = localFieldIndexReader.readFieldId(paramJsonReader);
      boolean bool = paramJsonReader.peek() != JsonToken.NULL;
      if (i != 323)
      {
        // readMember receives the reader positioned at the field's value and must consume it,
        // because the loop reads the next field id right afterwards.
        localParameterListWithHeaderOutput.readMember(localGson, paramJsonReader, i);
        continue;
      }
      if (bool)
      {
        localParameterListWithHeaderOutput.responseData = localGson.getAdapter(ParameterListOutput.class).read(paramJsonReader);
        continue;
      }
      // A JSON null sets responseData to null and is consumed with nextNull, leaving the reader at
      // the next name.
      localParameterListWithHeaderOutput.responseData = null;
      paramJsonReader.nextNull();
    }
    paramJsonReader.endObject();
    return localParameterListWithHeaderOutput;
  }
}
