package o;

/**
 * The common base of DerivedContract and ExtendedContract; neither adds members.
 */
public interface BaseContract {
}
