package app;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.solrotro.bonusapp.ui.widgetgb.GBButton;

/**
 * The row holders of the home wall (HomeWallAdapter): a campaign card and the one-unit and
 * two-unit notification rows. Each is kept as the row view's tag.
 */
public class ViewHolders {
    public class CampaignHolder {
        ImageView image;
        AppCompatTextView enrollText;
        AppCompatTextView enrollSubText;
        LinearLayout enrollLayout;
        GBButton favouriteButton;
        GBButton whereButton;
        LinearLayout portfolioLayout;
        AppCompatTextView portfolioName;
        ImageButton shareButton;
    }

    public class NotificationOneHolder {
        AppCompatTextView text;
        LinearLayout layout;
        ImageView icon;
    }

    public class NotificationTwoHolder {
        AppCompatTextView text;
        LinearLayout layout;
        ImageView icon;
    }
}
