package o;

/**
 * The kind of key that a DefinitionData holds; UNKNOWN until it is known.
 */
public enum DataKeyType {
    UNKNOWN
}
