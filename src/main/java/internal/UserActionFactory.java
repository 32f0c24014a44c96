/*
 * Returns the user action a lifecycle action should attach to: the current one when its depth
 * allows, otherwise a new one for the request's timestamp. Either way the action's start offset is
 * recomputed and its session's last activity time advanced.
 */
package internal;

public final class UserActionFactory {
    private static final String LOG_TAG = new StringBuilder().append(AgentConfig.LOG_PREFIX).append("UserActionSupplier").toString();

    public static UserAction supply(String name, ActionRequest request) {
        UserAction actionState = UserAction.current();
        // A current action at depth 9 or more is discarded and replaced by a new one rather than
        // nested further.
        if (actionState != null && actionState.depth >= 9) {
            if (AgentConfig.debugEnabled) {
                StringBuilder sb = new StringBuilder();
                sb.append("Maximum depth of actions reached (10). Do not attach lifecycle action to user action '");
                sb.append(actionState.name);
                sb.append("'");
                AgentLog.warn(sb.toString());
            }
            actionState = null;
        }
        if (actionState == null) {
            actionState = UserAction.create(name, Session.obtain(false, request.timestamp), AgentState.instance().settings);
            // Offset from session start; a timestamp of 5000 with a session start of 3000 gives
            // 2000.
            actionState.setStartOffset(request.timestamp - actionState.session().startTime);
            actionState.setParentTag(request.parentTag);
        }
        // Runs for reused and new actions alike, so for a new action this replaces the offset set
        // above.
        actionState.setStartOffset(actionState.computeStartOffset(false));
        Session session = actionState.session();
        long now = TimeSource.now();
        synchronized (session) {
            // The time only moves forward: with a stored 1000 and a now of 900, 1000 stays. The
            // session lock makes the check and the write one step.
            if (now > session.lastActivityTime) {
                session.lastActivityTime = now;
            }
        }
        return actionState;
    }
}
