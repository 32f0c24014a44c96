/*
 * Sentinel head of a circular linked list of nodes that also acts as a pending state. nodeList
 * returns the head itself. In debug mode toString uses describe to list the
 * ShoppingLoanDocApprovalSubmitOutputData nodes; otherwise it falls back to the inherited
 * toString.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class StateNodeList extends LinkedListHead implements PendingState {
    @Override
    public final boolean isSentinel() {
        return true;
    }

    @Override
    public final StateNodeList nodeList() {
        return this;
    }

    /**
     * Builds text such as List{Active}[a, b], where a and b are the matching nodes in list order;
     * other node types are skipped, and an empty list gives List{Active}[].
     */
    public final String describe(String state) {
        StringBuilder sb = new StringBuilder("List{");
        sb.append(state);
        sb.append("}[");
        boolean first = true;
        LinkedListNode head = this;
        while (true) {
            // A NodeOperation in a next link means a change is in progress, so it is performed and
            // the link reread; the walk starts only from a settled pointer.
            Object next = head._next;
            if (!(next instanceof NodeOperation)) {
                LinkedListNode node = (LinkedListNode) next;
                // The list is circular, so returning to the head ends the walk.
                while (!Intrinsics.areEqual(node, this)) {
                    if (node instanceof ShoppingLoanDocApprovalSubmitOutputData) {
                        if (first) {
                            first = false;
                        } else {
                            sb.append(", ");
                        }
                        sb.append((ShoppingLoanDocApprovalSubmitOutputData) node);
                    }
                    while (true) {
                        // Each node's next link is settled the same way, and unwrap turns the raw
                        // reference into the next node to visit.
                        Object nodeNext = node._next;
                        if (!(nodeNext instanceof NodeOperation)) {
                            node = LinkedListNodes.unwrap(nodeNext);
                            break;
                        } else {
                            ((NodeOperation) nodeNext).perform(node);
                        }
                    }
                }
                sb.append("]");
                String string = sb.toString();
                Intrinsics.checkNotNullExpressionValue(string, "");
                return string;
            }
            ((NodeOperation) next).perform(this);
        }
    }

    @Override
    public final String toString() {
        if (DebugMode.isEnabled()) {
            return describe("Active");
        }
        return super.toString();
    }
}
