package o;

/**
 * A ComponentOwner that also exposes its StateRegistry.
 */
public interface StateRegistryOwner extends ComponentOwner {
    StateRegistry getSavedStateRegistry();
}
