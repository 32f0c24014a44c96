package o;

/**
 * Every operation except get and reset declares ErrorInput as its failure signal.
 */
public interface CipherEngine {
    Amount apply(Amount start, Amount end, int mode) throws ErrorInput;

    Amount combine(Amount start, Amount end) throws ErrorInput;

    Amount combine(Amount start, Amount end, int start2) throws ErrorInput;

    Amount encode(Amount start) throws ErrorInput;

    Amount encode(Amount start, Amount end) throws ErrorInput;

    Amount get(int start);

    Amount update(Amount start, Amount end, CipherMode encryptionMode) throws ErrorInput;

    byte[] encode(byte[] encryptionEncoded) throws ErrorInput;

    /**
     * The process overloads differ only in how direction is given: the CipherMode enum or a
     * boolean.
     */
    byte[] process(byte[] encryptionOutput, byte[] encrptionSalt, CipherMode encryptionMode) throws ErrorInput;

    byte[] process(byte[] encryptionOutput, byte[] encrptionSalt, boolean encrptionMode) throws ErrorInput;

    byte[] update(byte[] start, byte[] end, CipherMode encryptionMode) throws ErrorInput;

    byte[] transform(byte[] input) throws ErrorInput;

    int calculate(Amount first, Amount second, Amount third, Amount fourth, Amount result) throws ErrorInput;

    void reset();

    byte[] decode(byte[] input) throws ErrorInput;

    /**
     * Direction selector for the update and process overloads.
     */
    enum CipherMode {ENCRYPT, DECRYPT}
}
