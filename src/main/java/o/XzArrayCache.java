package o;

/** The array cache that XzFilterDecoder hands on (no file held it); no built caller calls a member of it. */
public class XzArrayCache {
}
