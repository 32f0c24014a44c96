/*
 * Converts ProductListItem objects, a flat record of text fields and three BigDecimal fields, to
 * and from JSON for Gson. Writing emits each field under a name chosen by numeric id through
 * FieldNameWriter: strings go straight to the writer, and BigDecimals are routed through
 * RuntimeTypeAdapterChooser. Reading asks FieldNameReader for the id of each name, and one switch
 * case per id fills the matching field. Text fields take strings, numbers or booleans as text, a
 * JSON null clears a field, and names with no case are skipped, so extra or missing keys are
 * tolerated.
 */
package o;

import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

public final class ProductListItemTypeAdapter extends TypeAdapter implements GeneratedAdapter {
   private Gson gson;
   private FieldNameReader fieldNameReader;
   private FieldNameWriter writerHelper;

   /**
    * The same Gson instance and name helpers serve every read and write call.
    */
   public ProductListItemTypeAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter writerHelper) {
      this.gson = gson;
      this.fieldNameReader = fieldNameReader;
      this.writerHelper = writerHelper;
   }

   /**
    * A null item becomes a JSON null; otherwise fields are written in a fixed order inside one
    * object, whatever order they were read in.
    */
   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      if (value == null) {
         writer.nullValue();
      } else {
         ProductListItem item = (ProductListItem)value;
         Gson gson = this.gson;
         FieldNameWriter names = this.writerHelper;
         writer.beginObject();
         if ((Object)item != item.HCECompatibleFlag) {
            names.writeFieldName(writer, 415);
            // JsonWriter.value(String) turns a null string into nullValue, so whether an unset
            // text field appears in the output depends on the writer's serializeNulls setting.
            writer.value(item.HCECompatibleFlag);
         }

         if ((Object)item != item.applicableIndicator) {
            names.writeFieldName(writer, 329);
            writer.value(item.applicableIndicator);
         }

         if ((Object)item != item.applicationOpenClosedDefInGroupIndicator) {
            names.writeFieldName(writer, 145);
            writer.value(item.applicationOpenClosedDefInGroupIndicator);
         }

         if ((Object)item != item.applicationOpenClosedIndicator) {
            names.writeFieldName(writer, 242);
            writer.value(item.applicationOpenClosedIndicator);
         }

         if ((Object)item != item.cardBrand) {
            names.writeFieldName(writer, 181);
            writer.value(item.cardBrand);
         }

         if ((Object)item != item.cmsBannerText) {
            names.writeFieldName(writer, 188);
            writer.value(item.cmsBannerText);
         }

         if ((Object)item != item.cmsImageId) {
            names.writeFieldName(writer, 147);
            Class type = BigDecimal.class;
            BigDecimal cmsImageId = item.cmsImageId;
            // BigDecimal fields go through the adapter RuntimeTypeAdapterChooser returns for the
            // declared type and the value, not through writer.value.
            RuntimeTypeAdapterChooser.getAdapterFor(gson, type, cmsImageId).write(writer, cmsImageId);
         }

         if ((Object)item != item.cmsKeyValueText) {
            names.writeFieldName(writer, 432);
            writer.value(item.cmsKeyValueText);
         }

         if ((Object)item != item.cmsShortText) {
            names.writeFieldName(writer, 457);
            writer.value(item.cmsShortText);
         }

         if ((Object)item != item.embossNameColor) {
            names.writeFieldName(writer, 186);
            writer.value(item.embossNameColor);
         }

         if ((Object)item != item.embossNameRgbCode) {
            names.writeFieldName(writer, 94);
            writer.value(item.embossNameRgbCode);
         }

         if ((Object)item != item.embossShadowRgbCode) {
            names.writeFieldName(writer, 76);
            writer.value(item.embossShadowRgbCode);
         }

         if ((Object)item != item.explanationText) {
            names.writeFieldName(writer, 53);
            writer.value(item.explanationText);
         }

         if ((Object)item != item.familyParameterCode) {
            names.writeFieldName(writer, 228);
            writer.value(item.familyParameterCode);
         }

         if ((Object)item != item.financialPriorityNumber) {
            names.writeFieldName(writer, 199);
            Class type = BigDecimal.class;
            BigDecimal financialPriorityNumber = item.financialPriorityNumber;
            // financialPriorityNumber takes the same adapter route as cmsImageId.
            RuntimeTypeAdapterChooser.getAdapterFor(gson, type, financialPriorityNumber).write(writer, financialPriorityNumber);
         }

         if ((Object)item != item.financialViewIndicator) {
            names.writeFieldName(writer, 328);
            writer.value(item.financialViewIndicator);
         }

         if ((Object)item != item.groupParameterCode) {
            names.writeFieldName(writer, 63);
            writer.value(item.groupParameterCode);
         }

         if ((Object)item != item.platiniumProductIndicator) {
            names.writeFieldName(writer, 20);
            writer.value(item.platiniumProductIndicator);
         }

         if ((Object)item != item.primaryRewardType) {
            names.writeFieldName(writer, 440);
            writer.value(item.primaryRewardType);
         }

         if ((Object)item != item.productNumber) {
            names.writeFieldName(writer, 104);
            Class type = BigDecimal.class;
            BigDecimal productNumber = item.productNumber;
            // productNumber is the last BigDecimal to be written this way; the fields after it are
            // strings again.
            RuntimeTypeAdapterChooser.getAdapterFor(gson, type, productNumber).write(writer, productNumber);
         }

         if ((Object)item != item.secondaryRewardType) {
            names.writeFieldName(writer, 297);
            writer.value(item.secondaryRewardType);
         }

         if ((Object)item != item.upperGroupParameterCode) {
            names.writeFieldName(writer, 373);
            writer.value(item.upperGroupParameterCode);
         }

         // Closes the object opened at the start; each block above writes a name together with its
         // value, so the object stays balanced.
         writer.endObject();
      }
   }

   /**
    * Returns null after consuming a JSON null; otherwise fills a new ProductListItem, so fields
    * whose names never appear keep the values its constructor gives them.
    */
   @Override
   public final Object read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         ProductListItem item = new ProductListItem();
         Gson gson = this.gson;
         FieldNameReader names = this.fieldNameReader;
         reader.beginObject();

         while(reader.hasNext()) {
            // Each JSON name is mapped to a numeric field id.
            int fieldId = names.readFieldId(reader);
            boolean hasValue;
            // hasValue is decided before the switch. Each case then either reads its value, or
            // sets the field to null and leaves the null token for nextNull to consume.
            if (reader.peek() != JsonToken.NULL) {
               hasValue = true;
            } else {
               hasValue = false;
            }
            switch(fieldId) {
            // Id 10 fills platiniumProductIndicator; this case shows the rule that every text
            // field below follows.
            case 10:
               if (hasValue) {
                  String value;
                  // Booleans become text, so true is stored as "true". Any other token goes to
                  // nextString, which returns a number as its literal text, for example 12 as
                  // "12", and throws IllegalStateException for an object or array.
                  if (reader.peek() != JsonToken.BOOLEAN) {
                     value = reader.nextString();
                  } else {
                     value = Boolean.toString(reader.nextBoolean());
                  }

                  item.platiniumProductIndicator = value;
                  continue;
               }

               // A JSON null clears the field explicitly; the break then leads to nextNull, which
               // consumes the null token.
               item.platiniumProductIndicator = null;
               break;
            // Id 36 fills secondaryRewardType with the same text rule.
            case 36:
               if (hasValue) {
                  String value;
                  if (reader.peek() != JsonToken.BOOLEAN) {
                     value = reader.nextString();
                  } else {
                     value = Boolean.toString(reader.nextBoolean());
                  }

                  item.secondaryRewardType = value;
                  continue;
               }

               item.secondaryRewardType = null;
               break;
            // Id 66 fills financialViewIndicator; a boolean there is kept as "true" or "false".
            case 66:
               if (hasValue) {
                  String value;
                  if (reader.peek() != JsonToken.BOOLEAN) {
                     value = reader.nextString();
                  } else {
                     value = Boolean.toString(reader.nextBoolean());
                  }

                  item.financialViewIndicator = value;
                  continue;
               }

               item.financialViewIndicator = null;
               break;
            // Id 101 reads cmsImageId through Gson's BigDecimal adapter, which takes a number or a
            // numeric string and keeps every digit of the literal, so 10.50 stays 10.50 with scale
            // 2.
            case 101:
               if (hasValue) {
                  item.cmsImageId = gson.getAdapter(BigDecimal.class).read(reader);
                  continue;
               }

               // A null cmsImageId is stored as null rather than left at its default.
               item.cmsImageId = null;
               break;
            // Id 120 fills embossNameRgbCode as text, even when the JSON holds a number.
            case 120:
               if (hasValue) {
                  String value;
                  if (reader.peek() != JsonToken.BOOLEAN) {
                     value = reader.nextString();
                  } else {
                     value = Boolean.toString(reader.nextBoolean());
                  }

                  item.embossNameRgbCode = value;
                  continue;
               }

               item.embossNameRgbCode = null;
               break;
            // Id 187 fills embossNameColor with the same text rule.
            case 187:
               if (hasValue) {
                  String value;
                  if (reader.peek() != JsonToken.BOOLEAN) {
                     value = reader.nextString();
                  } else {
                     value = Boolean.toString(reader.nextBoolean());
                  }

                  item.embossNameColor = value;
                  continue;
               }

               item.embossNameColor = null;
               break;
            // Id 222 fills cmsBannerText with the same text rule.
            case 222:
               if (hasValue) {
                  String value;
                  if (reader.peek() != JsonToken.BOOLEAN) {
                     value = reader.nextString();
                  } else {
                     value = Boolean.toString(reader.nextBoolean());
                  }

                  item.cmsBannerText = value;
                  continue;
               }

               item.cmsBannerText = null;
               break;
            // Id 246 fills cmsShortText with the same text rule.
            case 246:
               if (hasValue) {
                  String value;
                  if (reader.peek() != JsonToken.BOOLEAN) {
                     value = reader.nextString();
                  } else {
                     value = Boolean.toString(reader.nextBoolean());
                  }

                  item.cmsShortText = value;
                  continue;
               }

               item.cmsShortText = null;
               break;
            // Id 258 reads financialPriorityNumber with the BigDecimal adapter; a non-numeric
            // string there fails the read instead of being kept as text.
            case 258:
               if (hasValue) {
                  item.financialPriorityNumber = gson.getAdapter(BigDecimal.class).read(reader);
                  continue;
               }

               item.financialPriorityNumber = null;
               break;
            // Id 284 fills explanationText with the same text rule.
            case 284:
               if (hasValue) {
                  String value;
                  if (reader.peek() != JsonToken.BOOLEAN) {
                     value = reader.nextString();
                  } else {
                     value = Boolean.toString(reader.nextBoolean());
                  }

                  item.explanationText = value;
                  continue;
               }

               item.explanationText = null;
               break;
            // Id 299 fills applicationOpenClosedIndicator with the same text rule.
            case 299:
               if (hasValue) {
                  String value;
                  if (reader.peek() != JsonToken.BOOLEAN) {
                     value = reader.nextString();
                  } else {
                     value = Boolean.toString(reader.nextBoolean());
                  }

                  item.applicationOpenClosedIndicator = value;
                  continue;
               }

               item.applicationOpenClosedIndicator = null;
               break;
            // Id 316 reads productNumber the same way as the other two BigDecimal fields, and a
            // null clears it.
            case 316:
               if (hasValue) {
                  item.productNumber = gson.getAdapter(BigDecimal.class).read(reader);
                  continue;
               }

               item.productNumber = null;
               break;
            // Id 354 fills familyParameterCode; a number such as 7 is kept as "7".
            case 354:
               if (hasValue) {
                  String value;
                  if (reader.peek() != JsonToken.BOOLEAN) {
                     value = reader.nextString();
                  } else {
                     value = Boolean.toString(reader.nextBoolean());
                  }

                  item.familyParameterCode = value;
                  continue;
               }

               item.familyParameterCode = null;
               break;
            // Id 380 fills cmsKeyValueText with the same text rule.
            case 380:
               if (hasValue) {
                  String value;
                  if (reader.peek() != JsonToken.BOOLEAN) {
                     value = reader.nextString();
                  } else {
                     value = Boolean.toString(reader.nextBoolean());
                  }

                  item.cmsKeyValueText = value;
                  continue;
               }

               item.cmsKeyValueText = null;
               break;
            // Id 388 fills applicationOpenClosedDefInGroupIndicator with the same text rule.
            case 388:
               if (hasValue) {
                  String value;
                  if (reader.peek() != JsonToken.BOOLEAN) {
                     value = reader.nextString();
                  } else {
                     value = Boolean.toString(reader.nextBoolean());
                  }

                  item.applicationOpenClosedDefInGroupIndicator = value;
                  continue;
               }

               item.applicationOpenClosedDefInGroupIndicator = null;
               break;
            // Id 398 fills cardBrand with the same text rule.
            case 398:
               if (hasValue) {
                  String value;
                  if (reader.peek() != JsonToken.BOOLEAN) {
                     value = reader.nextString();
                  } else {
                     value = Boolean.toString(reader.nextBoolean());
                  }

                  item.cardBrand = value;
                  continue;
               }

               item.cardBrand = null;
               break;
            // Id 454 fills embossShadowRgbCode with the same text rule.
            case 454:
               if (hasValue) {
                  String value;
                  if (reader.peek() != JsonToken.BOOLEAN) {
                     value = reader.nextString();
                  } else {
                     value = Boolean.toString(reader.nextBoolean());
                  }

                  item.embossShadowRgbCode = value;
                  continue;
               }

               item.embossShadowRgbCode = null;
               break;
            // Id 461 fills groupParameterCode with the same text rule.
            case 461:
               if (hasValue) {
                  String value;
                  if (reader.peek() != JsonToken.BOOLEAN) {
                     value = reader.nextString();
                  } else {
                     value = Boolean.toString(reader.nextBoolean());
                  }

                  item.groupParameterCode = value;
                  continue;
               }

               item.groupParameterCode = null;
               break;
            // Id 463 fills upperGroupParameterCode with the same text rule.
            case 463:
               if (hasValue) {
                  String value;
                  if (reader.peek() != JsonToken.BOOLEAN) {
                     value = reader.nextString();
                  } else {
                     value = Boolean.toString(reader.nextBoolean());
                  }

                  item.upperGroupParameterCode = value;
                  continue;
               }

               item.upperGroupParameterCode = null;
               break;
            // Id 465 fills HCECompatibleFlag; a boolean there is kept as "true" or "false".
            case 465:
               if (hasValue) {
                  String value;
                  if (reader.peek() != JsonToken.BOOLEAN) {
                     value = reader.nextString();
                  } else {
                     value = Boolean.toString(reader.nextBoolean());
                  }

                  item.HCECompatibleFlag = value;
                  continue;
               }

               item.HCECompatibleFlag = null;
               break;
            // Id 472 fills applicableIndicator with the same text rule.
            case 472:
               if (hasValue) {
                  String value;
                  if (reader.peek() != JsonToken.BOOLEAN) {
                     value = reader.nextString();
                  } else {
                     value = Boolean.toString(reader.nextBoolean());
                  }

                  item.applicableIndicator = value;
                  continue;
               }

               item.applicableIndicator = null;
               break;
            // Id 473 fills primaryRewardType; it is the last id with a case before the default.
            case 473:
               if (hasValue) {
                  String value;
                  if (reader.peek() != JsonToken.BOOLEAN) {
                     value = reader.nextString();
                  } else {
                     value = Boolean.toString(reader.nextBoolean());
                  }

                  item.primaryRewardType = value;
                  continue;
               }

               item.primaryRewardType = null;
               break;
            // Ids with no case are skipped with their whole value, so an unknown nested object or
            // array cannot throw the loop off.
            default:
               reader.skipValue();
               continue;
            }

            // Reached only from a case that saw a JSON null; it consumes that null so the next
            // pass starts at a name.
            reader.nextNull();
         }

         // endObject expects the closing brace, which is where the loop leaves the reader once
         // hasNext is false.
         reader.endObject();
         return item;
      }
   }
}
