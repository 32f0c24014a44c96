/*
 * Inflates a layout holding one GBTextView and sets that text to Roboto-Bold. newInstance puts a
 * position into the arguments, onCreate reads it back, and onCreateView builds the view and fills
 * the ViewHolder.
 */
package o;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

public class SuggestionsNoItemFragment extends Fragment {

    private View rootView;
    private ViewHolder holder;

    /**
     * Build the fragment through this factory rather than the constructor: onCreate calls
     * getArguments().getInt, and a fragment with no arguments gets null there.
     */
    public static SuggestionsNoItemFragment newInstance(int position) {
        SuggestionsNoItemFragment fragment = new SuggestionsNoItemFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments().getInt("position");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No parent is passed, so the layout_ attributes on the layout's root get no LayoutParams
        // from container; the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_suggestions_no_item, null);


        holder = new ViewHolder();
        holder.textView = (GBTextView)rootView.findViewById(R.id.fragment_suggestions_no_item_text);

        // The typeface is set in code on every view creation, so any font given in the layout is
        // replaced.
        Typeface typeface = FontUtils.loadTypeface(rootView.getContext(), "Roboto-Bold.ttf");
        holder.textView.setTypeface(typeface);

        return rootView;
    }

    /**
     * View Keeper
     */
    static final class ViewHolder {
        GBTextView textView;
    }
}
