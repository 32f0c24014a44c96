/*
 * Holds the SearchListener passed in at construction.
 */
package o;

public final class QueryHint {
    private SearchListener listener;

    public QueryHint(SearchListener listener) {
        this.listener = listener;
    }
}
