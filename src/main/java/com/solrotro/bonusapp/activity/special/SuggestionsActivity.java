package com.solrotro.bonusapp.activity.special;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.notification.messengerpushlist.MessengerPushNotificationWithHeaderInput;
import com.solrotro.bonusapp.data.input.notification.pushoperation.PushNotificationOperationInput;
import com.solrotro.bonusapp.data.input.notification.pushoperation.PushNotificationOperationWithHeaderInput;
import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationListOutput;
import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;
import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.notification.pushoperation.PushNotificationOperationOutput;
import com.solrotro.bonusapp.data.output.notification.pushoperation.PushNotificationOperationWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import common.VisilabsBridge;
import agent.Callback;
import androidx.fragment.app.FragmentPagerAdapter;
import o.SuggestionsCampaignsFragment;
import o.SuggestionsNoItemFragment;
import o.SuggestionsRemindersFragment;
import o.VMMoneysendConfirm;
import core.ServiceClient;
import o.ParamStore;
import responses.ResponseSpecRegistry;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class SuggestionsActivity extends BaseBonusActivity {
	Views views;
	SectionsPagerAdapter pagerAdapter;
	List<MessengerPushNotificationOutput> notifications = new ArrayList<>();
	ArrayList<VMMoneysendConfirm> reminderItems = new ArrayList<>();
	ArrayList<VMMoneysendConfirm> campaignItems = new ArrayList<>();
	boolean isActive;
	boolean showCampaigns = false;
	String screenCode = "";
	int unreadReminderCount = 0;
	int unreadCampaignCount = 0;
	ArrayList<String> unreadReminderIds = new ArrayList<>();
	ArrayList<String> unreadCampaignIds = new ArrayList<>();

	private SuggestionsRemindersFragment reminderFragment;
	private SuggestionsCampaignsFragment campaignFragment;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		requiredLoginLevel = 1;
		super.onCreate(savedInstanceState);

		LayoutInflater inflater = LayoutInflater.from(this);
		View view = inflater.inflate(R.layout.activity_special_suggestions, null);

		setContentLayout(view);
		setHeaderTitle(getString(R.string.suggestions_title));

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			screenCode = bundle.getString("screen_code_suggestions", "");
		}

		views = new Views();
		views.tabs = findViewById(R.id.tab_suggestions);
		views.viewPager = findViewById(R.id.pager_suggestions);

		views.campaignCountLayout = findViewById(R.id.layout_campaignNotifCount);
		views.campaignCountText = findViewById(R.id.text_campaignNotifCount);
		views.notifCountLayout = findViewById(R.id.layout_notifCount);
		views.notifCountText = findViewById(R.id.text_notifCount);
	}

	private void updateBadges(int notifCount, int campaignCount) {
		if (0 == notifCount) {
			views.notifCountLayout.setVisibility(View.GONE);
		} else {
			views.notifCountLayout.setVisibility(View.VISIBLE);
			views.notifCountText.setText(Integer.toString(notifCount));
		}
		if (0 == campaignCount) {
			views.campaignCountLayout.setVisibility(View.GONE);
		} else {
			views.campaignCountLayout.setVisibility(View.VISIBLE);
			views.campaignCountText.setText(Integer.toString(campaignCount));
		}
	}

	public final void clearRefreshFlag() {
		GBApplication.isLogEnabled();
		loadOnResume = false;
	}

	@Override
	public void onResume() {
		super.onResume();
		if (getLoginLevel() != 0) {
			isActive = true;
			if (notifications != null && notifications.size() > 0)
				notifications.clear();
			if (reminderItems != null && reminderItems.size() > 0)
				reminderItems.clear();
			if (campaignItems != null && campaignItems.size() > 0)
				campaignItems.clear();

			final ServiceClient activity = new ServiceClient(
                    ResponseSpecRegistry.getSpec(43), getScreenCode());
			activity.listener = new ServiceClient.Listener() {
				@Override
				public void onStarted() {
					showLoading();
				}
				@Override
				public void onReceived(BaseOutputBean result) {
					if (isActive) {
						if( result instanceof MessengerPushNotificationWithHeaderOutput) {
							MessengerPushNotificationListOutput responseData = ((MessengerPushNotificationWithHeaderOutput) result).getResponseData();
							if (responseData != null) {
								notifications = responseData.getNotificationList();
								if (notifications != null) {
									unreadReminderCount = 0;
									unreadCampaignCount = 0;
									unreadReminderIds.clear();
									unreadCampaignIds.clear();
									int cntr = 0;
									int cntr2 = 0;
									for (MessengerPushNotificationOutput push : notifications) {
										if ("H".equals(push.getMessengerType())) {
											cntr++;
											reminderItems.add(new VMMoneysendConfirm(cntr, push));
											if ("Y".equals(push.getUnreadInd())) {
												unreadReminderCount++;
												unreadReminderIds.add(push.getNotificationId());
											}
										} else if ("K".equals(push.getMessengerType())) {
											cntr2++;
											campaignItems.add(new VMMoneysendConfirm(cntr2, push));
											if ("Y".equals(push.getUnreadInd())) {
												unreadCampaignCount++;
												unreadCampaignIds.add(push.getNotificationId());
											}
										}
									}
									if (unreadReminderCount == 0 && unreadCampaignCount == 0) {
										GBApplication.setDimenValue(0);
									} else {
										GBApplication.setDimenValue(unreadReminderCount + unreadCampaignCount);
									}
									ParamStore.put("SUGGESTIONS_REMINDERS_LIST", reminderItems);
									ParamStore.put("SUGGESTIONS_CAMPAIGNS_LIST", campaignItems);
								}
								updateBadges(unreadReminderCount, unreadCampaignCount);
								pagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
								views.viewPager.setAdapter(pagerAdapter);
								views.tabs.setFocusable(false);
								views.tabs.setClickable(false);
								int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
								views.viewPager.setPageMargin(pageMargin);
								views.tabs.setViewPager(views.viewPager);
								views.tabs.setOnPageChangeListener(new PageChangeListener());
								selectInitialTab();
								pagerAdapter.notifyDataSetChanged();
								views.tabs.notifyDataSetChanged();
							}
						}
					} else {
						GBApplication.isLogEnabled();
						return;
					}
					hideLoading();
				}
				@Override
				public void onErrorOccured(ErrorOutput errorOutput) {
					showError(errorOutput, true);
					hideLoading();
				}
				@Override
				public void onCanceled() {
					hideLoading();
				}
			};
			activity.execute(new MessengerPushNotificationWithHeaderInput());
			updateBadges(unreadReminderCount, unreadCampaignCount);
			if (campaignFragment != null) {
				campaignFragment.adapter.items = campaignItems;
				campaignFragment.adapter.notifyDataSetChanged();
			}
			if (reminderFragment != null) {
				reminderFragment.adapter.setItems(reminderItems);
			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		isActive = false;
		if (showCampaigns) {
			for (int i = 0; i < campaignItems.size(); i++) {
				campaignItems.get(i).output.setUnreadInd("N");
			}
		} else {
			for (int i = 0; i < reminderItems.size(); i++) {
				reminderItems.get(i).output.setUnreadInd("N");
			}
		}
	}

	private void markAsRead(ArrayList<String> notifList, final boolean campaign) {
		PushNotificationOperationInput input = new PushNotificationOperationInput();
		input.setUpdateNotifList(notifList);
		input.setRequestType("U");
		input.setNotificationId("132");
		PushNotificationOperationWithHeaderInput outer = new PushNotificationOperationWithHeaderInput();
		outer.setRequestData(input);
		final ServiceClient activity = new ServiceClient
						(ResponseSpecRegistry.getSpec(44), getScreenCode());
		activity.listener = new ServiceClient.Listener() {
			@Override
			public void onStarted() {
			}
			@Override
			public void onReceived(BaseOutputBean result) {
				if (result instanceof PushNotificationOperationWithHeaderOutput) {
					PushNotificationOperationOutput responseData = ((PushNotificationOperationWithHeaderOutput) result).getResponseData();
					if (campaign) {
						unreadCampaignCount = 0;
					} else {
						unreadReminderCount = 0;
					}
					GBApplication.setDimenValue(responseData.getUnreadNotificationCount().intValue());
					updateBadges(unreadReminderCount, unreadCampaignCount);
					GBApplication.isLogEnabled();
				}
			}
			@Override
			public void onErrorOccured(ErrorOutput errorOutput) {
			}
			@Override
			public void onCanceled() {
			}
		};
		activity.execute(outer);
	}

	private void markCampaignsAsRead() {
		if (unreadCampaignCount == 0) return;
		markAsRead(unreadCampaignIds, true);
	}

	private void selectInitialTab() {
		if (null == screenCode || screenCode.trim().length() == 0) {
			if (campaignItems != null && campaignItems.size() > 0) {
				if (reminderItems != null && reminderItems.size() == 0) {
					showCampaigns = true;
				}
			}
			if (showCampaigns) {
				views.viewPager.setCurrentItem(1);
			} else {
				if (unreadReminderCount != 0) markAsRead(unreadReminderIds, false);
			}
		} else if ("40".equals(screenCode)) {
			if (campaignItems != null && campaignItems.size() > 0) {
				if (reminderItems != null && reminderItems.size() == 0) {
					views.viewPager.setCurrentItem(1);
					return;
				}
			}
			if (unreadReminderCount != 0) markAsRead(unreadReminderIds, false);
		} else if ("41".equals(screenCode)) {
			showCampaigns = true;
			views.viewPager.setCurrentItem(1);
		} else if ("42".equals(screenCode)) {
			if (campaignItems != null && campaignItems.size() > 0) {
				if (reminderItems != null && reminderItems.size() == 0) {
					views.viewPager.setCurrentItem(1);
					return;
				}
			}
			if (unreadReminderCount != 0) markAsRead(unreadReminderIds, false);
		} else {
			if (unreadReminderCount != 0) markAsRead(unreadReminderIds, false);
		}
	}

	@Override
	public final String getScreenCode() {
		return "BHO1";
	}

	static final class Views {
		PagerSlidingTabStrip tabs;
		ViewPager viewPager;
		RelativeLayout notifCountLayout;
		RelativeLayout campaignCountLayout;
		GBTextView notifCountText;
		GBTextView campaignCountText;
	}

	final class PageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageSelected(int i) {
			Callback.onPageSelected();
			try {
				if (i == 0) {
					showCampaigns = false;
					unreadCampaignCount = 0;
					updateBadges(unreadReminderCount, unreadCampaignCount);
					for (int j = 0; j < campaignItems.size(); j++) {
						campaignItems.get(j).output.setUnreadInd("N");
					}
					if (campaignFragment != null) {
						campaignFragment.adapter.items = campaignItems;
						campaignFragment.adapter.notifyDataSetChanged();
					}
					try {
						HashMap<String, String> custom = new HashMap<>();
						custom.put("OM.ButtonAction", "BildirimlerHatirlatmalar");
						VisilabsBridge.getInstance(
								SuggestionsActivity.this).sendEvent("mobile_notif_listeleme",
								custom);

						HashMap<String, String> events = new HashMap<>();
						VisilabsBridge.getInstance(SuggestionsActivity.this).sendOnLoad("mobile_notif_listeleme",
								events);
					}catch (Exception e) {
						e.getLocalizedMessage();
						GBApplication.isLogEnabled();
						FirebaseCrashlytics.getInstance().recordException(e);
					}
				} else if (i == 1) {
					unreadReminderCount = 0;
					updateBadges(unreadReminderCount, unreadCampaignCount);
					for (int j = 0; j < reminderItems.size(); j++) {
						reminderItems.get(j).output.setUnreadInd("N");
					}
					if (reminderFragment != null) {
						reminderFragment.adapter.setItems(reminderItems);
					}
					markCampaignsAsRead();
					showCampaigns = true;

					try {
						HashMap<String, String> custom = new HashMap<>();
						custom.put("OM.ButtonAction", "BildirimlerKampanyalarTab");
						VisilabsBridge.getInstance(
								SuggestionsActivity.this).sendEvent("mobile_notif_listeleme",
								custom);
						HashMap<String, String> events = new HashMap<>();
						VisilabsBridge.getInstance(SuggestionsActivity.this).sendOnLoad("mobile_notif_kampanya", events);
					}catch (Exception e) {
						e.getLocalizedMessage();
						GBApplication.isLogEnabled();
						FirebaseCrashlytics.getInstance().recordException(e);
					}
				}
			} finally {
				Callback.afterPageSelected();
			}
		}

		@Override
		public void onPageScrolled(int i, float v, int i1) {}
		@Override
		public void onPageScrollStateChanged(int i) {}

	}

	final class SectionsPagerAdapter extends FragmentPagerAdapter {
		private final String[] titles = {getString(R.string.private_notifications), getString(R.string.private_campaigns) };

		public SectionsPagerAdapter(FragmentManager fm) {
			super(fm);
	}

		@Override
		public final CharSequence getPageTitle(int position) {
			return titles[position];
		}

		@Override
		public final int getCount() {
			return titles.length;
		}

		@Override
		public final Fragment getItem(int position) {
			if (position == 0) {
				if (reminderItems != null && reminderItems.size() > 0) {
					reminderFragment = SuggestionsRemindersFragment.newInstance(position);
					return reminderFragment;
				} else {
					return SuggestionsNoItemFragment.newInstance(position);
				}
			} else if (position == 1) {
				if (campaignItems != null && campaignItems.size() > 0) {
					campaignFragment = SuggestionsCampaignsFragment.newInstance(position);
					return campaignFragment;
				} else {
					return SuggestionsNoItemFragment.newInstance(position);
				}
			} else {
				GBApplication.isLogEnabled();
				return null;
			}
		}
	}

}
