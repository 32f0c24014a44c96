package o;

/** The skeleton a ProviderRegistry.Provider builds its string from; no provider reads a member of it. */
public class ProviderSkeleton {
}
