/*
 * Converts CardItem objects to and from JSON for Gson by explicit field code. Write emits every
 * field in a fixed sequence, one block per field. Read walks the object's members and sends each
 * one to a switch case that parses and assigns a single field. No key text appears here:
 * FieldNameWriter and FieldNameReader own the mapping between keys and numbers, so both must agree
 * with this class for written output to read back. String fields use JsonWriter and JsonReader
 * directly, while BigDecimal and Boolean values go through adapters tied to the stored Gson.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * Gson adapter for CardItem. Keys are handled as small ints: the injected name indexer maps each
 * key to an int when reading, and the helper is called before each value when writing.
 */
public final class CardItemTypeAdapter extends TypeAdapter implements GeneratedAdapter {

    private Gson gson;
    /**
     * Used only by read, once per member. The case bodies read the value token right after
     * readFieldId returns, so it must already have consumed the key.
     */
    private FieldNameReader nameIndexer;
    /**
     * Used only by write. Each writeFieldName call must leave the writer waiting for a value,
     * because the next statement writes one.
     */
    private FieldNameWriter helper;

    /**
     * All three collaborators are stored as given. The same Gson instance supplies the adapters
     * for the BigDecimal fields in both directions.
     */
    public CardItemTypeAdapter(Gson gson, FieldNameReader nameIndexer, FieldNameWriter helper) {
        this.gson = gson;
        this.nameIndexer = nameIndexer;
        this.helper = helper;
    }

    /**
     * Covers 26 fields, the same set that read handles. Each block sends a key number through the
     * helper and then writes the value.
     */
    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null CardItem is written as JSON null, not as an empty object.
        if (value == null) {
            out.nullValue();
            return;
        }
        // A value of any other type throws ClassCastException here, before beginObject, so nothing
        // is written for it.
        final com.solrotro.bonusapp.data.output.card.customer.CardItem o = (com.solrotro.bonusapp.data.output.card.customer.CardItem) value;
        // The collaborators are read into locals once per call, and nothing in this class
        // reassigns the fields after the constructor.
        final Gson gson = this.gson;
        final FieldNameWriter helper = this.helper;
        // Keys come out in alphabetical order of field name. Each value call must follow its
        // helper call, because JsonWriter rejects a value inside an object unless a name is
        // pending.
        out.beginObject();
        // The numbers used for writing are separate from the read switch's case numbers.
        // availableLimitAmount is 243 here but case 481 in read, so a field's number cannot be
        // copied from one side to the other.
        if ((Object) o != o.availableLimitAmount) { helper.writeFieldName(out, 243);
   // BigDecimal fields are written through an adapter obtained with the Gson instance. String
   // fields go straight to out.value.
   RuntimeTypeAdapterChooser.getAdapterFor(gson, java.math.BigDecimal.class, o.availableLimitAmount).write(out, o.availableLimitAmount); }
        if ((Object) o != o.cardClassType) { helper.writeFieldName(out, 139);
   out.value(o.cardClassType); }
        if ((Object) o != o.cardDeliveryIndicator) { helper.writeFieldName(out, 62);
   out.value(o.cardDeliveryIndicator); }
        if ((Object) o != o.cardHolderName) { helper.writeFieldName(out, 113);
   out.value(o.cardHolderName); }
        if ((Object) o != o.cardId) { helper.writeFieldName(out, 206);
   out.value(o.cardId); }
        if ((Object) o != o.cardMaskedNumber) { helper.writeFieldName(out, 135);
   out.value(o.cardMaskedNumber); }
        if ((Object) o != o.cardNetworkInd) { helper.writeFieldName(out, 262);
   out.value(o.cardNetworkInd); }
        if ((Object) o != o.cardStatus) { helper.writeFieldName(out, 281);
   out.value(o.cardStatus); }
        if ((Object) o != o.cardType) { helper.writeFieldName(out, 393);
   out.value(o.cardType); }
        if ((Object) o != o.companionMainCode) { helper.writeFieldName(out, 79);
   out.value(o.companionMainCode); }
        if ((Object) o != o.dcId) { helper.writeFieldName(out, 158);
   out.value(o.dcId); }
        // dcStatus is written with number 18, which the read switch uses for cardHolderName. A
        // written number fed to the read switch would therefore fill the wrong field.
        if ((Object) o != o.dcStatus) { helper.writeFieldName(out, 18);
   out.value(o.dcStatus); }
        if ((Object) o != o.eCommerceIndicator) { helper.writeFieldName(out, 248);
   out.value(o.eCommerceIndicator); }
        if ((Object) o != o.familyParameterCode) { helper.writeFieldName(out, 228);
   out.value(o.familyParameterCode); }
        if ((Object) o != o.hcestatus) { helper.writeFieldName(out, 386);
   out.value(o.hcestatus); }
        if ((Object) o != o.hcestatusReason) { helper.writeFieldName(out, 356);
   out.value(o.hcestatusReason); }
        // isOtherBankCard is the only field written without a guard, so its key is always present
        // in the output.
        helper.writeFieldName(out, 342);
   out.value(o.isOtherBankCard);
        if ((Object) o != o.mainSuppVirtualCode) { helper.writeFieldName(out, 71);
   out.value(o.mainSuppVirtualCode); }
        if ((Object) o != o.orderingClusterNumber) { helper.writeFieldName(out, 341);
   // orderingClusterNumber is sent as 341 here and is read back through case 150.
   RuntimeTypeAdapterChooser.getAdapterFor(gson, java.math.BigDecimal.class, o.orderingClusterNumber).write(out, o.orderingClusterNumber); }
        if ((Object) o != o.orderingFamilyNumber) { helper.writeFieldName(out, 185);
   RuntimeTypeAdapterChooser.getAdapterFor(gson, java.math.BigDecimal.class, o.orderingFamilyNumber).write(out, o.orderingFamilyNumber); }
        if ((Object) o != o.orderingPreferedNumber) { helper.writeFieldName(out, 143);
   RuntimeTypeAdapterChooser.getAdapterFor(gson, java.math.BigDecimal.class, o.orderingPreferedNumber).write(out, o.orderingPreferedNumber); }
        if ((Object) o != o.productNumber) { helper.writeFieldName(out, 104);
   RuntimeTypeAdapterChooser.getAdapterFor(gson, java.math.BigDecimal.class, o.productNumber).write(out, o.productNumber); }
        if ((Object) o != o.provisionAvailableIndicator) { helper.writeFieldName(out, 74);
   out.value(o.provisionAvailableIndicator); }
        if ((Object) o != o.statementCardExistsIndicator) { helper.writeFieldName(out, 472);
   out.value(o.statementCardExistsIndicator); }
        if ((Object) o != o.totalLimitAmount) { helper.writeFieldName(out, 235);
   RuntimeTypeAdapterChooser.getAdapterFor(gson, java.math.BigDecimal.class, o.totalLimitAmount).write(out, o.totalLimitAmount); }
        if ((Object) o != o.virtualDebitInd) { helper.writeFieldName(out, 430);
   out.value(o.virtualDebitInd); }
        // Closes the object. JsonWriter throws if a key was written without a value after it.
        out.endObject();
    }

    /**
     * Reads one JSON object into a fresh CardItem, or returns null for JSON null. For each member
     * the indexer picks a case, and that case consumes exactly one value, so the reader is left at
     * the next member.
     */
    @Override
    public final Object read(JsonReader in) throws IOException {
        // A top-level JSON null is consumed and yields null instead of an empty CardItem.
        JsonToken peek = in.peek();
        // On an empty document peek throws EOFException instead of returning a token.
        if (peek == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // Fields absent from the JSON keep whatever value the CardItem constructor leaves them
        // with.
        com.solrotro.bonusapp.data.output.card.customer.CardItem object = new com.solrotro.bonusapp.data.output.card.customer.CardItem();
        // As in write, the collaborators are copied into locals for the length of the call.
        final Gson gson = this.gson;
        final FieldNameReader nameIndexer = this.nameIndexer;
        // If the next token is an array, string or number, beginObject throws
        // IllegalStateException and nothing is assigned.
        in.beginObject();
        // Each key is mapped to an int once. A repeated key is simply assigned again, so its last
        // occurrence wins.
        while (in.hasNext()) {
            // Case numbers must match what the name indexer returns for each key. The order of the
            // cases carries no meaning.
            switch (nameIndexer.readFieldId(in)) {
                // Every branch ends in continue. A case that ran off its end would fall through
                // into the next case's code and parse the following token as that field.
                case 32: {
                    // In every case a JSON null must be consumed with nextNull. If it were left
                    // unread, reading the next name would fail.
                    if (in.peek() != JsonToken.NULL) {
                        // With Gson's built-in BigDecimal adapter the token is read as text, so
                        // 12.5 and "12.5" both give 12.5, while non-numeric text throws
                        // JsonSyntaxException. Gson caches adapters by type, so the lookup on each
                        // value returns the same instance.
                        object.orderingFamilyNumber = gson.getAdapter(BigDecimal.class).read(in);
                        continue;
                    }
                    else {
                        object.orderingFamilyNumber = null;
                        in.nextNull();
                        continue;
                    }
                }
                // Same pattern as case 32, for orderingClusterNumber.
                case 150: {
                    if (in.peek() != JsonToken.NULL) {
                        object.orderingClusterNumber = gson.getAdapter(BigDecimal.class).read(in);
                        continue;
                    }
                    else {
                        object.orderingClusterNumber = null;
                        in.nextNull();
                        continue;
                    }
                }
                case 456: {
                    if (in.peek() != JsonToken.NULL) {
                        object.orderingPreferedNumber = gson.getAdapter(BigDecimal.class).read(in);
                        continue;
                    }
                    else {
                        object.orderingPreferedNumber = null;
                        in.nextNull();
                        continue;
                    }
                }
                case 316: {
                    if (in.peek() != JsonToken.NULL) {
                        object.productNumber = gson.getAdapter(BigDecimal.class).read(in);
                        continue;
                    }
                    else {
                        object.productNumber = null;
                        in.nextNull();
                        continue;
                    }
                }
                case 488: {
                    if (in.peek() != JsonToken.NULL) {
                        object.totalLimitAmount = gson.getAdapter(BigDecimal.class).read(in);
                        continue;
                    }
                    else {
                        object.totalLimitAmount = null;
                        in.nextNull();
                        continue;
                    }
                }
                case 481: {
                    if (in.peek() != JsonToken.NULL) {
                        object.availableLimitAmount = gson.getAdapter(BigDecimal.class).read(in);
                        continue;
                    }
                    else {
                        object.availableLimitAmount = null;
                        in.nextNull();
                        continue;
                    }
                }
                // familyParameterCode comes in through case 354 and goes out under 228.
                case 354: {
                    if (in.peek() != JsonToken.NULL) {
                        // String fields also accept JSON booleans and store them as "true" or
                        // "false". Numbers come through nextString as their text, while an object
                        // or array throws.
                        object.familyParameterCode = ((in.peek() != JsonToken.BOOLEAN) ? in.nextString() : Boolean.toString(in.nextBoolean()));
                        continue;
                    }
                    else {
                        object.familyParameterCode = null;
                        in.nextNull();
                        continue;
                    }
                }
                // With Gson's built-in Boolean adapter, a JSON string is parsed with
                // Boolean.parseBoolean, so "TRUE" gives true and "yes" gives false. A number
                // throws.
                case 408: {
                    if (in.peek() != JsonToken.NULL) {
                        object.isOtherBankCard = gson.getAdapter(Boolean.class).read(in);
                        continue;
                    }
                    else {
                        // Unlike every other field, a JSON null here leaves isOtherBankCard
                        // unchanged instead of assigning null.
                        in.nextNull();
                        // Trace: with the members "isOtherBankCard": true and then
                        // "isOtherBankCard": null, the first sets true and the second only
                        // consumes the null, so the item ends up true.
                        continue;
                    }
                }
                case 376: {
                    if (in.peek() != JsonToken.NULL) {
                        object.hcestatusReason = ((in.peek() != JsonToken.BOOLEAN) ? in.nextString() : Boolean.toString(in.nextBoolean()));
                        continue;
                    }
                    else {
                        object.hcestatusReason = null;
                        in.nextNull();
                        continue;
                    }
                }
                // Trace: for "cardType": 5 the indexer returns 31, and peek is NUMBER, neither
                // NULL nor BOOLEAN, so nextString stores "5". For "cardType": false the BOOLEAN
                // branch stores "false".
                case 31: {
                    if (in.peek() != JsonToken.NULL) {
                        object.cardType = ((in.peek() != JsonToken.BOOLEAN) ? in.nextString() : Boolean.toString(in.nextBoolean()));
                        continue;
                    }
                    else {
                        object.cardType = null;
                        in.nextNull();
                        continue;
                    }
                }
                case 298: {
                    if (in.peek() != JsonToken.NULL) {
                        object.hcestatus = ((in.peek() != JsonToken.BOOLEAN) ? in.nextString() : Boolean.toString(in.nextBoolean()));
                        continue;
                    }
                    else {
                        object.hcestatus = null;
                        in.nextNull();
                        continue;
                    }
                }
                case 464: {
                    if (in.peek() != JsonToken.NULL) {
                        object.virtualDebitInd = ((in.peek() != JsonToken.BOOLEAN) ? in.nextString() : Boolean.toString(in.nextBoolean()));
                        continue;
                    }
                    else {
                        object.virtualDebitInd = null;
                        in.nextNull();
                        continue;
                    }
                }
                case 105: {
                    if (in.peek() != JsonToken.NULL) {
                        object.eCommerceIndicator = ((in.peek() != JsonToken.BOOLEAN) ? in.nextString() : Boolean.toString(in.nextBoolean()));
                        continue;
                    }
                    else {
                        object.eCommerceIndicator = null;
                        in.nextNull();
                        continue;
                    }
                }
                case 403: {
                    if (in.peek() != JsonToken.NULL) {
                        object.cardStatus = ((in.peek() != JsonToken.BOOLEAN) ? in.nextString() : Boolean.toString(in.nextBoolean()));
                        continue;
                    }
                    else {
                        object.cardStatus = null;
                        in.nextNull();
                        continue;
                    }
                }
                // Case labels cannot repeat because duplicates do not compile, so the indexer has
                // to map each key to its own number.
                case 346: {
                    if (in.peek() != JsonToken.NULL) {
                        object.cardClassType = ((in.peek() != JsonToken.BOOLEAN) ? in.nextString() : Boolean.toString(in.nextBoolean()));
                        continue;
                    }
                    else {
                        object.cardClassType = null;
                        in.nextNull();
                        continue;
                    }
                }
                case 433: {
                    if (in.peek() != JsonToken.NULL) {
                        object.cardDeliveryIndicator = ((in.peek() != JsonToken.BOOLEAN) ? in.nextString() : Boolean.toString(in.nextBoolean()));
                        continue;
                    }
                    else {
                        object.cardDeliveryIndicator = null;
                        in.nextNull();
                        continue;
                    }
                }
                case 18: {
                    if (in.peek() != JsonToken.NULL) {
                        object.cardHolderName = ((in.peek() != JsonToken.BOOLEAN) ? in.nextString() : Boolean.toString(in.nextBoolean()));
                        continue;
                    }
                    else {
                        object.cardHolderName = null;
                        in.nextNull();
                        continue;
                    }
                }
                case 95: {
                    if (in.peek() != JsonToken.NULL) {
                        object.cardNetworkInd = ((in.peek() != JsonToken.BOOLEAN) ? in.nextString() : Boolean.toString(in.nextBoolean()));
                        continue;
                    }
                    else {
                        object.cardNetworkInd = null;
                        in.nextNull();
                        continue;
                    }
                }
                case 362: {
                    if (in.peek() != JsonToken.NULL) {
                        object.companionMainCode = ((in.peek() != JsonToken.BOOLEAN) ? in.nextString() : Boolean.toString(in.nextBoolean()));
                        continue;
                    }
                    else {
                        object.companionMainCode = null;
                        in.nextNull();
                        continue;
                    }
                }
                // The masked number is stored exactly as the JSON gives it, with no length or
                // format check here.
                case 72: {
                    if (in.peek() != JsonToken.NULL) {
                        object.cardMaskedNumber = ((in.peek() != JsonToken.BOOLEAN) ? in.nextString() : Boolean.toString(in.nextBoolean()));
                        continue;
                    }
                    else {
                        object.cardMaskedNumber = null;
                        in.nextNull();
                        continue;
                    }
                }
                case 201: {
                    if (in.peek() != JsonToken.NULL) {
                        object.dcId = ((in.peek() != JsonToken.BOOLEAN) ? in.nextString() : Boolean.toString(in.nextBoolean()));
                        continue;
                    }
                    else {
                        object.dcId = null;
                        in.nextNull();
                        continue;
                    }
                }
                case 124: {
                    if (in.peek() != JsonToken.NULL) {
                        object.mainSuppVirtualCode = ((in.peek() != JsonToken.BOOLEAN) ? in.nextString() : Boolean.toString(in.nextBoolean()));
                        continue;
                    }
                    else {
                        object.mainSuppVirtualCode = null;
                        in.nextNull();
                        continue;
                    }
                }
                // dcStatus is read through case 267, a different number from the 18 it is written
                // with.
                case 267: {
                    if (in.peek() != JsonToken.NULL) {
                        object.dcStatus = ((in.peek() != JsonToken.BOOLEAN) ? in.nextString() : Boolean.toString(in.nextBoolean()));
                        continue;
                    }
                    else {
                        object.dcStatus = null;
                        in.nextNull();
                        continue;
                    }
                }
                case 292: {
                    if (in.peek() != JsonToken.NULL) {
                        object.provisionAvailableIndicator = ((in.peek() != JsonToken.BOOLEAN) ? in.nextString() : Boolean.toString(in.nextBoolean()));
                        continue;
                    }
                    else {
                        object.provisionAvailableIndicator = null;
                        in.nextNull();
                        continue;
                    }
                }
                // statementCardExistsIndicator is read through case 114 and written under 472.
                case 114: {
                    if (in.peek() != JsonToken.NULL) {
                        object.statementCardExistsIndicator = ((in.peek() != JsonToken.BOOLEAN) ? in.nextString() : Boolean.toString(in.nextBoolean()));
                        continue;
                    }
                    else {
                        object.statementCardExistsIndicator = null;
                        in.nextNull();
                        continue;
                    }
                }
                // cardId is kept as text even when the JSON sends a number, so 1234 becomes
                // "1234".
                case 293: {
                    if (in.peek() != JsonToken.NULL) {
                        object.cardId = ((in.peek() != JsonToken.BOOLEAN) ? in.nextString() : Boolean.toString(in.nextBoolean()));
                        continue;
                    }
                    else {
                        object.cardId = null;
                        in.nextNull();
                        continue;
                    }
                }
                // Unknown keys are skipped whole, nested objects and arrays included, so extra
                // keys in the input do not break parsing.
                default: {
                    in.skipValue();
                    continue;
                }
            }
        }
        // endObject only succeeds once every member has been consumed, which the loop ensures.
        in.endObject();
        // This is reached only after endObject succeeds. Any parse error throws earlier and the
        // half-filled CardItem is discarded.
        return object;
    }
}
