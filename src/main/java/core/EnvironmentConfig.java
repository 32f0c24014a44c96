package core;

/**
 * The environment BonusApplication selects at start: 0 devel, 1 test, 2 qa, 3 or 4 prod.
 */
public final class EnvironmentConfig {
    private static int environment;

    public static void setEnvironment(int value) {
        environment = value;
    }

    public static int getEnvironment() {
        return environment;
    }
}
