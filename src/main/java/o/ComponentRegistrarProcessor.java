package o;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

/**
 * Reads the components that a {@link ComponentRegistrar} provides.
 */
public interface ComponentRegistrarProcessor {
    /**
     * Returns the components declared by the given registrar.
     */
    List<Component<?>> getComponents(ComponentRegistrar componentRegistrar);

    /**
     * Unbound method reference: the registrar's own getComponents runs, so a null registrar throws
     * NullPointerException.
     */
    ComponentRegistrarProcessor INSTANCE = ComponentRegistrar::getComponents;
}
