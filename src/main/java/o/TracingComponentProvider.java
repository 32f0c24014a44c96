/*
 * Copies each component from a Firebase ComponentRegistrar and gives every named component a new
 * factory that wraps creation in an Android trace section named after it. Unnamed components pass
 * through unchanged, and the list keeps the registrar's order.
 */
package o;

import android.os.Build;
import android.os.Trace;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

public final class TracingComponentProvider implements ComponentProvider {
    @Override
    public final List<Component<?>> wrapComponents(ComponentRegistrar componentRegistrar) {
        List arrayList = new ArrayList<>();
        for (Component<?> component : componentRegistrar.getComponents()) {
            String str = component.name;
            if (str != null) {
                // Captured before component is reassigned, so the wrapper calls the original
                // factory and not itself.
                Component<?> original = component;
                // Wraps the factory so that creating a named component shows up as a trace section
                Factory factory = container -> {
                    try {
                        if (Build.VERSION.SDK_INT >= 18) {
                            Trace.beginSection(str);
                        }
                        return original.factory.create(container);
                    } finally {
                        // Calling endSection in finally keeps begin and end paired even when the
                        // factory throws. The same API level check guards both calls, so they
                        // always match.
                        if (Build.VERSION.SDK_INT >= 18) {
                            Trace.endSection();
                        }
                    }
                };
                component = new Component<>(component.name, component.dependencies, component.type, component.instantiation, component.registrations, factory, component.publishedEvents);
            }
            arrayList.add(component);
        }
        return arrayList;
    }
}
