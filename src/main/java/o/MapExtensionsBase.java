package o;

/** Written for o.MapExtensions, which extends it (no file held it); it adds nothing. */
public class MapExtensionsBase {
}
