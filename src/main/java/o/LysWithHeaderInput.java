package o;

public interface LysWithHeaderInput {
    long getOffset();

    long getTimestamp();
}
