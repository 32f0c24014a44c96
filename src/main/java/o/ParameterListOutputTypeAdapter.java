/*
 * Converts ParameterListOutput to and from JSON with Gson, getting field names through the given
 * FieldNameWriter and FieldNameReader instead of literal strings. A null object is written as JSON
 * null, and a JSON null is read back as null. Writing puts parameterList under field id 120.
 * Reading stores the value of field id 308 in parameterList and skips every other field.
 */
package o;

import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class ParameterListOutputTypeAdapter extends TypeAdapter implements GeneratedAdapter
{
  private Gson gson;
  private FieldNameReader fieldReader;
  private FieldNameWriter fieldWriter;

  public ParameterListOutputTypeAdapter(Gson gson, FieldNameReader paramFieldIndexReader, FieldNameWriter paramFieldNameWriter)
  {
    this.gson = gson;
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
    ParameterListOutput localParameterListOutput = (ParameterListOutput)paramObject;
    Gson localGson = this.gson;
    FieldNameWriter localFieldNameWriter = this.fieldWriter;
    paramJsonWriter.beginObject();
    // generated guard; only false when the field refers to the object itself
    if ((Object)localParameterListOutput != localParameterListOutput.parameterList)
    {
      // The writer turns id 120 into the field's name and writes that name.
      localFieldNameWriter.writeFieldName(paramJsonWriter, 120);
      ParameterOutputListTypeToken localInvoiceMenuActivity = new ParameterOutputListTypeToken();
      List<ParameterOutput> localList = localParameterListOutput.parameterList;
      // The adapter is picked from the Gson instance, the list type token and the list value
      // itself, and it then writes the list.
      TypeAdapter localTypeAdapter = RuntimeTypeAdapterChooser.getAdapterForToken(localGson, localInvoiceMenuActivity, localList);
      localTypeAdapter.write(paramJsonWriter, localList);
    }
    paramJsonWriter.endObject();
  }

  @Override
  public final Object read(JsonReader paramJsonReader)
    throws IOException
  {
    if (paramJsonReader.peek() == JsonToken.NULL)
    {
      // skipValue consumes the null token so the reader moves past it.
      paramJsonReader.skipValue();
      return null;
    }
    ParameterListOutput localParameterListOutput = new ParameterListOutput();
    Gson localGson = this.gson;
    FieldNameReader localFieldIndexReader = this.fieldReader;
    paramJsonReader.beginObject();
    while (paramJsonReader.hasNext())
    {
      int i = localFieldIndexReader.readFieldId(paramJsonReader);
      // Checked before the value is read, so a JSON null for the field is consumed with nextNull
      // instead of being passed to the list adapter.
      boolean bool = paramJsonReader.peek() != JsonToken.NULL;
      switch (i)
      {
      case 308:
        if (bool)
        {
          localParameterListOutput.parameterList = ((List)localGson.getAdapter(new ParameterOutputListTypeToken()).read(paramJsonReader));
          // Both continue and break lead to the next field, because break only leaves the switch.
          continue;
        }
        localParameterListOutput.parameterList = null;
        paramJsonReader.nextNull();
        break;
      default:
        // Unknown ids are skipped, so extra fields in the input are ignored.
        paramJsonReader.skipValue();
      }
    }
    paramJsonReader.endObject();
    return localParameterListOutput;
  }
}
