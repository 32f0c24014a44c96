package o;

public class SecureBytes {
    public byte[] bytes;
}
