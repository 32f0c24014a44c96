package common;

/**
 * Marks a plain data holder such as IntPair.
 */
public interface DataModel {
}
