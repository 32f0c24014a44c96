/*
 * Stateless handler that passes each command string and its callback to CommandBridge.access$4100,
 * ignoring the scope argument.
 */
package o;

public final class ForwardingCommandHandler implements CommandBridge.CommandHandler {
    public static final ForwardingCommandHandler INSTANCE = new ForwardingCommandHandler();

    private ForwardingCommandHandler() {
    }

    @Override // o.CommandBridge.CommandHandler
    public final void handle(String command, CommandBridge.Callback callback, CommandContext.Scope scope) {
        CommandBridge.access$4100(command, callback);
    }
}
