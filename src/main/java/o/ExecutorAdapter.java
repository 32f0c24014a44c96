package o;

/**
 * A listener registry that forwards property-change events. Its third argument is always Void, so
 * only the sender and property id are delivered.
 */
public final class ExecutorAdapter extends ListenerRegistry<ObservableModel.OnPropertyChangedListener, ObservableModel, Void>
{
    private static final ListenerRegistry.Notifier<ObservableModel.OnPropertyChangedListener, ObservableModel, Void> callback;
    
    static {
        // The notifier holds no state, so one shared instance serves every registry.
        callback = new ListenerRegistry.Notifier<ObservableModel.OnPropertyChangedListener, ObservableModel, Void>() {
            @Override
            public final void onNotify(final ObservableModel.OnPropertyChangedListener listener, final ObservableModel sender, final int propertyId, final Void unused) {
                listener.onPropertyChanged(sender, propertyId);
            }
        };
    }
    
    public ExecutorAdapter() {
        super(ExecutorAdapter.callback);
    }
}
