package o;

/**
 * Stand-in for the Cells web runtime's action channel (the runtime is not served here): a channel
 * that carries one named action of a page; its messages go out as "action-" and the name.
 */
public class ActionParams extends Channel2<Object> {
    public final String actionName;

    public ActionParams(String actionName) {
        super(actionName);
        this.actionName = actionName;
    }
}
