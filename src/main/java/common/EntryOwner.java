package common;

/**
 * What a TextPairEntry belongs to; the entry calls no member of it.
 */
public interface EntryOwner {
}
