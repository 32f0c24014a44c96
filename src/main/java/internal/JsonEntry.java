package internal;

/**
 * The element type of {@link FromJsonListType}'s list; that type token is all that names it, and it reads no member.
 */
public class JsonEntry {
}
