/*
 * Exposes a single shared NamedKey constant built from the label "RESUME_TOKEN".
 */
package o;

public final class ResumeTokenHolder {
    public static final NamedKey RESUME_TOKEN = new NamedKey("RESUME_TOKEN");
}
