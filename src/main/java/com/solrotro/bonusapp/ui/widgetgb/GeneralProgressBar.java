/*
 * Wraps a ProgressBar inflated from a layout into a holder LinearLayout that spans the parent's
 * width, then adds the holder to this view. Callers set a percentage and swap the progress
 * drawable between fixed drawables or any drawable resource.
 */
package com.solrotro.bonusapp.ui.widgetgb;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.solrotro.bonusapp.ui.R;

public class GeneralProgressBar extends LinearLayout {

	private ProgressBar progressBar;

	public GeneralProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);

		LinearLayout fh = new LinearLayout(context);
		View.inflate(context, R.layout.general_progress_bar, fh);

		progressBar = (ProgressBar) fh.findViewById(R.id.general_progress_bar_content);
		// The holder fills the width and wraps its height.
		LayoutParams mLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		fh.setLayoutParams(mLayoutParams);

		addView(fh);
	}

	public GeneralProgressBar(Context context) {
		this(context, null);
	}

	/**
	 * Values 0 to 100 are applied as given and negatives become 0; values above 100 leave the
	 * current progress unchanged, so 120 after 40 keeps 40.
	 */
	public void setProgress(int progressPercentage) {
		if (progressPercentage >= 0 && progressPercentage <= 100) {
			progressBar.setProgress(progressPercentage);
		} else if (progressPercentage < 0) {
			progressBar.setProgress(0);
		}
	}

	public void setProgressColorGradient() {
		progressBar.setProgressDrawable(this.getResources().getDrawable(R.drawable.general_progress_bar_gradient));
	}

	public void setProgressColorGreen() {
		progressBar.setProgressDrawable(this.getResources().getDrawable(R.drawable.general_progress_bar_green));
	}

	public void setProgressColorRed() {
		progressBar.setProgressDrawable(this.getResources().getDrawable(R.drawable.general_progress_bar_red));
	}

	/**
	 * Applies whatever drawable resource id is passed.
	 */
	public void setProgressColorGradient(int resourceId) {
		progressBar.setProgressDrawable(this.getResources().getDrawable(resourceId));
	}

}
