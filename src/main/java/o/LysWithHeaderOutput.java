package o;

public final class LysWithHeaderOutput {
    public static final NamedKey RESUME_TOKEN = new NamedKey("RESUME_TOKEN");
}
