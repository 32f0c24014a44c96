package o;

/**
 * What a ReferrerListMapper makes of a list; no caller uses a member of it.
 */
public interface ListMapResult {
}
