/*
 * Chooses the main coroutine dispatcher once, when the class loads, and returns that same instance
 * on every getMainDispatcher call.
 */
package o;

public final class MainDispatcherProvider {
    private static final boolean MAIN_DELAY_ENABLED;
    private static final MainDispatcher MAIN_DISPATCHER;

    static {
        MainDispatcher mainDispatcher;
        String str = SystemProperties.get("kotlinx.coroutines.main.delay");
        boolean mainDelayEnabled;
        // A missing property counts as disabled; Boolean.parseBoolean gives true only for "true"
        // in any letter case.
        if (str != null) {
            mainDelayEnabled = Boolean.parseBoolean(str);
        } else {
            mainDelayEnabled = false;
        }
        MAIN_DELAY_ENABLED = mainDelayEnabled;
        // When disabled, no dispatcher is loaded at all and the fallback is used.
        if (!mainDelayEnabled) {
            mainDispatcher = (MainDispatcher) DispatcherHolder.FALLBACK;
        } else {
            // fall back when the loaded main dispatcher is missing or of an unsuitable type
            MainDispatcherFactory loadMainDispatcher = MainDispatcherLoader.loadMainDispatcher();
            BaseDispatcher dispatcher = loadMainDispatcher;
            mainDispatcher = (MainDispatcher) (loadMainDispatcher.createDispatcher() instanceof MissingMainDispatcher
                    || !(dispatcher instanceof MainDispatcher) ? DispatcherHolder.FALLBACK : dispatcher);
        }
        MAIN_DISPATCHER = mainDispatcher;
    }

    public static final MainDispatcher getMainDispatcher() {
        return MAIN_DISPATCHER;
    }
}
