package o;

/**
 * Base type that keeps the source getQueryNum<T> for a getStepCode producing U.
 */
abstract class setCheckupInd<T, U> extends getStepCode<U> {
    protected final getQueryNum<T> read;

    setCheckupInd(getQueryNum<T> read) {
        this.read = read;
    }
}
