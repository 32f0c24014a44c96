package o;

/**
 * A bean with no fields: AdjustConfig writes it as {} and drops every member it reads.
 */
public class EmptyJsonObject {
}
