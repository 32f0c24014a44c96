package o;

/**
 * The base of QrType, which adds only a public no-argument constructor; no caller uses a member of
 * it.
 */
public class RetRefNo {
}
