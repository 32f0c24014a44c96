package o;

public interface ByteSigner {
    byte[] sign() throws SigningException;

    /**
     * Both from overloads return a ByteSigner, so calls can be chained before sign().
     */
    ByteSigner from(String str) throws SigningException;

    ByteSigner from(byte[] bArr) throws SigningException;
}
