package o;

import androidx.activity.OnBackPressedCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A callback implementation that executes a specified action when the back button is pressed.
 */
public final class ActionCallback extends OnBackPressedCallback {
    
    /**
     * The action to be executed when the back button is pressed.
     * Takes the callback instance as a parameter and returns Unit.
     */
    final Function1<OnBackPressedCallback, Unit> action;

    /**
     * Creates a new ActionCallback with the specified action.
     *
     * @param action The function to execute when back button is pressed
     */
    ActionCallback(Function1<? super OnBackPressedCallback, Unit> action) {
        // Enable the callback by default
        super(true);
        // The cast holds because the action is only ever invoked with this callback, an
        // OnBackPressedCallback.
        this.action = (Function1<OnBackPressedCallback, Unit>)action;
    }

    /**
     * Called when the back button is pressed.
     * Executes the configured action with this callback instance as parameter.
     */
    @Override
    public final void handleOnBackPressed() {
        // Passing this lets the action inspect or disable the callback that fired.
        action.invoke(this);
    }
}
