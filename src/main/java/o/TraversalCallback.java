/*
 * Callback notified on entering and leaving a node during a traversal, with the node's depth.
 */
package o;

public interface TraversalCallback {
   void onEnter(VisitableNode node, int depth);

   void onExit(VisitableNode node, int depth);
}
