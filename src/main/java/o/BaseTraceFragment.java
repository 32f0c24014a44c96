package o;

import androidx.fragment.app.Fragment;

import com.solrotro.bonusapp.activity.campaigntrace.CampaignTraceActivity;

/**
 * Base of the campaign trace screen's list tabs: the screen hands each tab the listener that
 * shrinks or opens its card carousel as the list scrolls, and a tab lays itself out again through
 * refreshLayout.
 */
public abstract class BaseTraceFragment extends Fragment {
    public CampaignTraceActivity.ExpandListener listener;

    public abstract void refreshLayout();
}
