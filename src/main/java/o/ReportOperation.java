/*
 * Sends one report about a location request, marked as either a success or an error. Each call
 * stamps the result or the error code plus the cost time on the shared ReportBuilder, then passes
 * it to ReportTracker twice, once to track it and once as an event carrying the built payload. The
 * nested Builder creates a fresh ReportBuilder and copies the transaction id, package and app
 * version from a request.
 */
package o;

import com.huawei.hms.location.api.request.BaseLocationReq;
import com.huawei.location.lite.common.report.ReportBuilder;

public final class ReportOperation {
    private ReportBuilder reportBuilder;

    public final void reportSuccess(String str) {
        this.reportBuilder.setResult(str);
        this.reportBuilder.setCostTime();
        ReportTracker.getInstance().track(this.reportBuilder);
        ReportTracker.getInstance().onEvent(0, this.reportBuilder.getEventId(), this.reportBuilder.build());
        // Only the success path calls setCallTime after the report is sent, and reportError leaves
        // the call time as it was.
        this.reportBuilder.setCallTime();
    }

    public final void reportError(String str) {
        this.reportBuilder.setErrorCode(str);
        this.reportBuilder.setCostTime();
        ReportTracker.getInstance().track(this.reportBuilder);
        ReportTracker.getInstance().onEvent(0, this.reportBuilder.getEventId(), this.reportBuilder.build());
    }

    public ReportOperation(ReportBuilder reportBuilder) {
        this.reportBuilder = reportBuilder;
    }

    public static class Builder {
        public ReportBuilder reportBuilder;

        public final Builder setRequest(BaseLocationReq baseLocationReq) {
            // A null request leaves these builder fields unset instead of throwing.
            if (baseLocationReq != null) {
                this.reportBuilder.setTransactionID(baseLocationReq.getLocTransactionId());
                this.reportBuilder.setPackage(baseLocationReq.getPackageName());
                // The version code is looked up by package name and stored as text.
                this.reportBuilder.setCpAppVersion(String.valueOf(AppVersionUtils.getVersionCode(baseLocationReq.getPackageName())));
            }
            return this;
        }

        public Builder() {
            this.reportBuilder = new ReportBuilder();
        }
    }
}
