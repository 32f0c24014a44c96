package common;

/**
 * One item a StatementSource lists; nothing reads a member of it.
 */
public final class StatementItem {
}
