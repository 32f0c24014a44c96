/*
 * Builds a removable tag chip. The attribute constructor reads a flag and a label from the
 * FilterHashTag styleable, inflates one of two layouts into a Holder, sets bundled fonts on the
 * close button and label, and adds the inflated root as this view's only child. Callers reach the
 * close button and button wrapper through the public holder, and use the setters to change the
 * label, the root background and the stored tag id. Only the two-argument constructor creates the
 * holder, so the setters rely on the view being built that way.
 */
package com.solrotro.bonusapp.ui.widgetgb;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrotro.bonusapp.ui.R;
import o.FontUtils;


public class FilterHashTagView extends RelativeLayout{

	private static final int[] TEXT_ATTRS = { android.R.attr.textSize,
	    android.R.attr.textColor };

	/**
	 * Defaults to false, which selects the search filter layout; the attribute value replaces it
	 * when present.
	 */
	private boolean greenBackground = false;
	
	public String tagId;
	
	/**
	 * Holds the children found inside the inflated root; the private constructor leaves creation
	 * to this class.
	 */
	public static final class Holder {
		
		public LinearLayout buttonWrapper;
		LinearLayout root;
		public Button closeButton;
		TextView tagText;

		private Holder() {}
	}
	
	public Holder holder;
	
	public FilterHashTagView(Context context) {
		super(context);
	}

	public FilterHashTagView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		context.obtainStyledAttributes(attrs, TEXT_ATTRS).recycle();
		final TypedArray a = context.obtainStyledAttributes(attrs,
	        R.styleable.FilterHashTag);
		greenBackground = a.getBoolean(R.styleable.FilterHashTag_greenBackground, greenBackground);
		String textStr = a.getString(R.styleable.FilterHashTag_text);
		a.recycle();
		holder = new Holder();

		// False picks search_filter_hashtag_layout and true picks filter_hashtag_layout; both must
		// have a LinearLayout root and contain the three ids looked up below.
		if(!greenBackground){
			holder.root = (LinearLayout) View.inflate(context, R.layout.search_filter_hashtag_layout, null);
		}else{
			holder.root = (LinearLayout) View.inflate(context, R.layout.filter_hashtag_layout, null);
		}
		holder.closeButton = (Button) holder.root.findViewById(R.id.filter_hashtag_layout_button_close);
		holder.tagText = (TextView) holder.root.findViewById(R.id.filter_hashtag_layout_text_view_tag);
		holder.buttonWrapper = (LinearLayout) holder.root.findViewById(R.id.filter_hashtag_layout_buttonWraper);
		holder.closeButton.setTypeface(FontUtils.loadTypeface(getContext(), "Roboto-Regular.ttf"));
		holder.tagText.setTypeface(FontUtils.loadTypeface(getContext(), "Metropolis-Bold.otf"));
		holder.tagText.setText(textStr);
		
		addView(holder.root);
	}

	public FilterHashTagView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Changes only the root background and does not inflate again, so the layout chosen in the
	 * constructor stays.
	 */
	public void setGreenBackground(boolean green){
		if(green){
			holder.root.setBackgroundResource(R.drawable.shape_filter_hashtag_green);
		}else{
			holder.root.setBackgroundResource(R.drawable.shape_filter_hashtag_white);
		}
	}
	
	public void setTagText(String str){
		holder.tagText.setText(str);
	}
	
	public void setTagId(String tagId){
		this.tagId = tagId;
	}
}
