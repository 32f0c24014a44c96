/*
 * Mutable holder for one Entry, public and null until assigned.
 */
package core;

public final class EntryHolder {

	public Entry entry;

}
