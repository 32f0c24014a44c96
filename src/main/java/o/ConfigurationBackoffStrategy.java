package o;

/**
 * Always uses AgentMode.SAAS. Note the argument order: beaconUrl comes before applicationId.
 */
public final class ConfigurationBackoffStrategy extends ConfigurationBuilder {
    public ConfigurationBackoffStrategy(String beaconUrl, String applicationId) {
        super(AgentMode.SAAS, beaconUrl, applicationId);
    }
}
