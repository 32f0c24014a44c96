/*
 * Declares a cipher contract over Amount values and raw byte arrays. Several operations come as
 * overloads that choose direction differently: by an int mode, by the CipherMode enum, or by a
 * boolean. The interface itself fixes no call order and holds no state.
 */
package o;

/**
 * Every operation except get and reset declares CardCryptoException as its failure signal.
 */
public interface CipherEngine {
    Amount apply(Amount start, Amount end, int mode) throws CardCryptoException;

    Amount combine(Amount start, Amount end) throws CardCryptoException;

    Amount combine(Amount start, Amount end, int start2) throws CardCryptoException;

    Amount encode(Amount start) throws CardCryptoException;

    Amount encode(Amount start, Amount end) throws CardCryptoException;

    Amount get(int start);

    Amount update(Amount start, Amount end, CipherMode encryptionMode) throws CardCryptoException;

    byte[] encode(byte[] encryptionEncoded) throws CardCryptoException;

    byte[] process(byte[] encryptionOutput, byte[] encrptionSalt, CipherMode encryptionMode) throws CardCryptoException;

    /**
     * Same inputs as the CipherMode overload of process, but the direction comes as a boolean.
     */
    byte[] process(byte[] encryptionOutput, byte[] encrptionSalt, boolean encrptionMode) throws CardCryptoException;

    byte[] update(byte[] start, byte[] end, CipherMode encryptionMode) throws CardCryptoException;

    byte[] transform(byte[] input) throws CardCryptoException;

    int calculate(Amount first, Amount second, Amount third, Amount fourth, Amount result) throws CardCryptoException;

    void reset();

    byte[] decode(byte[] input) throws CardCryptoException;

    /**
     * Direction selector taken by the update and process overloads that accept a mode object.
     */
    enum CipherMode {ENCRYPT, DECRYPT}
}
