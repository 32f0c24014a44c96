package o;

/**
 * Every operation except get and reset declares ContractListInput as its failure signal.
 */
public interface CipherEngine {
    Amount apply(Amount start, Amount end, int mode) throws ContractListInput;

    Amount combine(Amount start, Amount end) throws ContractListInput;

    Amount combine(Amount start, Amount end, int start2) throws ContractListInput;

    Amount encode(Amount start) throws ContractListInput;

    Amount encode(Amount start, Amount end) throws ContractListInput;

    Amount get(int start);

    Amount update(Amount start, Amount end, CipherMode encryptionMode) throws ContractListInput;

    byte[] encode(byte[] encryptionEncoded) throws ContractListInput;

    /**
     * The process overloads differ only in how direction is given: the CipherMode enum or a
     * boolean.
     */
    byte[] process(byte[] encryptionOutput, byte[] encrptionSalt, CipherMode encryptionMode) throws ContractListInput;

    byte[] process(byte[] encryptionOutput, byte[] encrptionSalt, boolean encrptionMode) throws ContractListInput;

    byte[] update(byte[] start, byte[] end, CipherMode encryptionMode) throws ContractListInput;

    byte[] transform(byte[] input) throws ContractListInput;

    int calculate(Amount first, Amount second, Amount third, Amount fourth, Amount result) throws ContractListInput;

    void reset();

    byte[] decode(byte[] input) throws ContractListInput;

    /**
     * Direction selector for the update and process overloads.
     */
    enum CipherMode {ENCRYPT, DECRYPT}
}
