package o;

/**
 * A string element in its stored (raw) form, as o.ReadOnlyStringList's addRaw takes it. No file held
 * it, and nothing reads one, so it has no members.
 */
public class RawStringValue {
}
