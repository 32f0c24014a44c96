/*
 * Supplies an ExpandableListView with firm groups and their selectable firm options. Each group
 * row shows the group merchant's text with its option count, plus an expand or collapse icon. Each
 * child row shows a selected or unselected icon and the option merchant's trimmed text. Rows read
 * from the shared groups list by position each time they are drawn. Ids are plain positions and
 * are not stable.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.List;

import common.FirmGroup;
import common.FirmItem;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class FirmChooserListAdapter extends BaseExpandableListAdapter
{
    private final Context context;
    /**
     * Package-visible list shared with callers. A FirmGroup's items list may be null, which counts
     * as no children.
     */
    List<FirmGroup> groups;
    private final LayoutInflater inflater;
    
    public FirmChooserListAdapter(final Context context, final List<FirmGroup> groups) {
        this.context = context;
        // The inflater comes from the context's layout-inflater system service and is reused for
        // every row.
        this.inflater = (LayoutInflater)context.getSystemService("layout_inflater");
        this.groups = groups;
    }
    
    @Override
    public final int getGroupCount() {
        return this.groups.size();
    }
    
    @Override
    public final Object getGroup(final int groupPosition) {
        return this.groups.get(groupPosition);
    }
    
    @Override
    public final long getChildId(final int groupPosition, final int childPosition) {
        return childPosition;
    }
    
    @Override
    public final View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild, View convertView, final ViewGroup viewGroup) {
        if (convertView == null) {
            // A recycled convertView is reused as it is, so each view below is reset for this
            // option.
            convertView = this.inflater.inflate(R.layout.activity_campaign_messenger_firm_chooser_list_item, viewGroup, false);
        }
        // Needs the group's items list to be set. A null list reports zero children, so no child
        // index should arrive here for that group.
        final FirmItem option = this.groups.get(groupPosition).items.get(childPosition);
        final ImageView imageView = (ImageView)convertView.findViewById(R.id.activity_campaign_messenger_firm_chooser_list_item_image_view);
        if (option.selected) {
            imageView.setImageResource(R.drawable.secim_selected);
        }
        else {
            imageView.setImageResource(R.drawable.secim_unselected);
        }
        final TextView textView = (GBTextView)convertView.findViewById(R.id.activity_campaign_messenger_firm_chooser_list_item_text_view);
        textView.setTypeface(FontUtils.loadTypeface(this.context, "Muli.ttf"));
        String parameterExplText = option.merchant.getParameterExplText();
        // A null merchant text shows as empty. Otherwise surrounding whitespace is trimmed, so "
        // Cafe " shows as "Cafe".
        if (parameterExplText == null) {
            parameterExplText = "";
        }
        else {
            parameterExplText = parameterExplText.trim();
        }
        textView.setText(parameterExplText);
        return convertView;
    }
    
    @Override
    public final int getChildrenCount(final int groupPosition) {
        // A group whose items list is null reports 0 children instead of failing.
        if (this.groups.get(groupPosition).items != null) {
            return this.groups.get(groupPosition).items.size();
        }
        return 0;
    }
    
    @Override
    public final Object getChild(final int groupPosition, final int childPosition) {
        return this.groups.get(groupPosition).items.get(childPosition);
    }
    
    @Override
    public final long getGroupId(final int groupPosition) {
        // The position is the id. Because hasStableIds returns false, the list does not rely on
        // these ids across data changes.
        return groupPosition;
    }
    
    @Override
    public final View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, final ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.activity_campaign_messenger_firm_chooser_list_header, viewGroup, false);
        }
        // Header text is "<name> (<option count>)"; on failure the error is reported and the text stays empty
        String title;
        try {
            final String parameterExplText = this.groups.get(groupPosition).merchant.getParameterExplText();
            final int size = this.groups.get(groupPosition).items != null ? this.groups.get(groupPosition).items.size() : 0;
            final StringBuilder sb = new StringBuilder();
            // For a merchant text "Food" and 4 items, the title becomes "Food (4)". A null text is
            // appended by StringBuilder as "null".
            sb.append(parameterExplText);
            sb.append(" (");
            sb.append(size);
            sb.append(")");
            title = sb.toString();
        }
        catch (Exception ex) {
            ex.getLocalizedMessage();
            GBApplication.getInstance();
            // A failure here, such as a null merchant, is sent to Crashlytics instead of breaking
            // the row.
            FirebaseCrashlytics.getInstance().recordException(ex);
            title = "";
        }
        final GBTextView gbTextView = (GBTextView)convertView.findViewById(R.id.activity_campaign_messenger_firm_chooser_list_header_text_view);
        gbTextView.setTypeface(FontUtils.loadTypeface(this.context, "Muli-Bold.ttf"));
        gbTextView.setText(title);
        final ImageView imageView = (ImageView)convertView.findViewById(R.id.activity_campaign_messenger_firm_chooser_list_header_image_view);
        if (isExpanded) {
            imageView.setImageResource(R.drawable.sektor_acma);
        }
        else {
            imageView.setImageResource(R.drawable.sektor_kapama);
        }
        return convertView;
    }
    
    @Override
    public final boolean hasStableIds() {
        return false;
    }
    
    @Override
    public final boolean isChildSelectable(final int groupPosition, final int childPosition) {
        // Every child can be selected, so child clicks are delivered for each option.
        return true;
    }
}
