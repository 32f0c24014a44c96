package o;

/**
 * The base that {@link MessageTypeHolder} extends; no file names its members, so it holds none.
 */
public abstract class setFromNotLoggedIn {
}
