/*
 * Converts ParameterOutput objects to and from JSON objects using Gson's streaming reader and
 * writer. Property names go through the FieldNameWriter and FieldNameReader given at construction,
 * which map each property to a numeric id. Five properties travel as strings, and two, orderNum
 * and parameterType, travel as BigDecimal through Gson adapters. A JSON null at the top level maps
 * to a null object, and a null object maps back to a JSON null.
 */
package o;

import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

public final class ParameterOutputTypeAdapter extends TypeAdapter implements GeneratedAdapter
{
  private Gson gson;
  private FieldNameReader fieldReader;
  private FieldNameWriter fieldWriter;

  public ParameterOutputTypeAdapter(Gson paramGson, FieldNameReader paramFieldIndexReader, FieldNameWriter paramFieldNameWriter)
  {
    this.gson = paramGson;
    this.fieldReader = paramFieldIndexReader;
    this.fieldWriter = paramFieldNameWriter;
  }

  @Override
  public final void write(JsonWriter paramJsonWriter, Object paramObject)
    throws IOException
  {
    // A null object becomes a JSON null rather than an empty object, which mirrors read returning
    // null for a JSON null.
    if (paramObject == null)
    {
      paramJsonWriter.nullValue();
      return;
    }
    ParameterOutput localParameterOutput = (ParameterOutput)paramObject;
    Gson localGson = this.gson;
    FieldNameWriter localFieldNameWriter = this.fieldWriter;
    paramJsonWriter.beginObject();
    // generated guards; only false when the field refers to the object itself
    if ((Object)localParameterOutput != localParameterOutput.geoCodeLat)
    {
      // Each id selects the name that the FieldNameWriter emits before the value. The write ids
      // differ from the ids that read's switch matches for the same properties, so renaming or
      // adding a property means editing both tables.
      localFieldNameWriter.writeFieldName(paramJsonWriter, 47);
      // A null string passed to JsonWriter.value is written as a JSON null.
      paramJsonWriter.value(localParameterOutput.geoCodeLat);
    }
    if ((Object)localParameterOutput != localParameterOutput.geoCodeLong)
    {
      localFieldNameWriter.writeFieldName(paramJsonWriter, 131);
      paramJsonWriter.value(localParameterOutput.geoCodeLong);
    }
    if ((Object)localParameterOutput != localParameterOutput.orderNum)
    {
      localFieldNameWriter.writeFieldName(paramJsonWriter, 287);
      BigDecimal localBigDecimal1 = localParameterOutput.orderNum;
      // A BigDecimal is written by the adapter that RuntimeTypeAdapterChooser returns for the
      // declared BigDecimal type and the actual value.
      TypeAdapter localTypeAdapter1 = RuntimeTypeAdapterChooser.getAdapterFor(localGson, BigDecimal.class, localBigDecimal1);
      localTypeAdapter1.write(paramJsonWriter, localBigDecimal1);
    }
    if ((Object)localParameterOutput != localParameterOutput.parameterCode)
    {
      localFieldNameWriter.writeFieldName(paramJsonWriter, 227);
      paramJsonWriter.value(localParameterOutput.parameterCode);
    }
    if ((Object)localParameterOutput != localParameterOutput.parameterId)
    {
      localFieldNameWriter.writeFieldName(paramJsonWriter, 52);
      paramJsonWriter.value(localParameterOutput.parameterId);
    }
    if ((Object)localParameterOutput != localParameterOutput.parameterType)
    {
      localFieldNameWriter.writeFieldName(paramJsonWriter, 58);
      BigDecimal localBigDecimal2 = localParameterOutput.parameterType;
      TypeAdapter localTypeAdapter2 = RuntimeTypeAdapterChooser.getAdapterFor(localGson, BigDecimal.class, localBigDecimal2);
      localTypeAdapter2.write(paramJsonWriter, localBigDecimal2);
    }
    if ((Object)localParameterOutput != localParameterOutput.parameterValue)
    {
      localFieldNameWriter.writeFieldName(paramJsonWriter, 460);
      paramJsonWriter.value(localParameterOutput.parameterValue);
    }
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
    ParameterOutput localParameterOutput = new ParameterOutput();
    Gson localGson = this.gson;
    FieldNameReader localFieldIndexReader = this.fieldReader;
    paramJsonReader.beginObject();
    while (paramJsonReader.hasNext())
    {
      // readFieldId consumes the property name and returns its id, leaving the value token
      // pending, so the following peek sees the value.
      int i = localFieldIndexReader.readFieldId(paramJsonReader);
      boolean bool1 = paramJsonReader.peek() != JsonToken.NULL;
      // For a known id with a non-null value, the branch reads the value and continues the loop.
      // With a null value, it sets the property to null and breaks to nextNull. Unknown ids skip
      // the whole value, so extra properties are ignored.
      switch (i)
      {
      case 11:
        if (bool1)
        {
          // A JSON boolean is stored as "true" or "false". Any other token goes to nextString,
          // which also accepts numbers and returns their text, so 41.5 becomes "41.5". An object
          // or array here makes nextString throw.
          localParameterOutput.geoCodeLat = paramJsonReader.peek() != JsonToken.BOOLEAN ? paramJsonReader.nextString() : Boolean.toString(paramJsonReader.nextBoolean());
          continue;
        }
        localParameterOutput.geoCodeLat = null;
        break;
      case 22:
        if (bool1)
        {
          localParameterOutput.parameterId = paramJsonReader.peek() != JsonToken.BOOLEAN ? paramJsonReader.nextString() : Boolean.toString(paramJsonReader.nextBoolean());
          continue;
        }
        localParameterOutput.parameterId = null;
        break;
      case 44:
        if (bool1)
        {
          localParameterOutput.parameterValue = paramJsonReader.peek() != JsonToken.BOOLEAN ? paramJsonReader.nextString() : Boolean.toString(paramJsonReader.nextBoolean());
          continue;
        }
        localParameterOutput.parameterValue = null;
        break;
      case 91:
        if (bool1)
        {
          localParameterOutput.geoCodeLong = paramJsonReader.peek() != JsonToken.BOOLEAN ? paramJsonReader.nextString() : Boolean.toString(paramJsonReader.nextBoolean());
          continue;
        }
        localParameterOutput.geoCodeLong = null;
        break;
      case 304:
        if (bool1)
        {
          // Uses whatever BigDecimal adapter this Gson instance holds, so that adapter's rules for
          // malformed numbers apply.
          localParameterOutput.orderNum = localGson.getAdapter(BigDecimal.class).read(paramJsonReader);
          continue;
        }
        localParameterOutput.orderNum = null;
        break;
      case 379:
        if (bool1)
        {
          localParameterOutput.parameterCode = paramJsonReader.peek() != JsonToken.BOOLEAN ? paramJsonReader.nextString() : Boolean.toString(paramJsonReader.nextBoolean());
          continue;
        }
        localParameterOutput.parameterCode = null;
        break;
      case 418:
        if (bool1)
        {
          localParameterOutput.parameterType = localGson.getAdapter(BigDecimal.class).read(paramJsonReader);
          continue;
        }
        localParameterOutput.parameterType = null;
        break;
      default:
        paramJsonReader.skipValue();
        continue;
      }
      // This is reached only through a break, that is, for a known property whose value is JSON
      // null. The null token must be consumed before hasNext can move on to the next name.
      paramJsonReader.nextNull();
    }
    paramJsonReader.endObject();
    return localParameterOutput;
  }
}
