/*
 * build copies the Builder's collect URL and UUID switch into final fields.
 */
package com.huawei.hianalytics.process;

/**
 * Stand-in for the HiAnalytics kit's reporting configuration (not served here): it keeps what it
 * is given.
 */
public final class HiAnalyticsConfig {
    public final String collectUrl;
    public final boolean enableUuid;

    HiAnalyticsConfig(Builder builder) {
        this.collectUrl = builder.collectUrl;
        this.enableUuid = builder.enableUuid;
    }

    public static final class Builder {
        String collectUrl;
        boolean enableUuid;

        public Builder setCollectURL(String collectUrl) {
            this.collectUrl = collectUrl;
            return this;
        }

        public Builder setEnableUUID(boolean enableUuid) {
            this.enableUuid = enableUuid;
            return this;
        }

        public HiAnalyticsConfig build() {
            return new HiAnalyticsConfig(this);
        }
    }
}
