/*
 * Wraps a FragmentHostCallback, built only through the static of factory.
 */
package o;

import androidx.fragment.app.FragmentHostCallback;

public class ContextHolder {
    public final FragmentHostCallback<?> context;

    public static ContextHolder of(FragmentHostCallback<?> context2) {
        return new ContextHolder(context2);
    }

    private ContextHolder(FragmentHostCallback<?> context2) {
        this.context = context2;
    }
}
