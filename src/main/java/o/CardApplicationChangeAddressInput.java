package o;

import android.os.Bundle;

public final class CardApplicationChangeAddressInput implements ParameterListItem {
    final AnalyticsEventConnector sessionId;

    public CardApplicationChangeAddressInput(AnalyticsEventConnector sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public final void onParameter(String eventName, Bundle bundle) {
        sessionId.logEvent("clx", eventName, bundle);
    }
}
