/*
 * Empty link between BaseListSorter and ListSorterRoot, with only a public constructor.
 */
package o;

class SortBase extends ListSorterRoot {
    public SortBase() {
    }
}
