package com.huawei.hianalytics.process;

import android.content.Context;

/**
 * Stand-in for a HiAnalytics kit reporting instance (not served here). An analytics service is
 * not rebuilt: the instance keeps its tag and configurations and sends nothing.
 */
public final class HiAnalyticsInstance {
    public final String tag;
    public final HiAnalyticsConfig maintConf;
    public final HiAnalyticsConfig operConf;

    HiAnalyticsInstance(String tag, HiAnalyticsConfig maintConf, HiAnalyticsConfig operConf) {
        this.tag = tag;
        this.maintConf = maintConf;
        this.operConf = operConf;
    }

    public static final class Builder {
        final Context context;
        HiAnalyticsConfig maintConf;
        HiAnalyticsConfig operConf;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMaintConf(HiAnalyticsConfig conf) {
            this.maintConf = conf;
            return this;
        }

        public Builder setOperConf(HiAnalyticsConfig conf) {
            this.operConf = conf;
            return this;
        }

        public HiAnalyticsInstance refresh(String tag) {
            return new HiAnalyticsInstance(tag, maintConf, operConf);
        }
    }
}
