package o;

import agent.ConfigurationBuilder;

/**
 * Always uses ConnectionOption.SAAS. Note the argument order: beaconUrl comes before applicationId.
 */
public final class ConfigurationBackoffStrategy extends ConfigurationBuilder {
    public ConfigurationBackoffStrategy(String beaconUrl, String applicationId) {
        super(ConnectionOption.SAAS, beaconUrl, applicationId);
    }
}
