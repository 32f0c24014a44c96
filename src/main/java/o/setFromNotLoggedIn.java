package o;

/**
 * The base that {@link getMsgType} extends; no file names its members, so it holds none.
 */
public abstract class setFromNotLoggedIn {
}
