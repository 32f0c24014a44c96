/*
 * Combines the scope with the given context, builds a lazy or eager work object, starts the block
 * on it through the start mode and returns the work as a handle.
 */
package o;

import kotlin.Unit;

public final class LimitResolver {
    public static final WorkHandle resolve(WorkScope scope, WorkContext context, StartMode start, SuspendBlock<? super WorkScope, ? super ResumeHandle<? super Unit>, ? extends Object> block) {
        StandaloneWork work;
        WorkContext newContext = WorkContexts.combine(scope, context);
        int i = 0;
        if (start == StartMode.LAZY) {
            i = 1;
        }
        // A lazy start defers running the block until the work is started explicitly
        if (i != 0) {
            work = new LazyStandaloneWork(newContext, (SuspendBlock) block);
        } else {
            work = new StandaloneWork(newContext, true);
        }
        // The same work object serves as both the block's receiver and its completion handle.
        start.start(block, work, (ResumeHandle) work);
        return (WorkHandle) work;
    }
}
