package o;

/** What OrderedSequence.get returns; no caller reads a member of it. */
public class SequenceEntry {
}
