package o;

/**
 * A source of classes, as EmptyClassListSource implements it (its list is static).
 */
public interface ClassListSource {
}
