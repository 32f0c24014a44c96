/*
 * Binds MerchantParameterHolder items to list rows with a selected or unselected icon, and keeps
 * the hosting activity's selected-code lists in step with taps on those rows. getView inflates a
 * row or reuses one, shows the item's explanation text and the icon that matches item.selected,
 * and attaches a new CampaignClickListener to the row layout. The listener flips item.selected.
 * Depending on the type string given to the constructor ("Mall", "Sector" or "CampaignType"), it
 * then adds or removes the item's parameter code in the matching list that the activity owns. Mall
 * codes are stored as BigDecimal and the other codes as strings, and selecting a campaign type
 * also sends an analytics event through trackCampaignType.
 */
package common;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import agent.Callback;
import androidx.core.content.ContextCompat;
import o.MerchantParameterHolder;

public final class CriteriaAdapter extends ArrayAdapter<MerchantParameterHolder> {
    // Counters that drive the opaque branches in this class
    private static int opaqueState;
    private static int opaqueSeed = 1;
    // Key and data of the encoded string compared in trackCampaignType
    public static long decodeKey = 2542837378058562568L;
    public static char[] encodedChars = {'\u84e2'};
    /**
     * Host activity; it owns the selected-code lists and gates every tap through isClickAllowed
     * and isSelectionLimitReached.
     */
    private com.solrotro.bonusapp.activity.filter.CampaignSearchCriteriaActivity activity;
    /**
     * Holder of the row most recently bound; getView overwrites it on every call, so it is only
     * meaningful inside that call.
     */
    private ViewHolder holder;
    /**
     * The same list handed to ArrayAdapter; getView reads labels and selected flags from it by
     * position.
     */
    private List<MerchantParameterHolder> items;
    /**
     * Chooses which activity list a tap updates, matched by exact string; any other value still
     * toggles the flag and icon but changes no list.
     */
    private String type;

    /**
     * Caches a row's child views in the view tag so a recycled row skips the findViewById lookups.
     */
    static final class ViewHolder {
        ImageView icon;
        GBTextView label;
        RelativeLayout layout;
    }

    /**
     * Captures the item and the row's icon and label at bind time; getView makes a new one on
     * every bind, so a recycled row always acts on its current item.
     */
    final class CampaignClickListener implements View.OnClickListener {
        MerchantParameterHolder item;
        ImageView icon;
        GBTextView label;

        public CampaignClickListener(MerchantParameterHolder item, ImageView icon, GBTextView label) {
            this.item = item;
            this.icon = icon;
            this.label = label;
        }

        @Override
        public final void onClick(View view) {
            Callback.onClick(view);
            try {
                if (activityOf(CriteriaAdapter.this) != null && activityOf(CriteriaAdapter.this).isClickAllowed()) {
                    // Runs before the toggle, whether the tap selects or deselects.
                    activityOf(CriteriaAdapter.this).resetChanged();
                    if (!this.item.selected) {
                        // When the limit is reached the item stays unselected and no list changes,
                        // although resetChanged has already run.
                        if (!activityOf(CriteriaAdapter.this).isSelectionLimitReached()) {
                            this.item.selected = !this.item.selected;
                            this.icon.setImageResource(R.drawable.secim_selected);
                            // Selecting leaves the label colour as it is; only deselecting and
                            // getView reset it.
                            if (typeOf(CriteriaAdapter.this).equals("Mall")) {
                                List mallCodes = activityOf(CriteriaAdapter.this).getSelectedMallCodes();
                                if (mallCodes != null) {
                                    // new BigDecimal throws NumberFormatException for a
                                    // non-numeric code; by then the flag and icon have already
                                    // changed, and the exception propagates after
                                    // Callback.onClick().
                                    mallCodes.add(new BigDecimal(this.item.parameter.getParameterCode()));
                                }
                            } else if (typeOf(CriteriaAdapter.this).equals("Sector")) {
                                List sectorCodes = activityOf(CriteriaAdapter.this).getSelectedSectorCodes();
                                if (sectorCodes != null) {
                                    sectorCodes.add(this.item.parameter.getParameterCode());
                                }
                            } else if (typeOf(CriteriaAdapter.this).equals("CampaignType")) {
                                List campaignTypes = activityOf(CriteriaAdapter.this).getSelectedCampaignTypeCodes();
                                if (campaignTypes != null) {
                                    campaignTypes.add(this.item.parameter.getParameterCode());
                                    // The event is sent only when the campaign type list exists.
                                    logCampaignType(CriteriaAdapter.this, this.item.parameter.getParameterCode());
                                }
                            }
                        }
                    } else {
                        // XOR with true flips the flag, here from true to false.
                        this.item.selected = this.item.selected ^ true;
                        this.icon.setImageResource(R.drawable.secim_unselected);
                        this.label.setTextColor(ContextCompat.getColor(activityOf(CriteriaAdapter.this), R.color.color333333));
                        Iterator it;
                        if (typeOf(CriteriaAdapter.this).equals("Mall")) {
                            List mallCodes = activityOf(CriteriaAdapter.this).getSelectedMallCodes();
                            if (mallCodes != null && mallCodes.size() > 0) {
                                it = mallCodes.iterator();
                                while (it.hasNext()) {
                                    BigDecimal bigDecimal = (BigDecimal) it.next();
                                    // BigDecimal.equals also compares scale, so "1.0" would not
                                    // match "1"; both sides are built from the same code string,
                                    // which keeps the scales equal.
                                    if (bigDecimal.equals(new BigDecimal(this.item.parameter.getParameterCode()))) {
                                        // Removing through the list while iterating is only
                                        // workable because of the break; continuing would make the
                                        // next it.next() throw ConcurrentModificationException.
                                        // Only the first equal entry is removed.
                                        mallCodes.remove(bigDecimal);
                                        break;
                                    }
                                }
                            }
                        } else if (typeOf(CriteriaAdapter.this).equals("Sector")) {
                            List<String> sectorCodes = activityOf(CriteriaAdapter.this).getSelectedSectorCodes();
                            if (sectorCodes != null && sectorCodes.size() > 0) {
                                it = sectorCodes.iterator();
                                while (it.hasNext()) {
                                    String str = (String) it.next();
                                    if (str.equals(this.item.parameter.getParameterCode())) {
                                        // Same break-after-remove pattern; a code present twice
                                        // loses only one copy per tap.
                                        sectorCodes.remove(str);
                                        break;
                                    }
                                }
                            }
                        } else if (typeOf(CriteriaAdapter.this).equals("CampaignType")) {
                            List<String> campaignTypes = activityOf(CriteriaAdapter.this).getSelectedCampaignTypeCodes();
                            if (campaignTypes != null && campaignTypes.size() > 0) {
                                it = campaignTypes.iterator();
                                while (it.hasNext()) {
                                    String str2 = (String) it.next();
                                    if (str2.equals(this.item.parameter.getParameterCode())) {
                                        campaignTypes.remove(str2);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    Callback.onClick();
                    return;
                }
                Callback.onClick();
            } catch (Throwable th) {
                Callback.onClick();
                throw th;
            }
        }
    }

    public CriteriaAdapter(com.solrotro.bonusapp.activity.filter.CampaignSearchCriteriaActivity campaignSearchCriteriaActivity, List<MerchantParameterHolder> list, String str) {
        // Resource id 0 is passed to ArrayAdapter because getView is overridden and inflates its
        // own layout.
        super(campaignSearchCriteriaActivity, 0, list);
        this.activity = campaignSearchCriteriaActivity;
        this.items = list;
        this.type = str;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        int i0 = opaqueSeed + 59;
        opaqueState = i0 % 128;
        int i1 = i0 % 2;
        // A null view means no recycled row is available, so a new row is inflated and its holder
        // is stored as the tag; otherwise the holder comes back from the tag.
        if (view == null) {
            this.holder = new ViewHolder();
            // Inflating with a null parent means the layout params of the XML root are not
            // resolved against the list.
            view = LayoutInflater.from(this.activity).inflate(R.layout.activity_campaign_search_criteria_list_item, null);
            this.holder.layout = (RelativeLayout) view.findViewById(R.id.activity_campaign_criteria_firm_search_list_item_layout_parent);
            this.holder.icon = (ImageView) view.findViewById(R.id.activity_campaign_criteria_firm_search_list_item_image_view_rhs);
            this.holder.label = (GBTextView) view.findViewById(R.id.activity_campaign_criteria_firm_search_list_item_text_view);
            view.setTag(this.holder);
            int i2 = opaqueState + 11;
            opaqueSeed = i2 % 128;
            int i3 = i2 % 2;
        } else {
            this.holder = (ViewHolder) view.getTag();
        }
        this.holder.label.setText(this.items.get(i).parameter.getParameterExplText());
        // A selected item yields 24 and an unselected one yields '^' (94), so the branch runs
        // exactly when item.selected is true.
        if ((this.items.get(i).selected ? 24 : '^') != '^') {
            this.holder.icon.setImageResource(R.drawable.secim_selected);
            int i4 = opaqueSeed + 121;
            opaqueState = i4 % 128;
            int i5 = i4 % 2;
        } else {
            // Only unselected rows reset the label colour, so a selected row keeps whatever colour
            // its recycled view already had.
            this.holder.label.setTextColor(ContextCompat.getColor(this.activity, R.color.color333333));
            this.holder.icon.setImageResource(R.drawable.secim_unselected);
            int i6 = opaqueState + 25;
            opaqueSeed = i6 % 128;
            int i7 = i6 % 2;
        }
        // getItem(i) returns the same object as items.get(i), so the listener toggles the item
        // this row displays.
        this.holder.layout.setOnClickListener(new CampaignClickListener(getItem(i), this.holder.icon, this.holder.label));
        return view;
    }

    /**
     * Sets OM.ButtonAction according to the code and sends the event
     * "mobile_KampanyaAraKampanyaTuru" through VisilabsBridge. A code equal to the decoded string
     * maps to the BonusMilMRMoney value, "C" maps to Indirim and "I" maps to Taksit. Any other
     * code sends the event with an empty map.
     */
    private void trackCampaignType(String str) {
        HashMap<String, String> hashMap = new HashMap<>();
        // Offset, key and count for decode are derived from platform calls instead of being
        // written as literals.
        int offset = Drawable.resolveOpacity(0, 0);
        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char key = (char) (33969 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1));
        int count = -TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] decoded = new Object[1];
        decode(offset, key, count, decoded);
        if (!str.equals(((String) decoded[0]).intern())) {
            if (str.equals("C")) {
                hashMap.put("OM.ButtonAction", "KampanyaTuruIndirim");
            } else if (str.equals("I")) {
                int i = opaqueSeed + 23;
                opaqueState = i % 128;
                if (i % 2 != 0) {
                    hashMap.put("OM.ButtonAction", "KampanyaTuruTaksit");
                    int length = ((Object[]) null).length;
                } else {
                    hashMap.put("OM.ButtonAction", "KampanyaTuruTaksit");
                }
            }
        } else {
            hashMap.put("OM.ButtonAction", "KampanyaTuruBonusMilMRMoney");
        }
        VisilabsBridge.getInstance(this.activity).sendEvent("mobile_KampanyaAraKampanyaTuru", hashMap);
        int i = opaqueState + 99;
        opaqueSeed = i % 128;
        if (i % 2 == 0) {
            int i2 = 98 / 0;
        }
    }

    // Decodes count chars of encodedChars starting at offset
    private static void decode(int offset, char key, int count, Object[] out) {
        String result;
        synchronized (DecoderState.lock) {
            char[] chars = new char[count];
            DecoderState.index = 0;
            while (DecoderState.index < count) {
                chars[DecoderState.index] = (char) (int) (encodedChars[DecoderState.index + offset] ^ DecoderState.index * decodeKey ^ key);
                DecoderState.index++;
            }
            result = new String(chars);
        }
        out[0] = result;
    }

    /**
     * Accessor the inner listener uses to read type; it also advances the static counters.
     */
    static String typeOf(CriteriaAdapter adapter) {
        int i = opaqueSeed + 31;
        opaqueState = i % 128;
        String str = adapter.type;
        if (i % 2 != 0) {
            ((CriteriaAdapter) null).superHashCode();
        }
        return str;
    }

    /**
     * Lets the inner listener reach the private trackCampaignType.
     */
    static void logCampaignType(CriteriaAdapter adapter, String str) {
        int i = opaqueState + 107;
        opaqueSeed = i % 128;
        int i2 = i % 2;
        adapter.trackCampaignType(str);
        int i3 = opaqueSeed + 75;
        opaqueState = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 76 / 0;
        }
    }

    /**
     * Accessor for the activity field, used by the listener before every action.
     */
    static com.solrotro.bonusapp.activity.filter.CampaignSearchCriteriaActivity activityOf(CriteriaAdapter adapter) {
        int i = opaqueSeed + 61;
        opaqueState = i % 128;
        int i2 = i % 2;
        com.solrotro.bonusapp.activity.filter.CampaignSearchCriteriaActivity campaignSearchCriteriaActivity = adapter.activity;
        int i3 = opaqueState + 49;
        opaqueSeed = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return campaignSearchCriteriaActivity;
    }

    /**
     * Calls the hashCode inherited through ArrayAdapter.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
