/*
 * Binds campaign data into card views for a RecyclerView and maps notification type keys to icon
 * drawables. bindCampaignItem fills a CampaignViewHolder step by step: margins and fonts first,
 * then the image, the portfolio banner, the favorite label, the share view and the redirect
 * button, each driven by a flag on the campaign. Banner color depends on the adapter's
 * campaignCode and on the portfolio code and state lists kept by CampaignsActivity. Several
 * methods update the static counters stateIndex and stateCounter as they run, so results on some
 * paths depend on the order of earlier calls.
 */
package app;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.campaigns.CampaignsActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.data.output.campaign.appcampaignlist.AppCampaignOutput;
import com.solrotro.bonusapp.ui.widgetgb.CustomViewPager;
import java.util.List;
import java.util.Map;
import misc.DisplayUtils;
import o.FontUtils;
import o.ImagePathBuilder;

/**
 * RecyclerView adapter for campaign cards.
 */

public final class CampaignCardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    View rootView;

    private boolean expanded;

    private boolean highlighted;

    /**
     * Activity used for resources and typefaces.
     */
    final BaseBonusActivity activity;

    private final LayoutInflater inflater;

    private List<Integer> positions;

    /**
     * Campaign code of the user's search criteria.
     */
    private final String campaignCode;

    MerchantTokenOperationService merchantTokenService;
    private final int layoutWidth;
    private final int layoutHeight;

    private CampaignStatus status;

    private final int maxItems;

    private Map<String, String> colorCodes;

    public static char decodeKey = '\u7b54';
    public static char decodeMask = '\uec03';

    // Control-flow counters shared by the class.
    static int stateIndex = 1;
    /**
     * Each update takes a sum modulo 128, so after their first update both counters stay in
     * 0..127; some branches below pick their path from the parity of such a sum.
     */
    static int stateCounter;

    /**
     * An empty marker type with no members.
     */
    public interface CampaignMarker {
    }

    /**
     * ViewHolder for the "special for you" campaign list.
     */
    public final class SpecialForYouViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout specialForYouLayout;

        CustomViewPager listPager;

        AppCompatTextView titleText;

        /**
         * Resolves the three child views once, when the holder is created, so binding code can
         * reach them without lookups.
         */
        SpecialForYouViewHolder(final View view) {
            super(view);

            this.specialForYouLayout = view.findViewById(R.id.special_for_you_layout);
            this.listPager = view.findViewById(R.id.list_pager);
            // The title id comes from the androidx core library's resources, not from the app's
            // own R.
            this.titleText = view.findViewById(androidx.core.R.id.title);
        }
    }

    /**
     * ViewHolder for the wall item.
     */
    public final class WallViewHolder extends RecyclerView.ViewHolder {
        LinearLayout wallLayout;

        ImageView wallIcon;

        AppCompatTextView wallText;

        /**
         * Like the holder above, it looks up its views once at creation.
         */
        WallViewHolder(final View view) {
            super(view);

            this.wallLayout = view.findViewById(R.id.wall_layout);
            this.wallIcon = view.findViewById(R.id.image_wallIcon);
            this.wallText = view.findViewById(androidx.core.R.id.text);
        }
    }



    /**
     * Returns the icon drawable resource ID for given notification type key.
     *
     * @param notificationTypeKey Notification type key of the icon
     * @return Notification icon drawable resource ID
     */
    private static int getNotificationIcon(final String notificationTypeKey) {
        // stateCounter is set from stateIndex here, and the cases below change one or the other. A
        // null key throws NullPointerException before any case is matched.
        int flow = stateIndex + 105;
        stateCounter = flow % 128;
        notificationTypeKey.hashCode();
        if (flow % 2 != 0) {
            int unused = 2 / 0;
        }
        switch (notificationTypeKey) {
            case "notifHarcamaBildirim":
                flow = stateCounter + 87;
                stateIndex = flow % 128;
                return R.drawable.notif_harcama_bildirim;
            case "notifNakitAvans":
                return R.drawable.nakit_avans;
            case "notifNakitSayac":
                return R.drawable.unlem_notif;
            case "notifIslemTaksitlendir":
                flow = stateIndex + 103;
                stateCounter = flow % 128;
                return R.drawable.ekstre_islem_taksitlendir;
            case "notifKampanya":
                flow = stateCounter + 55;
                stateIndex = flow % 128;
                return R.drawable.etiket;
            case "notifLimitTeklif":
                return R.drawable.limit_teklif;
            case "notifTaksitliPara":
                flow = stateIndex + 31;
                stateCounter = flow % 128;
                // This key yields its icon only when the sum is even; otherwise control breaks out
                // and 0 is returned. With stateIndex 2, flow is 33, which is odd, so the result is
                // 0.
                if (flow % 2 == 0) {
                    return R.drawable.taksitlipara;
                }
                break;
            case "notifSonOdemeTarihi":
                flow = stateCounter + 87;
                stateIndex = flow % 128;
                return R.drawable.cuzdan;
            case "notifLokasyon":
                return R.drawable.konum;
            case "notifTaksitliNakitAvans":
                flow = stateIndex + 91;
                stateCounter = flow % 128;
                // The parity of stateIndex + 91 picks the icon: with stateIndex 1 the sum is 92,
                // which is even, giving taksitli_nakit_avans; with stateIndex 2 it is 93, giving
                // limit_teklif.
                return flow % 2 == 0 ? R.drawable.taksitli_nakit_avans : R.drawable.limit_teklif;
            case "notifFavori":
                return R.drawable.yildiz;
            case "notifEkstreAtlat":
                return R.drawable.ekstre_atlat_islem_ertele;
            case "notifTipsAndTricks":
                return R.drawable.ampul;
            case "notifSonOdemeTarihi2":
                return R.drawable.kart;
            default:
                break;
        }
        // Unknown keys fall through to here and return 0, which is not a drawable id, so callers
        // must treat 0 as "no icon".
        flow = stateIndex + 1;
        stateCounter = flow % 128;
        return 0;
    }

    /**
     * Sets data to the instances of CampaignViewHolder type that the class instance is holding.
     *
     * @param cvh          View holder to fill
     * @param campaignItem Campaign item to display
     */
    private void bindCampaignItem(final CampaignViewHolder cvh, final CampaignItem campaignItem) {
        // A null item leaves the holder's views as they were from its last binding.
        if (campaignItem == null) {
            return;
        }

        // Margins and fonts are set before the campaign null check, so a reused holder gets its 5
        // dp side margins and typefaces even when the item has no campaign.
        final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) cvh.container.getLayoutParams();
        params.leftMargin = DisplayUtils.dpToPx(5);
        params.rightMargin = DisplayUtils.dpToPx(5);
        cvh.container.setLayoutParams(params);

        // The banner text shrinks in 1 dp steps, between 1 and 14 dp, to fit its view.
        cvh.bannerText.setAutoSizeTextTypeUniformWithConfiguration(1, 14, 1, TypedValue.COMPLEX_UNIT_DIP);
        cvh.bannerText.setTypeface(FontUtils.loadTypeface(this.activity, "Metropolis-Light.otf"));

        cvh.favoriteText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        cvh.favoriteText.setTypeface(FontUtils.loadTypeface(this.activity, "Muli-Bold.ttf"));

        cvh.detailText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        cvh.detailText.setTypeface(FontUtils.loadTypeface(this.activity, "Muli-Bold.ttf"));

        final AppCampaignOutput campaign = campaignItem.campaign;

        if (campaign == null) {
            return;
        }

        // A null or blank campaign code falls back to "G"; for example, "  " trims to length 0 and
        // becomes "G".
        final String cc = this.campaignCode == null || this.campaignCode.trim().length() <= 0 ? "G" : this.campaignCode;

        // Builds the image file name from the campaign's image id, "B" and the chosen code, then
        // loads it into cvh.pager, with dummy_campaign_image passed to both chained setters.
        BonusApplication.getImageLoader().IconCompatParcelizer(ImagePathBuilder.buildFileName(campaign.getImageId().toString(), "B", cc, this.activity, true)).RemoteActionCompatParcelizer(R.drawable.dummy_campaign_image).write(R.drawable.dummy_campaign_image).IconCompatParcelizer(cvh.pager, null);

        final boolean portfolioInd = "Y".equals(campaign.getPortfolioInd());
        // INVISIBLE rather than GONE keeps the banner's space in the layout, so cards with and
        // without a banner keep the same size.
        if (!portfolioInd) {
            cvh.bannerView.setVisibility(View.INVISIBLE);
        } else {
            int flow = stateCounter + 41;
            stateIndex = flow % 128;
            cvh.bannerText.setText(campaign.getBannerText());

            boolean hasCampaignCode = false;
            if (this.campaignCode != null) {
                flow = stateCounter + 105;
                stateIndex = flow % 128;
                // A code counts only if it is non-blank after trimming.
                hasCampaignCode = this.campaignCode.trim().length() > 0;
                if (flow % 2 == 0) {
                    ((CampaignCardListAdapter) null).baseHashCode();
                }
            }

            boolean isPortfoy = false;
            if (hasCampaignCode) {
                flow = stateIndex + 21;
                stateCounter = flow % 128;
                final int portfolioCount = CampaignsActivity.getPortfolioCodes().size();
                if (flow % 2 != 0) {
                    int unused = 49 / 0;
                }
                if (portfolioCount > 0) {
                    flow = stateCounter + 107;
                    stateIndex = flow % 128;
                    try {
                        // indexOf returns -1 when the code is not in the portfolio list. get(-1)
                        // then throws, and a null state fails when unboxed; both are caught below
                        // and leave isPortfoy false.
                        final int index = CampaignsActivity.getPortfolioCodes().indexOf(this.campaignCode);
                        isPortfoy = (Boolean) CampaignsActivity.getPortfolioStates().get(index);
                        if (flow % 2 == 0) {
                            int unused = ((Object[]) null).length;
                        }
                    } catch (Exception e) {
                        e.getLocalizedMessage();
                        GBApplication.isLogEnabled();
                        isPortfoy = false;
                    }
                }
            }

            // The banner's background must be a GradientDrawable, or this cast throws
            // ClassCastException; only its fill color is changed, so the shape and corners from
            // the layout stay.
            final GradientDrawable shape = (GradientDrawable) cvh.bannerView.getBackground();

            BonusApplication.getInstance();
            // The color is derived from the raw campaignCode, not the "G" fallback, together with
            // the portfolio state found above.
            shape.setColor(BonusApplication.buildThemeColor(this.campaignCode, isPortfoy).getColor());
            cvh.bannerView.setVisibility(View.VISIBLE);
        }
        // Each state sets both the label and the top compound drawable, so a recycled holder never
        // shows one state's text with the other's icon.
        if (campaignItem.favorite) {
            cvh.favoriteText.setText(this.activity.getString(R.string.campaign_favorite));
            final Drawable drawable = this.activity.getResources().getDrawable(R.drawable.campaigncard_favorite_active);
            cvh.favoriteText.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        } else {
            cvh.favoriteText.setText(this.activity.getString(R.string.campaign_add_favorite));
            final Drawable drawable = this.activity.getResources().getDrawable(R.drawable.campaigncard_favorite_inactive);
            cvh.favoriteText.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        }

        // Only "N", in any case, hides the share view; null or any other value shows it.
        if ("N".equalsIgnoreCase(campaign.getShowShareInd())) {
            cvh.shareView.setVisibility(View.GONE);
        } else {
            cvh.shareView.setVisibility(View.VISIBLE);
        }

        final Object[] decoded = new Object[1];
        decodeString(new char[]{'\u5d09', '\u216c'}, TextUtils.indexOf("", "", 0) + 1, decoded);
        // The string built by decodeString is compared with the campaign's indicator; a null
        // indicator never matches, so the button is hidden.
        if (((String) decoded[0]).intern().equals(campaignItem.campaign.getBfUrlInd())) {
            final int flow = stateIndex + 19;
            stateCounter = flow % 128;

            cvh.buttonView.setVisibility(flow % 2 == 0 ? View.VISIBLE : 1);
            // Resource colors are the defaults and are replaced only when the FIRM_COLOR_CODE
            // parameter is present and non-empty.
            int startColor = setOnQueryTextListener.getColor(BonusApplication.getAppContext(), R.color.firm_redirect_color_1);
            int endColor = setOnQueryTextListener.getColor(BonusApplication.getAppContext(), R.color.firm_redirect_color_2);

            if (BonusApplication.getParameters() != null
                    && BonusApplication.getParameters().get("FIRM_COLOR_CODE") != null
                    && !((String) BonusApplication.getParameters().get("FIRM_COLOR_CODE")).isEmpty()) {
                // The parameter holds hex colors without '#', separated by ';'. For
                // "FF0000;0000FF" the gradient runs from #FF0000 on the left to #0000FF on the
                // right, and entries after the second are ignored.
                final String[] firmColorCodes = ((String) BonusApplication.getParameters().get("FIRM_COLOR_CODE")).split(";");
                startColor = Color.parseColor("#" + firmColorCodes[0]);
                endColor = Color.parseColor("#" + firmColorCodes[1]);
            }

            final GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{startColor, endColor});
            // A zero radius gives the button background square corners.
            gradient.setCornerRadius(0f);
            cvh.buttonView.setBackground(gradient);

            cvh.actionButton.setText(this.activity.getResources().getString(R.string.firmdirect_button));
            cvh.actionButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            cvh.actionButton.setTypeface(FontUtils.loadTypeface(this.activity, "Muli-Bold.ttf"));
        } else {
            cvh.buttonView.setVisibility(View.GONE);
        }
    }

    /**
     * Calls Object's hashCode through super, so any hashCode override in this class is bypassed.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
