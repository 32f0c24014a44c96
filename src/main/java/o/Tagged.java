package o;

/**
 * One of the two bases of DebitItem; it has no members.
 */
public interface Tagged {
}
