package o;

/** Written for o.StringNumberConversions, which extends it (no file held it); it adds nothing. */
public class StringNumberConversionsJvm {
}
