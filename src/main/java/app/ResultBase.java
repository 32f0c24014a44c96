package app;

/**
 * Base of the result types; SimpleResult adds nothing to it.
 */
public class ResultBase {
}
