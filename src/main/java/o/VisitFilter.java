/*
 * Lets a visitor decide per node whether to continue, skip, remove or stop.
 */
package o;

public interface VisitFilter {
   VisitFilter.VisitResult visit(VisitableNode node);

   VisitFilter.VisitResult visitEnd();

   public static enum VisitResult {
      CONTINUE,
      SKIP_CHILDREN,
      SKIP_ENTIRELY,
      REMOVE,
      STOP;
   }
}
