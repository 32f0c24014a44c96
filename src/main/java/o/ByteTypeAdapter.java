package o;

import java.lang.reflect.Type;

public final class ByteTypeAdapter implements getEncryptedCVV {
    @Override
    public final Object IconCompatParcelizer(OfferOpportunityUsageInput input, Object obj, Type type, Class cls) {
        // Anything other than a Number is rejected with the error built by input.read.
        if (!(obj instanceof Number)) {
            throw input.read(obj, Byte.class);
        }
        // byteValue keeps the low 8 bits, e.g. 300 becomes 44.
        return ((Number) obj).byteValue();
    }
}
