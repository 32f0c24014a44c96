package common;

/**
 * The base of the rows a list adapter shows (the opportunity list's campaign and offer rows).
 */
public abstract class BaseItem {
}
