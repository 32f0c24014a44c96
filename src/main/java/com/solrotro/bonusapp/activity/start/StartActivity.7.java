package com.solrotro.bonusapp.activity.start;
import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.generic.sessionoperation.SessionOperationWithHeaderOutput;
import com.google.gson.Gson;
import o.CampaignEnrollmentInput;
import o.DisclaimerActivity;
import shared.PendingTask;

/**
 * Uygulama acilisinda gosterilen sayfayi gosteren Activity'dir.
 */
public class StartActivity extends BaseBonusActivity {

    // Counters stepped on each call; their parity picks branches, some of which fail on purpose.
    static int branchCounter;
    static int branchState = 1;

    // Key for the character decoding in decodeString.
    public static long stringKey = 4525577667393276142L;

    private PendingTask serviceTask;
    Gson gson;
    private final String sessionTag;
    private boolean isReady;

    @Override
    public void onSaveInstanceState(Bundle bundle) {
	int step = branchCounter + 55;
	branchState = step % 128;
	boolean failAfterSave = step % 2 == 0;
	super.onSaveInstanceState(bundle);
	if (failAfterSave) {
	    int unused = 81 / 0;
	}
	int next = branchCounter + 15;
	branchState = next % 128;
    }

    public final void setReady() {
	int step = branchCounter + 27;
	branchState = step % 128;
	isReady = true;
	int next = branchCounter + 95;
	branchState = next % 128;
    }

    @Override
    public final String getPageCode() {
	int step = branchState + 43;
	branchCounter = step % 128;
	int next = branchState + 25;
	branchCounter = next % 128;
	if (next % 2 != 0) {
	    int unused = 79 / 0;
	}
	return "SPLS";
    }

    private static void trackAppOpenEvent() {
	AdjustEvent event = new AdjustEvent("EVENT_TOKEN");

	event.addCallbackParameter("OM.cookieID", GBApplication.getSessionData().getCookieId());
	// The visitor ID parameter is added only when the ID is not empty. The cookie ID is always
	// added.
	if (!"".equals(GBApplication.getSessionData().getExVisitorId())) {
	    int step = branchCounter + 67;
	    branchState = step % 128;
	    event.addCallbackParameter("OM.exVisitorID", GBApplication.getSessionData().getExVisitorId());
	    if (step % 2 == 0) {
		int length = ((Object[]) null).length;
	    }
	}

	// The current time is sent as epoch milliseconds in decimal text.
	event.addCallbackParameter("dat", String.valueOf(System.currentTimeMillis()));

	Adjust.trackEvent(event);
    }

    /**
     * Decodes the given characters; the first four decoded characters are the mask,
     * the rest is the text, which is stored in result[0].
     */
    private static void decodeString(char[] encoded, int length, Object[] result) {
	String decoded;
	// The lock covers the shared static index and position fields, so two decodes running at once
	// cannot overwrite each other's loop state.
	synchronized (CampaignEnrollmentInput.lock) {
	    char[] chars = CampaignEnrollmentInput.decode(stringKey, encoded, length);
	    CampaignEnrollmentInput.index = 4;
	    // The first four characters are the mask and stay as they are. Each later character is
	    // XORed with mask character index % 4 and with position times stringKey. For example,
	    // index 6 uses mask character 2 and position 2.
	    while (CampaignEnrollmentInput.index < chars.length) {
		CampaignEnrollmentInput.position = CampaignEnrollmentInput.index - 4;
		chars[CampaignEnrollmentInput.index] = (char) (chars[CampaignEnrollmentInput.index]
			^ chars[CampaignEnrollmentInput.index % 4] ^ CampaignEnrollmentInput.position * stringKey);
		CampaignEnrollmentInput.index++;
	    }
	    // This skips the four mask characters. A decoded array shorter than four makes the length
	    // negative, and the String constructor throws.
	    decoded = new String(chars, 4, chars.length - 4);
	}
	result[0] = decoded;
    }

    final class SessionOperationListener implements DisclaimerActivity.ResponseListener {
	String operationCode;
	String operationValue;

	SessionOperationListener(String operationCode, String operationValue) {
	    this.operationCode = operationCode;
	    this.operationValue = operationValue;
	}

	@Override
	public final void onReceived(BaseOutputBean bean) {
	    // Responses of any other type are ignored, so the start flow does not continue for them.
	    if (bean instanceof SessionOperationWithHeaderOutput) {
		if (!"1".equals(bean.getResponseHeader().getReturnCode())) {
		    bean.getResponseHeader().getReturnCode();
		    bean.getResponseHeader().getResponseMsg();
		    bean.getResponseHeader().getReasonCode();
		    bean.getResponseHeader().getReasonMsg();
		    GBApplication.trackServiceResult();
		} else {
		    GBApplication.trackServiceResult();
		}
		// Any return code, not only "1", marks the session operation done and moves on.
		GBApplication.setSessionOperationDone(true);
		StartActivity.this.continueAfterSessionOperation();
	    }
	}

	@Override
	public final void onErrorOccured(ErrorOutput output) {
	    output.getReturnCode();
	    output.getResponseMsg();
	    output.getReasonCode();
	    output.getReasonMsg();
	    GBApplication.trackServiceResult();
	    // The operation is not marked done here; the error is shown instead.
	    StartActivity.this.showError(output, true);
	}

	@Override
	public final void onCanceled() {}

	@Override
	public final void onStarted() {}
    }

}
