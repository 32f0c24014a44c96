/*
 * Sets up a HiAnalytics instance for a tag and a collection URL. The URL is logged through the
 * given sink, which is also wrapped in a LogSinkHolder. One config, with UUID generation off,
 * serves both maintenance and operation.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hianalytics.process.HiAnalyticsConfig;
import com.huawei.hianalytics.process.HiAnalyticsInstance;

public final class HiAnalyticsWrapper {
    public final LogSink logger;
    public final LogSinkHolder loggerAdapter;
    public HiAnalyticsInstance instance;

    public HiAnalyticsWrapper(Context context, String tag, String collectUrl, LogSink logSink) throws AnalyticsSetupException {
        // Checked first, so a null or empty URL throws before any field is assigned.
        if (TextUtils.isEmpty(collectUrl)) {
            throw new AnalyticsSetupException("hiAnalyticsUrl is empty");
        }
        this.logger = logSink;
        logSink.info("hiAnalyticsUrl is " + collectUrl);
        this.loggerAdapter = new LogSinkHolder(logSink);
        HiAnalyticsConfig build = new HiAnalyticsConfig.Builder().setCollectURL(collectUrl).setEnableUUID(false).build();
        this.instance = new HiAnalyticsInstance.Builder(context).setMaintConf(build).setOperConf(build).refresh(tag);
    }
}
