package agent;

/**
 * Stand-in for the app-monitoring agent's product information (the agent is not served here): a
 * setting that ConfigurationBuilder only passes on.
 */
public final class ProductInfo {
}
