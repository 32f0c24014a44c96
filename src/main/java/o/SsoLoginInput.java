/*
 * Reports credential events to an analytics wrapper that is created once, lazily and under a class
 * lock, with the names "UCS_CREDENTIAL" and "UCS-Credential". Each event is sent as a maintenance
 * report with the event's id and data. If no analytics instance exists or user experience
 * reporting is off, the event is only logged.
 */
package o;

import android.content.Context;

import com.huawei.wisesecurity.ucs.credential.outer.HACapability;

public class SsoLoginInput extends SetPasswordWithHeaderInput implements HACapability {
    public static AnalyticsWrapper instance;

    @Override // com.huawei.wisesecurity.ucs.credential.outer.HACapability
    public void onEvent(Context context, String str, ReportEvent objectToEventId) {
        // The class lock guards both the one-time creation and the shared static instance, so
        // concurrent events cannot create two wrappers.
        synchronized (SsoLoginInput.class) {
            if (instance == null) {
                // If creation yields null, nothing is reported, and creation is tried again on the
                // next event.
                instance = createAnalytics(context, "UCS_CREDENTIAL", "UCS-Credential");
            }
            AnalyticsWrapper wrapper = instance;
            if (wrapper != null) {
                // Under an always-report policy, the OOBE check is switched off on the shared
                // config before sending.
                if (ReportPolicy.REPORT_ALWAYS == reportPolicy && wrapper != null) {
                    LogUtil.i("BaseReporter", "set OobeCheckOff.");
                    wrapper.config.oobeCheck = false;
                }
                AnalyticsWrapper current = instance;
                ReportType reportType = ReportType.HIANALYTICS_MAINTENANCE;
                if (current.analyticsInstance == null) {
                    current.logger.info("onEvent null == analyticsInstance");
                } else if (!current.config.isUserExperienceOff(context)) {
                    try {
                        current.analyticsInstance.onEvent(reportType.type, objectToEventId.getEventId(), objectToEventId.getEventData());
                        current.logger.info("onEvent success");
                    } catch (Exception e) {
                        current.logger.error(new StringBuilder().append("onEvent fail : ").append(e.getMessage()).toString());
                    }
                } else {
                    current.logger.info("onEvent isEnabledUserExperience is false");
                }
            }
        }
    }

    public SsoLoginInput(ReporterSetup setup, ReportPolicy policy) {
        super(setup.getBase(), policy);
    }
}
