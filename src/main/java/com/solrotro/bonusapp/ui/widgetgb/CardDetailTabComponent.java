/*
 * Draws a two- or three-tab header with a black bar that slides under the selected title. setTabs
 * must run first: it inflates the layout, fills the ViewHolder, styles the titles and reports the
 * first index to the listener. A tap on a title passes a throttle shared by all instances and
 * makes the window untouchable. It then slides the bar from translationX to the title's left edge
 * and, when the slide ends, moves the bar there and notifies the listener. onWindowFocusChanged
 * later sizes and places the bar from the measured first title. The context must be a
 * ContextWrapper whose base is an Activity.
 */
package com.solrotro.bonusapp.ui.widgetgb;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Handler;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.ui.R;

import java.util.concurrent.atomic.AtomicBoolean;

import agent.Callback;
import common.TabSelectionListener;
import misc.DisplayUtils;
import o.FontUtils;

public class CardDetailTabComponent extends RelativeLayout {

	private ViewHolder holder;
	private Context context;
	private static CardDetailTabComponent instance;
	/**
	 * Static, so the one-second throttle counts taps across every instance.
	 */
	private static long lastClickTime = 0;
	private Object lock = new Object();
	/**
	 * Pixel offset where the bar currently rests; each slide moves the bar by the tapped title's
	 * left edge minus this value.
	 */
	int translationX = 0;
	private static final int TRANSLATION_ANIM_DURATION = 300;
	/**
	 * 300 + 200 = 500 ms, the wait after a slide ends before the window accepts touches again.
	 */
	private static final int FLAGS_CHANGE_DURATION = TRANSLATION_ANIM_DURATION + 200;
	public TabSelectionListener tabListener;
	public int selectedIndex;
	public AtomicBoolean animating = new AtomicBoolean(false);
	private int textSizeSp = 12;
	/**
	 * The tab currently drawn as selected; a tap on it is ignored.
	 */
	private int currentIndex = 1;

	public CardDetailTabComponent(Context context) {
		super(context);
		this.context = context;
		instance = this;
	}

	public CardDetailTabComponent(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		instance = this;
	}

	public CardDetailTabComponent(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		instance = this;
	}

	/**
	 * Needs exactly two or three titles and a non-null listener, which is called at once with the
	 * first index. With any other count no layout is inflated and the holder lookups find nothing.
	 * Calling it again replaces all earlier tab views.
	 */
	public final void setTabs(String[] tabTitleList, final int selectedTabIndex, TabSelectionListener l) {
		currentIndex = selectedTabIndex;
		removeAllViews();
		tabListener = l;
		tabListener.onTabSelected(selectedTabIndex);
		selectedIndex = selectedTabIndex;
		holder = new ViewHolder();
		RelativeLayout rl = new RelativeLayout(context);
		// titleThree exists only in the three-tab layout; the null checks below depend on it
		// staying null for two tabs.
		if (tabTitleList.length == 3) {
			inflate(context, R.layout.card_detail_tab_three, rl);
			holder.titleThree = (TextView) rl.findViewById(R.id.card_detail_tab_title_three);
		} else if (tabTitleList.length == 2) {
			inflate(context, R.layout.card_detail_tab_two, rl);
		}
		holder.textWrapperDummy = (LinearLayout) rl.findViewById(R.id.card_detail_tab_textview_wrapper_dummy);
		holder.tabWrapper = (RelativeLayout) rl.findViewById(R.id.card_detail_tab_wrapper);
		holder.blackBarWrapper = (RelativeLayout) rl.findViewById(R.id.card_detail_tab_black_bar_wrapper);
		holder.whiteBar = (LinearLayout) rl.findViewById(R.id.card_detail_tab_white_bar);
		holder.textWrapper = (LinearLayout) rl.findViewById(R.id.card_detail_tab_textview_wrapper);
		holder.blackBar = rl.findViewById(R.id.card_detail_tab_black_bar);
		holder.titleOne = (TextView) rl.findViewById(R.id.card_detail_tab_title_one);
		holder.titleTwo = (TextView) rl.findViewById(R.id.card_detail_tab_title_two);

		holder.titleOne.setTypeface(FontUtils.loadTypeface(context, "Roboto-Light.ttf"));
		holder.titleTwo.setTypeface(FontUtils.loadTypeface(context, "Roboto-Light.ttf"));

		holder.titleOne.setOnClickListener(new TabClickListener());
		holder.titleTwo.setOnClickListener(new TabClickListener());

		if (holder.titleThree != null) {
			holder.titleThree.setOnClickListener(new TabClickListener());
			holder.titleThree.setTypeface(FontUtils.loadTypeface(context, "Roboto-Light.ttf"));
			holder.titleThree.setText(Html.fromHtml(tabTitleList[2]));
			holder.titleThree.setTextColor(Color.parseColor("#8d8d8d"));
			if (selectedTabIndex == 2) {
				holder.titleThree.setTextColor(Color.WHITE);
			}
		}

		holder.titleOne.setText(Html.fromHtml(tabTitleList[0]));
		holder.titleTwo.setText(Html.fromHtml(tabTitleList[1]));

		holder.titleOne.setTextColor(Color.parseColor("#8d8d8d"));
		holder.titleTwo.setTextColor(Color.parseColor("#8d8d8d"));

		// When the first value from getScreenSizeDp is 320 or less, titles use 11 instead of 12.
		// The value is applied in dip units despite the field's name.
		float[] screenSize = DisplayUtils.getScreenSizeDp(getContext());
		if (screenSize[0] <= 320) {
			holder.titleOne.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeSp - 1);
			holder.titleTwo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeSp - 1);

			if (holder.titleThree != null) {
				holder.titleThree.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeSp - 1);
			}
		} else {
			holder.titleOne.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeSp);
			holder.titleTwo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeSp);

			if (holder.titleThree != null) {
				holder.titleThree.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeSp);
			}
		}

		if (selectedTabIndex == 0) {
			holder.titleOne.setTextColor(Color.WHITE);
		} else if (selectedTabIndex == 1) {
			holder.titleTwo.setTextColor(Color.WHITE);
		} else if (selectedTabIndex == 2) {
			// Index 2 needs three titles, because titleThree is null in the two-tab layout.
			holder.titleThree.setTextColor(Color.WHITE);
		}
		addView(rl);
	}

	final class TabClickListener implements OnClickListener {

		@Override
		public void onClick(final View v) {
			Callback.onClick(v);
			try {
				// The throttle is checked first, so a tap later dropped because a slide is
				// running, or because its tab is already selected, still uses up the one-second
				// slot.
				if (!CardDetailTabComponent.isClickAllowed()) {
					return;
				}

				if (!animating.get()) {
					if (v.getId() == R.id.card_detail_tab_title_one) {
						selectedIndex = 0;
					} else if (v.getId() == R.id.card_detail_tab_title_two) {
						selectedIndex = 1;
					} else if (v.getId() == R.id.card_detail_tab_title_three) {
						selectedIndex = 2;
					}

					if (currentIndex == selectedIndex) {
						return;
					}

					// FLAG_NOT_TOUCHABLE blocks touches to the whole window until one of the
					// delayed clearFlags calls runs.
					animating.set(true);
					((Activity) ((ContextWrapper) context).getBaseContext()).getWindow().setFlags(
							WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
					currentIndex = selectedIndex;
					holder.blackBar.invalidate();
					holder.blackBar.requestLayout();
					holder.titleOne.setTextColor(Color.parseColor("#8d8d8d"));
					holder.titleTwo.setTextColor(Color.parseColor("#8d8d8d"));
					if (holder.titleThree != null) {
						holder.titleThree.setTextColor(Color.parseColor("#8d8d8d"));
					}
					final int left = v.getLeft();
					// The animation moves the bar relative to its current margin. Example: the bar
					// rests at 0 and the second title's left is 180, so the bar slides by 180; a
					// later tap on the first title (left 0) slides it by -180.
					TranslateAnimation anim = new TranslateAnimation(0F, left - translationX, 0F, 0F);
					anim.setDuration(TRANSLATION_ANIM_DURATION);
					anim.setAnimationListener(new Animation.AnimationListener() {

						@Override
						public void onAnimationStart(Animation arg0) {

						}

						@Override
						public void onAnimationRepeat(Animation arg0) {

						}

						@Override
						public void onAnimationEnd(Animation arg0) {
							((TextView) v).setTextColor(Color.WHITE);
							// The animation does not keep its end position, so the bar returns to
							// its old margin. Posting the margin change gives it the target
							// position for real.
							holder.blackBar.post(new Runnable() {

								@Override
								public void run() {
									RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.blackBar
											.getLayoutParams();
									layoutParams.leftMargin = left;
									holder.blackBar.setLayoutParams(layoutParams);

									holder.blackBar.invalidate();
									holder.blackBar.requestLayout();
									GBApplication.isLogEnabled();
									GBApplication.isLogEnabled();
								}
							});
							translationX = left;

							// The flag is cleared and the listener gets the new index before the
							// window becomes touchable again 500 ms later.
							animating.set(false);
							if (tabListener != null) {
								tabListener.onTabSelected(selectedIndex);
							}

							new Handler().postDelayed(new Runnable() {

								@Override
								public void run() {
									((Activity) ((ContextWrapper) context).getBaseContext()).getWindow().clearFlags(
											WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
								}
							}, FLAGS_CHANGE_DURATION);
						}
					});
					holder.blackBar.clearAnimation();
					holder.blackBar.startAnimation(anim);
				}
			} finally {
				Callback.onClick();
			}
		}

	}

	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);

		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				((Activity) ((ContextWrapper) context).getBaseContext()).getWindow().clearFlags(
						WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
			}
		}, FLAGS_CHANGE_DURATION);

		animating.set(false);
	}

	@Override
	public void onWindowFocusChanged(boolean focus) {
		super.onWindowFocusChanged(focus);
		// Runs on each focus change. Posting defers the work until after pending layout, so the
		// measured width is known. The bar takes titleOne's width and sits at width ×
		// selectedIndex, which assumes titles of equal width. For example, a width of 120 at index
		// 2 gives a margin of 240.
		if (holder != null && holder.blackBar != null && holder.titleOne != null) {
			new Handler().post(new Runnable() {
				@Override
				public void run() {
					int titleOneWidth = holder.titleOne.getMeasuredWidth();
					final int leftMargin = titleOneWidth * selectedIndex;

					RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.blackBar
							.getLayoutParams();
					layoutParams.width = titleOneWidth;
					layoutParams.leftMargin = leftMargin;
					holder.blackBar.setLayoutParams(layoutParams);
					translationX = leftMargin;

					holder.textWrapperDummy.setVisibility(GONE);
				}
			});
		}
	}

	// Lets a tab click through at most once a second.
	public static boolean isClickAllowed() {
		// The class lock keeps two callers from both passing on the same stale time. A tap exactly
		// 1000 ms after the last allowed one is refused. Example: allowed at 5000, refused at
		// 5800, allowed at 6001.
		synchronized (CardDetailTabComponent.class) {
			long currentTime = System.currentTimeMillis();
			GBApplication.isLogEnabled();
			GBApplication.isLogEnabled();
			if (lastClickTime == 0 || currentTime - lastClickTime > 1000L) {
				lastClickTime = currentTime;
				return true;
			}
			return false;
		}
	}

	/**
	 * Swaps in another AtomicBoolean, which the tap handler and setVisibility read and write from
	 * then on.
	 */
	public void setAnimationInProgress(AtomicBoolean animationInProgress) {
		this.animating = animationInProgress;
	}

	static final class ViewHolder {
		RelativeLayout tabWrapper;
		RelativeLayout blackBarWrapper;
		LinearLayout whiteBar;
		LinearLayout textWrapper;
		LinearLayout textWrapperDummy;
		View blackBar;
		TextView titleOne;
		TextView titleTwo;
		TextView titleThree;
	}

}
