package core;

/**
 * The value that {@link EntryHolder} holds; the holder is all that names it, and it reads no member.
 */
public class Entry {
}
