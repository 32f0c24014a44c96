package o;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.huawei.hms.support.api.entity.location.offlinelocation.HwCellInfo;

import java.io.IOException;

/**
 * Converts HwCellInfo objects to and from JSON with Gson's streaming API, handling member names
 * through numeric ids instead of literal strings. write emits all ten fields in one fixed order
 * and passes an id to the FieldNameWriter before each value. read asks the FieldNameReader for
 * each incoming member's id and assigns the matching field, skipping anything it does not
 * recognise. The Gson instance supplies adapters for the long members, and on read for the boolean
 * one; int members go straight through the reader and writer.
 */
public final class HwCellInfoAdapter extends TypeAdapter implements GeneratedAdapter {
   /**
    * On write, used for cellId and timeStamp; on read, used for those two plus isRegistered.
    */
   private Gson gson;
   /**
    * Turns each incoming member name into the int id the read loop dispatches on.
    */
   private FieldNameReader fieldIndex;
   /**
    * Writes the member name that goes with each numeric id passed in write.
    */
   private FieldNameWriter fieldWriter;

   public HwCellInfoAdapter(Gson gson, FieldNameReader fieldIndex, FieldNameWriter fieldWriter) {
      this.gson = gson;
      this.fieldIndex = fieldIndex;
      this.fieldWriter = fieldWriter;
   }

   public final void write(JsonWriter writer, Object value) throws IOException {
      // A null object becomes JSON null, which read's null check turns back into null.
      if (value == null) {
         writer.nullValue();
      } else {
         HwCellInfo info = (HwCellInfo)value;
         Gson gson = this.gson;
         FieldNameWriter fieldWriter = this.fieldWriter;
         writer.beginObject();
         fieldWriter.writeFieldName(writer, 402);
         // cellId and timeStamp go through an adapter chosen from Long.TYPE and the runtime value.
         // The seven int fields are written as raw values widened to long, and isRegistered as a
         // raw boolean.
         RuntimeTypeAdapterChooser.getAdapterFor(gson, Long.TYPE, info.cellId).write(writer, info.cellId);
         fieldWriter.writeFieldName(writer, 299);
         writer.value((long)info.channelNumber);
         fieldWriter.writeFieldName(writer, 70);
         writer.value(info.isRegistered);
         fieldWriter.writeFieldName(writer, 370);
         writer.value((long)info.lacOrTac);
         fieldWriter.writeFieldName(writer, 394);
         writer.value((long)info.mcc);
         fieldWriter.writeFieldName(writer, 302);
         writer.value((long)info.mnc);
         fieldWriter.writeFieldName(writer, 290);
         writer.value((long)info.physicalIdentity);
         fieldWriter.writeFieldName(writer, 436);
         writer.value((long)info.rat);
         fieldWriter.writeFieldName(writer, 357);
         writer.value((long)info.rssi);
         fieldWriter.writeFieldName(writer, 451);
         RuntimeTypeAdapterChooser.getAdapterFor(gson, Long.TYPE, info.timeStamp).write(writer, info.timeStamp);
         writer.endObject();
      }
   }

   public final Object read(JsonReader reader) throws IOException {
      // The null token is consumed before returning, so the caller's reader is positioned past it.
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         HwCellInfo info = new HwCellInfo();
         Gson gson = this.gson;
         FieldNameReader fieldIndex = this.fieldIndex;
         reader.beginObject();

         while(true) {
            while(reader.hasNext()) {
               int fieldId = fieldIndex.readFieldId(reader);
               // Peeked before dispatch so that a null member can be consumed without touching its
               // field.
               boolean hasValue;
               if (reader.peek() != JsonToken.NULL) {
                  hasValue = true;
               } else {
                  hasValue = false;
               }
               // Ids map as follows: 41 isRegistered, 341 timeStamp, 485 mnc, 185 rat, 238 cellId,
               // 352 physicalIdentity, 235 mcc, 14 channelNumber, 119 rssi, 227 lacOrTac. A
               // handled id with a value breaks out of this block. A handled id with a null value
               // falls through to nextNull, leaving the field as new HwCellInfo() set it.
               readField: {
                  if (fieldId != 41) {
                     if (fieldId != 341) {
                        if (fieldId != 485) {
                           if (fieldId != 185) {
                              if (fieldId != 238) {
                                 if (fieldId != 352) {
                                    if (fieldId != 235) {
                                       if (fieldId != 14) {
                                          if (fieldId != 119) {
                                             if (fieldId != 227) {
                                                // Any other id has its whole value skipped, whatever
                                                // its type, and the loop moves on to the next
                                                // member.
                                                reader.skipValue();
                                                continue;
                                             }
                                             if (hasValue) {
                                                try {
                                                   // nextInt throws NumberFormatException for a number
                                                   // that is not an int, such as 1.5 or 3000000000. It
                                                   // is rethrown as JsonSyntaxException, as in every
                                                   // int branch below.
                                                   info.lacOrTac = reader.nextInt();
                                                   break readField;
                                                } catch (NumberFormatException e) {
                                                   throw new JsonSyntaxException(e);
                                                }
                                             }
                                          } else if (hasValue) {
                                             try {
                                                info.rssi = reader.nextInt();
                                                break readField;
                                             } catch (NumberFormatException e) {
                                                throw new JsonSyntaxException(e);
                                             }
                                          }
                                       } else if (hasValue) {
                                          try {
                                             info.channelNumber = reader.nextInt();
                                             break readField;
                                          } catch (NumberFormatException e) {
                                             throw new JsonSyntaxException(e);
                                          }
                                       }
                                    } else if (hasValue) {
                                       try {
                                          info.mcc = reader.nextInt();
                                          break readField;
                                       } catch (NumberFormatException e) {
                                          throw new JsonSyntaxException(e);
                                       }
                                    }
                                 } else if (hasValue) {
                                    try {
                                       info.physicalIdentity = reader.nextInt();
                                       break readField;
                                    } catch (NumberFormatException e) {
                                       throw new JsonSyntaxException(e);
                                    }
                                 }
                              } else if (hasValue) {
                                 // cellId, like timeStamp below, is read with Gson's registered
                                 // Long adapter, and any error it raises is not wrapped here.
                                 info.cellId = gson.getAdapter(Long.class).read(reader);
                                 break readField;
                              }
                           } else if (hasValue) {
                              try {
                                 info.rat = reader.nextInt();
                                 break readField;
                              } catch (NumberFormatException e) {
                                 throw new JsonSyntaxException(e);
                              }
                           }
                        } else if (hasValue) {
                           try {
                              info.mnc = reader.nextInt();
                              break readField;
                           } catch (NumberFormatException e) {
                              throw new JsonSyntaxException(e);
                           }
                        }
                     } else if (hasValue) {
                        info.timeStamp = gson.getAdapter(Long.class).read(reader);
                        break readField;
                     }
                  } else if (hasValue) {
                     // isRegistered is read through Gson's Boolean adapter, although write emits
                     // it as a raw boolean.
                     info.isRegistered = gson.getAdapter(Boolean.class).read(reader);
                     break readField;
                  }

                  // Reached only when a handled id has a null value. Consuming the null lets the
                  // next hasNext see the following member.
                  reader.nextNull();
               }
            }

            // The closing brace must come next. This holds because every member was either
            // assigned, consumed as null or skipped.
            reader.endObject();
            return info;
         }
      }
   }
}
