package common;

/**
 * A listener typed to a ResultSource's result; the source's interface calls no member of it.
 */
public interface ResultListener<TResult> {
}
