package o;

public interface Signer {
    byte[] sign() throws SigningException;

    /**
     * Both from overloads return a Signer, so calls can be chained before sign().
     */
    Signer from(String str) throws SigningException;

    Signer from(byte[] bArr) throws SigningException;
}
