package o;

/** What OrderedSequence.toCluster returns; no caller reads a member of it. */
public class SequenceCluster {
}
