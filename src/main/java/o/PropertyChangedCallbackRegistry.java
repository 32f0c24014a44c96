/*
 * A data binding callback registry for property-change listeners. Notifying it calls
 * onPropertyChanged on each registered callback, passing the sender and the property id.
 */
package o;

import androidx.databinding.CallbackRegistry;
import androidx.databinding.Observable;

public final class PropertyChangedCallbackRegistry extends CallbackRegistry<Observable.OnPropertyChangedCallback, Observable, Void>
{
    /**
     * One stateless notifier is shared by every registry, and the Void argument is never used.
     */
    private static final CallbackRegistry.NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void> callback;
    
    static {
        callback = new CallbackRegistry.NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void>() {
            @Override
            public final void onNotifyCallback(final Observable.OnPropertyChangedCallback listener, final Observable sender, final int propertyId, final Void unused) {
                listener.onPropertyChanged(sender, propertyId);
            }
        };
    }
    
    public PropertyChangedCallbackRegistry() {
        super(PropertyChangedCallbackRegistry.callback);
    }
}
