/*
 * Empty link between ListSorter and SortBase, with only a public constructor.
 */
package o;

class BaseListSorter extends SortBase {
    public BaseListSorter() {
    }
}
