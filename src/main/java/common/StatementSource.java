/*
 * Supplies statement items, refreshes them and builds a StatementModel.
 */
package common;

import java.util.List;

public interface StatementSource {
    StatementModel build();

    List<StatementItem> getItems();

    void refresh();
}
