/*
 * Screen that collects a city, a district and free address text, then opens a postcode search with
 * them. onCreate reads a preselected city code and district id from the intent, binds and styles
 * the views, and installs three listeners: keyboard-dependent visibility of the continue button,
 * address validation on focus loss, and the continue action. onContentReady loads the city list
 * and, inside that callback, the district list, matching the preselected values to fill the text
 * fields and the selected parameters. Continue validates the address length, needs both
 * selections, and starts PostCodeListActivity with request code 809; an OK result for that request
 * finishes this screen with OK as well.
 */
package com.solrotro.bonusapp.activity.settings.addresses.postCodeFinder;

import androidx.core.content.ContextCompat;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.List;

import agent.Callback;
import o.FontUtils;
import o.ParameterCache;
import o.VMMoreMenu;

public class PostCodeFinderActivity extends BaseBonusActivity {

    /**
     * Filled in onCreate before any listener is attached; PostCodeFinderActivity$1 and $5 read it
     * directly.
     */
    PostCodeFinderActivity.Views views;
    /**
     * Set only inside the cache callbacks, so both lists stay null until their loads deliver.
     */
    private List<ParameterOutput> cities;
    private List<ParameterOutput> districts;
    /**
     * Set only when an entry matches the intent value; if none matches it stays null, and continue
     * then does nothing.
     */
    private ParameterOutput selectedCityParameter;
    private ParameterOutput selectedDistrictParameter;
    /**
     * Compared with each city's parameter code, while selectedDistrictId is compared with each
     * district's parameter id.
     */
    private String selectedCityCode;
    private String selectedDistrictId;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so any use of requiredLoginLevel inside it already sees 2.
        requiredLoginLevel = 2;
        super.onCreate(savedInstanceState);
        
        this.configureHeader((new BaseBonusActivity.HeaderConfigurator() {
            @Override
            public final void configure(BaseBonusActivity.HeaderOptions output) {
                output.setMode(4);
            }
        }));
        this.setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_post_code_finder, null));
        this.getIntent().getExtras();
        this.setHeaderTitle(this.getString(R.string.postcode_finder));


        // getStringExtra returns null when the extra is missing; equals(null) is false, so nothing
        // is preselected then.
        selectedCityCode = this.getIntent().getStringExtra("address_selected_city");
        selectedDistrictId = this.getIntent().getStringExtra("address_selected_district");


        // The byte argument only reaches the package-visible constructor of Views.
        this.views = new PostCodeFinderActivity.Views((byte) 0);
        // onContentReady sets this back to false.
        this.loadOnResume = true;
        this.views.scrollView = (ScrollView) this.findViewById(R.id.activity_new_address_scroll_view);
        this.views.cityLayout = (LinearLayout) this.findViewById(R.id.activity_new_address_city_layout);
        this.views.cityHeader = (TextView) this.findViewById(R.id.activity_new_address_city_header);
        this.views.cityText = (EditText) this.findViewById(R.id.activity_new_address_city_text);
        this.views.districtLayout = (LinearLayout) this.findViewById(R.id.activity_new_address_district_layout);
        this.views.districtHeader = (TextView) this.findViewById(R.id.activity_new_address_district_header);
        this.views.districtText = (EditText) this.findViewById(R.id.activity_new_address_district_text);
        this.views.addressHeader = (TextView) this.findViewById(R.id.activity_new_address_address_header);
        this.views.addressText = (EditText) this.findViewById(R.id.activity_new_address_address_text);
        this.views.dummyLayout = (LinearLayout) this.findViewById(R.id.dummy_layout);
        this.views.continueButton = (GBButton) this.findViewById(R.id.activity_new_address_continue_button);
        this.views.addressError = (GBTextView) this.findViewById(R.id.activity_new_address_address_text_error);

        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so headers and inputs use 15dp text.
        this.views.addressHeader.setTextSize(1, 15.0F);
        this.views.addressText.setTextSize(1, 15.0F);
        // The same ARGB color is applied to all three headers and inputs; change it everywhere
        // together.
        this.views.addressHeader.setTextColor(-11117988);
        this.views.addressText.setTextColor(-11117988);

        this.views.cityHeader.setTextSize(1, 15.0F);
        this.views.cityText.setTextSize(1, 15.0F);
        this.views.cityHeader.setTextColor(-11117988);
        this.views.cityText.setTextColor(-11117988);

        this.views.districtHeader.setTextSize(1, 15.0F);
        this.views.districtText.setTextSize(1, 15.0F);
        this.views.districtHeader.setTextColor(-11117988);
        this.views.districtText.setTextColor(-11117988);

        this.views.continueButton.setEnabled(true);

        // Headers get the bold face, while the inputs and the button get the regular one.
        Typeface tf = FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf");

        this.views.addressHeader.setTypeface(tf);
        tf = FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf");
        this.views.addressText.setTypeface(tf);


        tf = FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf");

        this.views.cityHeader.setTypeface(tf);
        tf = FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf");
        this.views.cityText.setTypeface(tf);

        tf = FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf");

        this.views.districtHeader.setTypeface(tf);
        tf = FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf");
        this.views.districtText.setTypeface(tf);

        tf = FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf");
        this.views.continueButton.setTypeface(tf);

        // The keyboard shows a Done action for the address field.
        views.addressText.setImeOptions(EditorInfo.IME_ACTION_DONE);

        // The four leading spaces indent the error text inside its label.
        views.addressError.setText("    " + getString(R.string.search_location_message));

        final View view = findViewById(R.id.activityMainLayout);

        // Hides the continue button while the keyboard covers more than 15% of the root height,
        // and shows it again otherwise.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new PostCodeFinderActivity$1(this, view));

        views.addressText.setOnFocusChangeListener(new PostCodeFinderActivity$5(this));

        this.views.continueButton.setOnClickListener(new PostCodeFinderActivity.ContinueClickListener());
    }


    /**
     * The district load starts only inside the city callback, so city matching always happens
     * first. Both results are cast to ParameterListWithHeaderOutput and use the screen code
     * "CAL2", the same value getScreenCode returns.
     */
    @Override
    public final void onContentReady() {
        this.loadOnResume = false;

        ParameterCache.load("CITY_TR_LIST", "CAL2", new ParameterCache.BeanCallback() {
            @Override
            public void accept(BaseOutputBean output) {
                cities = ((ParameterListWithHeaderOutput) output).getResponseData().getParameterList();

                for (int i = 0; i < cities.size(); i++) {
                    // Only the first matching city is taken; its value is formatted with
                    // formatName before being shown.
                    if (cities.get(i).getParameterCode().equals(selectedCityCode)) {

                        String cityString = VMMoreMenu.formatName((cities.get(i)).getParameterValue(), ' ');
                        views.cityText.setText(cityString);

                        selectedCityParameter = cities.get(i);
                        break;
                    }
                }
                ParameterCache.load("DISTRICT_LIST", "CAL2", new ParameterCache.BeanCallback() {

                    @Override
                    public void accept(BaseOutputBean output) {
                        districts = ((ParameterListWithHeaderOutput) output).getResponseData().getParameterList();

                        for (int i = 0; i < districts.size(); i++) {
                            // Districts are matched by id but displayed using their parameter
                            // code.
                            if (districts.get(i).getParameterId().equals(selectedDistrictId)) {
                                String districtString = VMMoreMenu.formatName(districts.get(i).getParameterCode(), ' ');
                                views.districtText.setText(districtString);

                                selectedDistrictParameter = districts.get(i);

                                break;
                            }
                        }
                    }
                });


            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Request 809 is the postcode list started by continue; other request codes and results only
     * reach super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == 809) {
            setResult(RESULT_OK);
            finish();
        }

    }

    final class ContinueClickListener implements View.OnClickListener {

        public final void onClick(View view) {
            // The opening Callback.onClick(view) is paired with Callback.onClick() in finally, so
            // each early return still reaches the closing call.
            Callback.onClick(view);
            try {

                if (!isClickAllowed()) {
                    return;
                }
                // The same length rule as the focus listener: "ab" is rejected, while "" or "abc"
                // passes and clears the error state.
                if (views.addressText.getText().toString().length() > 0 && views.addressText.getText().toString().length() < 3) {
                    views.addressText.setBackground(ContextCompat.getDrawable(PostCodeFinderActivity.this, R.drawable.general_edit_text_rounded_error));
                    views.addressError.setVisibility(View.VISIBLE);
                    return;
                }
                views.addressError.setVisibility(View.GONE);
                views.addressText.setBackground(ContextCompat.getDrawable(PostCodeFinderActivity.this, R.drawable.general_edit_text_rounded));

                Intent intent = new Intent(PostCodeFinderActivity.this, PostCodeListActivity.class);

                // Both selections must already be set by clearLoading's callbacks; while either is
                // still null nothing is opened. The district is sent as its code, though it
                // was matched by id.
                if (selectedCityParameter == null || selectedDistrictParameter == null) {
                    return;
                }
                intent.putExtra("address_selected_city", selectedCityParameter.getParameterCode());
                intent.putExtra("address_selected_district", selectedDistrictParameter.getParameterCode());
                // The search text may be empty, since an empty address passes the check above.
                intent.putExtra("address_search_T", views.addressText.getText().toString());
                startActivityForResult(intent, 809);
            } finally {
                Callback.onClick();
            }

        }
    }

    /**
     * The same code is used for both parameter-cache loads in onContentReady.
     */
    @Override
    final public String getScreenCode() {
        return "CAL2";
    }

    /**
     * Plain holder for the views found in onCreate; it has no logic.
     */
    static final class Views {
        ScrollView scrollView;
        LinearLayout cityLayout;
        TextView cityHeader;
        EditText cityText;
        LinearLayout districtLayout;
        TextView districtHeader;
        EditText districtText;
        TextView addressHeader;
        EditText addressText;
        LinearLayout dummyLayout;
        GBButton continueButton;
        GBTextView addressError;

        /**
         * The byte argument is ignored; it only delegates to the private no-argument constructor.
         */
        Views(byte unused) {
            this();
        }

        private Views() {
        }
    }

}
