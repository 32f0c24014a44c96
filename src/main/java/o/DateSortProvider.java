package o;

/**
 * Exposes chronologies by position under one zone; indexOf is the reverse lookup of get.
 */
public interface DateSortProvider {

    DateZone zone();

    int size();

    Chronology get(int index);

    int indexOf(Chronology chronology);

    int offsetOf(int instant);

}
