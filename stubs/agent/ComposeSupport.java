package agent;

/**
 * Stand-in for the app-monitoring agent's Jetpack Compose check (the agent is not served here).
 */
public final class ComposeSupport {
    public static final ComposeSupport INSTANCE = new ComposeSupport();

    private ComposeSupport() {
    }

    // True when the Compose UI runtime is on the class path
    public static boolean isJetpackComposeAvailable() {
        try {
            Class.forName("androidx.compose.ui.platform.ComposeView");
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }
}
