package o;

/**
 * Written for the store's row and error mappers (no file held it): o.CursorHasRows implements Transform.
 */
public final class Transforms {
    private Transforms() {
    }

    public interface Transform {
        Object apply(Object obj);
    }
}
