package common;

/**
 * Stand-in for the Cells component kit's date parcel adapter (the runtime is not served here):
 * AutoValue_ImmutableDate keeps one and writes and reads its date itself.
 */
public final class DateHelper {
}
