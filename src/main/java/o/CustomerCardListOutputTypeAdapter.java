/*
 * Converts CustomerCardListOutput to and from a JSON object holding one card list, using Gson.
 * JSON keys are not compared as strings: FieldNameWriter writes a name from a numeric id, and
 * FieldNameReader turns each incoming name into an id. A list adapter is chosen from a
 * CardItemListTypeToken. A JSON null at either end maps to a Java null.
 */
package o;

import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListOutput;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class CustomerCardListOutputTypeAdapter extends TypeAdapter implements GeneratedAdapter {
  private FieldNameWriter fieldTypes;

  private FieldNameReader constantPool;

  private Gson gson;

  public CustomerCardListOutputTypeAdapter(Gson gson, FieldNameReader constantPool, FieldNameWriter fieldTypes) {
    this.gson = gson;
    this.constantPool = constantPool;
    this.fieldTypes = fieldTypes;
  }

  @Override
  public final void write(JsonWriter jsonWriter, Object object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    CustomerCardListOutput model = (CustomerCardListOutput) object;
    Gson gson = this.gson;
    FieldNameWriter nameWriter = this.fieldTypes;
    jsonWriter.beginObject();
    if (model != model.cardList) {
      nameWriter.writeFieldName(jsonWriter, 59);
      List<CardItem> list = model.cardList;
      CardItemListTypeToken typeToken = new CardItemListTypeToken();
      // The adapter is picked from the token and the list's runtime value, and then writes the
      // whole array.
      RuntimeTypeAdapterChooser.getAdapterForToken(gson, typeToken, list).write(jsonWriter, list);
    }
    jsonWriter.endObject();
  }

  @Override
  public final Object read(JsonReader jsonReader) throws IOException {
    // A JSON null is consumed and yields null rather than an empty output object.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.skipValue();
      return null;
    }
    CustomerCardListOutput customerCardListOutput = new CustomerCardListOutput();
    Gson gson = this.gson;
    FieldNameReader nameReader = this.constantPool;
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      TypeAdapter typeAdapter;
      int fieldIndex = nameReader.readFieldId(jsonReader);
      // Checked after the name is read and before the value, so the branch knows what token comes
      // next.
      boolean notNull = jsonReader.peek() != JsonToken.NULL;
      // Only the field with id 322 is stored; the value of any other name is skipped.
      if (fieldIndex == 322) {
        if (notNull) {
          CardItemListTypeToken typeToken = new CardItemListTypeToken();
          typeAdapter = gson.getAdapter(typeToken);
          customerCardListOutput.cardList = (List) typeAdapter.read(jsonReader);
        } else {
          customerCardListOutput.cardList = null;
          // The null token must still be consumed, or the next readFieldId would fail.
          jsonReader.nextNull();
        }
      } else {
        jsonReader.skipValue();
      }
    }
    // Fails unless every member was consumed, which the skip branch guarantees.
    jsonReader.endObject();
    return customerCardListOutput;
  }
}
