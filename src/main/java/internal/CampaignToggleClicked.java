package internal;

import android.content.Context;
import android.view.View;

/**
 * Adds one labelled node action with id 16 after the base setup has run.
 */
class CampaignToggleClicked extends NodeInfoDelegate
{
    private final NodeInfo.Action paddingSpan;
    
    public CampaignToggleClicked(final Context context, final int labelRes) {
        // The label is resolved once, when this object is constructed.
        this.paddingSpan = new NodeInfo.Action(16, context.getString(labelRes));
    }
    
    @Override
    public void onInitializeNodeInfo(final View view, final NodeInfo info) {
        super.onInitializeNodeInfo(view, info);
        info.addAction(this.paddingSpan);
    }
}
