/*
 * Gson adapter for LoginOutputPhone's three string fields, areaCode, countryCode and phoneNum,
 * with names resolved to int ids by the injected FieldNameReader and FieldNameWriter. Writing uses
 * ids 229, 283 and 16. Reading expects 232, 0 and 109 and skips the value of any other id. A JSON
 * null becomes a null object, and a null object is written as JSON null.
 */
package o;

import com.solrotro.bonusapp.data.output.generic.login.LoginOutputPhone;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class LoginOutputPhoneTypeAdapter extends TypeAdapter implements GeneratedAdapter
{
  private Gson gson;
  private FieldNameReader fieldReader;
  private FieldNameWriter fieldWriter;

  public LoginOutputPhoneTypeAdapter(Gson paramGson, FieldNameReader paramFieldIndexReader, FieldNameWriter paramFieldNameWriter)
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
    LoginOutputPhone localLoginOutputPhone = (LoginOutputPhone)paramObject;
    FieldNameWriter localFieldNameWriter = this.fieldWriter;
    paramJsonWriter.beginObject();
    // generated guards; only false when the field refers to the object itself
    if ((Object)localLoginOutputPhone != localLoginOutputPhone.areaCode)
    {
      localFieldNameWriter.writeFieldName(paramJsonWriter, 229);
      paramJsonWriter.value(localLoginOutputPhone.areaCode);
    }
    if ((Object)localLoginOutputPhone != localLoginOutputPhone.countryCode)
    {
      localFieldNameWriter.writeFieldName(paramJsonWriter, 283);
      paramJsonWriter.value(localLoginOutputPhone.countryCode);
    }
    if ((Object)localLoginOutputPhone != localLoginOutputPhone.phoneNum)
    {
      localFieldNameWriter.writeFieldName(paramJsonWriter, 16);
      paramJsonWriter.value(localLoginOutputPhone.phoneNum);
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
    LoginOutputPhone localLoginOutputPhone = new LoginOutputPhone();
    FieldNameReader localFieldIndexReader = this.fieldReader;
    paramJsonReader.beginObject();
    while (paramJsonReader.hasNext())
    {
      int i = localFieldIndexReader.readFieldId(paramJsonReader);
      // Peeked before the switch; each string case uses it to choose between reading the value and
      // nulling the field.
      boolean bool = paramJsonReader.peek() != JsonToken.NULL;
      switch (i)
      {
      case 0:
        if (bool)
        {
          // Boolean tokens become their text, so true is stored as "true". nextString also returns
          // number tokens as text, so 42 becomes "42".
          localLoginOutputPhone.countryCode = paramJsonReader.peek() != JsonToken.BOOLEAN ? paramJsonReader.nextString() : Boolean.toString(paramJsonReader.nextBoolean());
          // continue goes straight to the next field because the value is already consumed; only
          // the null branches break to nextNull.
          continue;
        }
        localLoginOutputPhone.countryCode = null;
        // break falls through to nextNull after the switch, which consumes the JSON null the peek
        // saw.
        break;
      case 109:
        if (bool)
        {
          localLoginOutputPhone.phoneNum = paramJsonReader.peek() != JsonToken.BOOLEAN ? paramJsonReader.nextString() : Boolean.toString(paramJsonReader.nextBoolean());
          continue;
        }
        localLoginOutputPhone.phoneNum = null;
        break;
      case 232:
        if (bool)
        {
          localLoginOutputPhone.areaCode = paramJsonReader.peek() != JsonToken.BOOLEAN ? paramJsonReader.nextString() : Boolean.toString(paramJsonReader.nextBoolean());
          continue;
        }
        localLoginOutputPhone.areaCode = null;
        break;
      default:
        // Values of unknown ids are skipped whole, nested objects included, so extra fields do not
        // fail the read.
        paramJsonReader.skipValue();
        continue;
      }
      paramJsonReader.nextNull();
    }
    paramJsonReader.endObject();
    return localLoginOutputPhone;
  }
}
