package o;

/**
 * The base that {@link StartEndCoordinates} extends; no file names its members, so it holds none.
 */
public abstract class BaseCoordinates {
}
