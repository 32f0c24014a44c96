/*
 * Card profile read from JSON. fromBytes parses the bytes into a tree and maps it onto this class,
 * using a ByteArrayValueAdapter registered for ByteArrayValue fields such as digitizedCardId.
 * getCardId renders that id as uppercase hex.
 */
package o;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;

import org.apache.commons.codec.binary.Hex;

@JsonField(name = "cardProfile")
public class CardProfile implements CardProfileSource {
    @JsonField(name = "businessLogicModule")
    public CardConfigStart businessLogicModule;
    @JsonField(name = "contactlessSupported")
    public boolean contactlessSupported = false;
    @JsonField(name = "digitizedCardId")
    public ByteArrayValue digitizedCardId;
    @JsonField(name = "maximumPinTry")
    private int maximumPinTry = 0;
    @JsonField(name = "mobilePinInitialConfiguration")
    private boolean mobilePinInitialConfiguration = true;
    @JsonField(name = "mppLiteModule")
    public CardConfigStop mppLiteModule;
    @JsonField(name = "remoteSupported")
    public boolean remoteSupported = false;

    @Override
    public String getCardId() {
        // For example, id bytes 0x0A and 0xFF give "0AFF".
        return new String(Hex.encodeHex(this.digitizedCardId.bytes)).toUpperCase();
    }

    @Override
    public CardProfile toDigitizedCardProfile() {
        return this;
    }

    public static CardProfile fromBytes(byte[] data) {
        // InputStreamReader without a charset uses the platform default, which is UTF-8 on
        // Android.
        InputStreamReader inputStreamReader = new InputStreamReader(new ByteArrayInputStream(data));
        return (CardProfile) new JsonMapperBuilder<>().registerTypeAdapter(ByteArrayValue.class, new ByteArrayValueAdapter()).create().fromTree(new JsonTreeReader(inputStreamReader).parse(), CardProfile.class);
    }
}
