package o;

/**
 * The root of the list-sorting helpers' chain (SortBase, BaseListSorter, ListSorter): no file held it, written
 * empty, as its one user (SortBase's extends) needs nothing of it. Not the bonus-pay bean of the same simple name.
 */
class ListSorterRoot {
}
