package common;

/**
 * What a StatementSource builds; nothing reads a member of it.
 */
public final class StatementModel {
}
