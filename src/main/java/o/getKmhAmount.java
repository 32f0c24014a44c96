package o;

public final class getKmhAmount {
    public int write;
}
