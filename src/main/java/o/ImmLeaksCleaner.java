/*
 * Declares an interface exposing a ListView, a boolean check and two void operations.
 */
package o;

import android.widget.ListView;

public interface ImmLeaksCleaner {
    void IconCompatParcelizer();

    void addContentView();

    ListView getListView();

    boolean initViewTreeOwners();
}
