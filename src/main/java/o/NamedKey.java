package o;

/**
 * A marker object known by its name, as ResumeTokenHolder.RESUME_TOKEN is.
 */
public final class NamedKey {
    public final String name;

    public NamedKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
