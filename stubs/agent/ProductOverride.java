package agent;

/**
 * Stand-in for the app-monitoring agent's product override (the agent is not served here): a
 * setting that ConfigurationBuilder only passes on.
 */
public final class ProductOverride {
}
