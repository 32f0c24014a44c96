package o;

/**
 * boxInt and boxBoolean may return shared cached instances, so compare results with equals, not
 * ==.
 */
public final class BoxingUtils {

    public static final Long boxLong(long value) {
        // Always a new instance, not a cached one
        return new Long(value);
    }

    public static final Integer boxInt(int value) {
        return Integer.valueOf(value);
    }

    public static final Boolean boxBoolean(boolean value) {
        return Boolean.valueOf(value);
    }

}
