package o;

/** A node of a traversal, as TraversalCallback and VisitFilter take it; they use no member of it. */
public interface VisitableNode {
}
