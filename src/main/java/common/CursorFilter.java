/*
 * Filter that delegates every cursor operation to a Client. The platform Filter calls
 * performFiltering on its worker thread, which runs the client's query, and then calls
 * publishResults on the main thread to swap the resulting cursor into the client. A null query
 * result becomes an empty result, which leaves the current cursor in place.
 */
package common;

import android.database.Cursor;
import android.widget.Filter;

final class CursorFilter extends Filter {
    Client adapter;

    /**
     * Implemented by the owner of the displayed cursor; runQuery is reached from performFiltering,
     * so it runs off the main thread.
     */
    interface Client {
        Cursor getCursor();

        void changeCursor(Cursor cursor);

        CharSequence convertToString(Cursor cursor);

        Cursor runQuery(CharSequence constraint);
    }

    CursorFilter(Client client) {
        this.adapter = client;
    }

    @Override
    public final CharSequence convertResultToString(Object obj) {
        return this.adapter.convertToString((Cursor) obj);
    }

    @Override
    protected final Filter.FilterResults performFiltering(CharSequence charSequence) {
        Cursor cursor = this.adapter.runQuery(charSequence);
        Filter.FilterResults filterResults = new Filter.FilterResults();
        if (cursor != null) {
            filterResults.count = cursor.getCount();
            filterResults.values = cursor;
        } else {
            // A count of 0 with null values makes publishResults skip the change.
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    @Override
    protected final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        Cursor current = this.adapter.getCursor();
        // Only swap in a cursor that differs from the one already shown.
        if (filterResults.values != null && filterResults.values != current) {
            this.adapter.changeCursor((Cursor) filterResults.values);
        }
    }
}
