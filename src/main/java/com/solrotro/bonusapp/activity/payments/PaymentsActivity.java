/*
 * Shows the card-payment screen: it loads the customer's account list from one service call and,
 * if any accounts come back, shows them in two tabs for paying a single card or several cards.
 * onCreate reads the selected card from the launching intent and binds the tab strip and pager.
 * onContentReady then sends the request, and CustomerAccountCallback either closes the screen or
 * installs PaymentsPagerAdapter. The adapter builds one fragment per tab and hands each the same
 * response. PageChangeListener reports each tab switch as an analytics event and hides the soft
 * keyboard.
 */
package com.solrotro.bonusapp.activity.payments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.adapters.GBViewPager;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.generic.customerinformation.CustomerAccountListWithHeaderInput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountListWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.PagerSlidingTabStrip;

import java.util.HashMap;
import java.util.Map;

import androidx.fragment.app.FragmentPagerAdapter;
import agent.Callback;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import common.VisilabsBridge;
import app.BulkCardPaymentFragment;
import core.ServiceClient;
import o.SingleCardPaymentFragment;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;

public class PaymentsActivity extends BaseBonusActivity {
    /**
     * Taken from the launching intent's extras and passed unchanged to the single-card tab; stays
     * null when the intent carries no extras.
     */
    private String cardReferenceNumber;
    private String maskedCardNumber;
    private Views views;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_payments, null));
        setHeaderTitle(getString(R.string.card_payments));
        configureHeader(header -> header.setMode(4));
        this.requiredLoginLevel = 2;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.maskedCardNumber = extras.getString("settings_carousel_selected_card_number_masked");
            this.cardReferenceNumber = extras.getString("settings_carousel_selected_card_reference_number");
        }
        // The view holder is created only once, so a later call to onCreate reuses the existing
        // instance and just rebinds its views.
        if (this.views == null) {
            this.views = new Views();
        }
        this.views.tabStrip = (PagerSlidingTabStrip) findViewById(R.id.payments_tabs);
        this.views.viewPager = (GBViewPager) findViewById(R.id.payments_viewpager);
        // The listener is attached to the tab strip rather than to the pager, so tab changes reach
        // it through the strip.
        this.views.tabStrip.setOnPageChangeListener(new PageChangeListener());
    }

    @Override
    public final void onContentReady() {
        this.loadOnResume = false;
        // The request uses response spec 89 and the screen code "CBR1", the same code that
        // getScreenCode returns; the answer arrives in CustomerAccountCallback.
        ResponseSpec serviceDefinition = ResponseSpecRegistry.getSpec(89);
        ServiceClient serviceRequest = new ServiceClient(serviceDefinition, "CBR1");
        CustomerAccountListWithHeaderInput input = new CustomerAccountListWithHeaderInput();
        serviceRequest.listener = new CustomerAccountCallback((byte) 0);
        serviceRequest.execute(input);
    }

    @Override
    public final String getScreenCode() {
        return "CBR1";
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // Request code 305 always sends the pager back to the first tab, whatever the result code
        // or intent, and skips the base class handling.
        if (i == 305) {
            this.views.viewPager.setCurrentItem(0);
        } else {
            super.onActivityResult(i, i2, intent);
        }
    }

    final class PaymentsPagerAdapter extends FragmentPagerAdapter {
        /**
         * Keeps one fragment per position, so getItem returns the same instance on later calls;
         * for example, a second call to getItem(0) returns the fragment built by the first call.
         */
        Map<Integer, Fragment> fragmentCache = new HashMap<>();
        private CustomerAccountListWithHeaderOutput output;
        private String cardReferenceNumber;
        private String maskedCardNumber;
        /**
         * The two titles fix both the tab labels and the page count, so positions run only from 0
         * to 1.
         */
        private final String[] titles = {PaymentsActivity.this.getString(R.string.single_card_payment), PaymentsActivity.this.getString(R.string.multiple_card_payment)};

        public PaymentsPagerAdapter(FragmentManager fragmentManager, CustomerAccountListWithHeaderOutput customerAccountListWithHeaderOutput, String str, String str2) {
            super(fragmentManager);
            this.output = customerAccountListWithHeaderOutput;
            this.cardReferenceNumber = str;
            this.maskedCardNumber = str2;
        }

        @Override
        public final CharSequence getPageTitle(int i) {
            return this.titles[i];
        }

        @Override
        public final int getCount() {
            return this.titles.length;
        }

        @Override
        public final Fragment getItem(int i) {
            // Only a cache miss builds a fragment, and every tab gets the same account-list
            // output; only the single-card tab also gets the preselected card.
            Fragment fragment = this.fragmentCache.get(Integer.valueOf(i));
            if (fragment == null) {
                if (i == 0) {
                    fragment = SingleCardPaymentFragment.newInstance(this.output, this.cardReferenceNumber, this.maskedCardNumber);
                } else if (i == 1) {
                    fragment = BulkCardPaymentFragment.newInstance(this.output);
                }
                this.fragmentCache.put(Integer.valueOf(i), fragment);
            }
            return fragment;
        }
    }

    final class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public final void onPageScrollStateChanged(int i) {
        }

        @Override
        public final void onPageScrolled(int i, float f, int i2) {
        }

        private PageChangeListener() {
        }

        PageChangeListener(byte b) {
            this();
        }

        @Override
        public final void onPageSelected(int i) {
            // Callback.onPageSelected and Callback.afterPageSelected bracket the handler;
            // afterPageSelected runs on both the normal and the throwing path, and the outer catch
            // rethrows after it.
            Callback.onPageSelected();
            try {
                try {
                    // Both tabs send the same event name and differ only in the OM.ButtonAction
                    // value.
                    if (i == 0) {
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("OM.ButtonAction", "KrediKartiBorcOdemeTekKartOdeme");
                        VisilabsBridge.getInstance(PaymentsActivity.this).sendEvent("mobile_tek_borc_odeme", hashMap);
                    } else if (i == 1) {
                        HashMap<String, String> hashMap2 = new HashMap<>();
                        hashMap2.put("OM.ButtonAction", "KrediKartiBorcOdemeTopluBorcOdeme");
                        VisilabsBridge.getInstance(PaymentsActivity.this).sendEvent("mobile_tek_borc_odeme", hashMap2);
                    }
                    ((InputMethodManager) PaymentsActivity.this.getSystemService("input_method")).hideSoftInputFromWindow(PaymentsActivity.this.views.tabStrip.getWindowToken(), 0);
                } catch (Exception e) {
                    // Any failure while sending the event or hiding the keyboard is logged and
                    // recorded here and not rethrown, so switching tabs still completes.
                    FirebaseCrashlytics reporter = PaymentsActivity.this.crashReporter;
                    StringBuilder sb = new StringBuilder();
                    sb.append("PaymentsActivity - PageChangeListener failed to close soft keyboard: ");
                    sb.append(e.getLocalizedMessage());
                    String message = sb.toString();
                    // Queue the message with the time elapsed since the reporter started
                    FirebaseCrashlytics.getInstance().log(message);
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                Callback.afterPageSelected();
            } catch (Throwable th) {
                Callback.afterPageSelected();
                throw th;
            }
        }
    }

    final class CustomerAccountCallback implements ServiceClient.Listener {
        private CustomerAccountCallback() {
        }

        CustomerAccountCallback(byte b) {
            this();
        }

        @Override
        public final void onStarted() {
            PaymentsActivity.this.showLoading();
        }

        @Override
        public final void onReceived(BaseOutputBean baseOutputBean) {
            // The cast assumes that the spec 89 request always answers with a
            // CustomerAccountListWithHeaderOutput.
            CustomerAccountListWithHeaderOutput customerAccountListWithHeaderOutput = (CustomerAccountListWithHeaderOutput) baseOutputBean;
            // A null account list and an empty one are handled the same way: the user is told that
            // no account exists and the screen is closed.
            if (customerAccountListWithHeaderOutput.getResponseData().getCustomerAccountList() == null || customerAccountListWithHeaderOutput.getResponseData().getCustomerAccountList().isEmpty()) {
                PaymentsActivity paymentsActivity = PaymentsActivity.this;
                String string = paymentsActivity.getString(R.string.card_payment_account_not_exist);
                // Guards the trim call below against a null string.
                if (string == null) {
                    string = "";
                }
                paymentsActivity.showMessageDialog(string.trim(), PaymentsActivity.this.getString(R.string.ok), false);
                // finish is called straight after showMessageDialog, and hideLoading below still
                // runs in this branch.
                PaymentsActivity.this.finish();
            } else {
                // ViewPager raises values below one to its default of one, so the page next to the
                // current one is still kept alive.
                PaymentsActivity.this.views.viewPager.setOffscreenPageLimit(0);
                GBViewPager viewPager = PaymentsActivity.this.views.viewPager;
                PaymentsActivity paymentsActivity2 = PaymentsActivity.this;
                viewPager.setAdapter(new PaymentsPagerAdapter(paymentsActivity2.getSupportFragmentManager(), customerAccountListWithHeaderOutput, PaymentsActivity.this.cardReferenceNumber, PaymentsActivity.this.maskedCardNumber));
                // The strip is bound only after the adapter is set, so it attaches to a pager that
                // already has its two titled pages.
                PaymentsActivity.this.views.tabStrip.setViewPager(PaymentsActivity.this.views.viewPager);
            }
            // Runs on both branches, ending the loading indicator that onStarted showed.
            PaymentsActivity.this.hideLoading();
        }

        @Override
        public final void onCanceled() {
            PaymentsActivity.this.hideLoading();
        }

        @Override
        public final void onErrorOccured(ErrorOutput errorOutput) {
            // The error is shown before the loading indicator is removed; the screen is left
            // without an adapter, so no tabs appear.
            PaymentsActivity.this.showError(errorOutput, true);
            PaymentsActivity.this.hideLoading();
        }
    }

    /**
     * Holds the two views that onCreate looks up, so the callbacks can reach them after the
     * content view has been inflated.
     */
    static final class Views {
        PagerSlidingTabStrip tabStrip;
        GBViewPager viewPager;

        private Views() {
        }

        Views(byte b) {
            this();
        }
    }
}
