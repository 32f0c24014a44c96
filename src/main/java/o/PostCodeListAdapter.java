/*
 * List adapter that shows post-code entries as rows and hands the chosen one back to the screen
 * that hosts it. getView inflates a new row or reuses a recycled one through a tagged ViewHolder.
 * It then sets fonts, fills in the name, the zero-padded number and the type, and attaches a click
 * listener bound to that row's entry. A click stores the code in ParamStore under
 * ADDRESS_POST_CODE, sets RESULT_OK and finishes the activity, so the context must be a
 * PostCodeListActivity.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.settings.addresses.postCodeFinder.PostCodeListActivity;
import com.solrotro.bonusapp.data.output.generic.address.PostCodeOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.List;
import agent.Callback;

public final class PostCodeListAdapter extends ArrayAdapter {
    private final String TAG = "PostCodeListViewAdapter";
    Context context;
    /**
     * Shared by all getView calls and reassigned on each one, so it only refers to the holder of
     * the row being bound at that moment.
     */
    private ViewHolder holder;
    private List<PostCodeOutput> postCodes;

    public PostCodeListAdapter(Context context, List<PostCodeOutput> postCodes) {
        super(context, R.layout.activity_post_code_list_item, postCodes);
        this.context = context;
        this.postCodes = postCodes;
    }

    @Override
    public final int getCount() {
        return postCodes.size();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;

        // A null convertView means no recycled row is available. A new row is inflated, its views
        // are looked up once, and they are cached in the row's tag so later reuses skip
        // findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(context);
            rowView = inflater.inflate(
                    R.layout.activity_post_code_list_item, null);

            holder.mainLayout = (LinearLayout) rowView.findViewById(R.id.activity_post_code_list_main_layout);
            holder.postCodeName = (GBTextView) rowView.findViewById(R.id.activity_post_code_name);
            holder.postCodeNum = (GBTextView) rowView.findViewById(R.id.activity_post_code_num);
            holder.postCodeType = (GBTextView) rowView.findViewById(R.id.activity_post_code_type);

            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Typefaces are loaded on every bind, not once per row.
        holder.postCodeNum.setTypeface(FontUtils.loadTypeface(context, "Roboto-Bold.ttf"));
        holder.postCodeName.setTypeface(FontUtils.loadTypeface(context, "Roboto-Regular.ttf"));
        holder.postCodeType.setTypeface(FontUtils.loadTypeface(context, "Roboto-Light.ttf"));

        holder.postCodeName.setText(postCodes.get(position).getTextData().trim());

        String postCodeString = "" + postCodes.get(position).getPostCode();

        // Pad four-digit codes with a leading zero
        if (postCodeString.length() == 4) {
            // For example, a stored code of 1234 is shown as 01234; codes of any other length are
            // shown unchanged.
            postCodeString = "0" + postCodeString;
        }
        holder.postCodeNum.setText(postCodeString);
        holder.postCodeType.setText(postCodes.get(position).getType());
        // Each bind creates a new listener that captures this position's entry, so a recycled row
        // never reports the entry it showed earlier.
        holder.mainLayout.setOnClickListener(new PostCodeClickListener(postCodes.get(position)));

        return rowView;
    }

    @Override
    public final Object getItem(int position) {
        return postCodes.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The id is just the position, so it does not stay the same for an entry if the list
        // changes.
        return position;
    }

    static final class ViewHolder {
        LinearLayout mainLayout;
        GBTextView postCodeName;
        GBTextView postCodeNum;
        GBTextView postCodeType;
    }

    final class PostCodeClickListener implements View.OnClickListener {
        PostCodeOutput postCode;

        public PostCodeClickListener(PostCodeOutput postCode) {
            this.postCode = postCode;
        }

        @Override
        public final void onClick(View view) {
            // This call and the one in finally bracket the handling, so the closing call runs even
            // if the cast below throws.
            Callback.onClick(view);
            try {
                // Throws ClassCastException if the adapter was built with any other kind of
                // context.
                PostCodeListActivity postCodeListActivity = (PostCodeListActivity) context;

                // A null entry is ignored: no value is stored, no result is set and the screen
                // stays open.
                if (this.postCode != null) {
                    ParamStore.put("ADDRESS_POST_CODE", this.postCode.getPostCode());
                    postCodeListActivity.setResult(Activity.RESULT_OK);
                    postCodeListActivity.finish();
                }
            } finally {
                Callback.onClick();
            }
        }
    }
}
