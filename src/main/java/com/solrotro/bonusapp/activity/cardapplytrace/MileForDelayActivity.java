/*
 * Looks up the flights for a reservation code (PNR) typed by the user and sends a claim request
 * for the flights chosen from the returned list. A single continue-button listener drives the
 * flow. With an empty PNR it shows an inline error. With a PNR but no selection it requests the
 * flight list and fills the list view. Once flights are selected it sends the claim and opens the
 * result screen. flightList, selectedFlights and the two parameter lists loaded in onCreate are
 * shared by these callbacks, and several paths reset them so a new PNR starts from an empty list.
 */
package com.solrotro.bonusapp.activity.cardapplytrace;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.Mile.ClaimRewardInput;
import com.solrotro.bonusapp.data.input.card.Mile.ClaimRewardItem;
import com.solrotro.bonusapp.data.input.card.Mile.ClaimRewardWithHeaderInput;
import com.solrotro.bonusapp.data.input.card.Mile.FlightInfoInput;
import com.solrotro.bonusapp.data.input.card.Mile.FlightInfoWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.mile.ClaimRewardOutput;
import com.solrotro.bonusapp.data.output.card.mile.ClaimRewardWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.mile.FlightInfoOutput;
import com.solrotro.bonusapp.data.output.card.mile.FlightInfoWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.mile.FlightItem;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import common.VisilabsBridge;
import common.FlightListAdapter;
import agent.Callback;
import core.ServiceClient;
import o.FontUtils;
import o.ParameterCache;
import responses.ResponseSpecRegistry;

public class MileForDelayActivity extends BaseBonusActivity
{
    /**
     * Holds the input field, button, info button and error label looked up once in onCreate, so
     * the listeners can reach them without repeated findViewById calls.
     */
    MileForDelayActivity.Views views;
    /**
     * Flights from the latest lookup response; the response handler replaces the reference rather
     * than copying into it, and resets call clear() on whatever list it currently points to.
     */
    List<FlightItem> flightList = new ArrayList<FlightItem>();
    /**
     * Parameter entries whose code has the form "claimCode;subCode"; a flight whose pair matches
     * one of them is treated as not claimable.
     */
    List<ParameterOutput> disabledStatusList;
    /**
     * Passed unchanged to the result screen under the "successFlights" extra.
     */
    List<ParameterOutput> claimSuccessList;
    ListView flightListView;
    /**
     * Flights that will go into the claim request; kept in step with each item's selected flag by
     * the list click handler.
     */
    List<FlightItem> selectedFlights = new ArrayList<>();
    boolean singleFlightEligible = false;
    /**
     * Set just before the result screen opens, so onContentReady can tell a return from that
     * screen apart from other visits and wipe the previous lookup.
     */
    boolean returningFromResult = false;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        HashMap<String, String> omniturePageInfo = new HashMap<String, String>();
        VisilabsBridge.getInstance(MileForDelayActivity.this)
                .sendOnLoad("mobile_rotardamil_basvurutakip", omniturePageInfo);

        // Both parameter lists are requested under this screen's code "MFD1". A fields is filled
        // only when the callback receives a ParameterListWithHeaderOutput; any other bean leaves
        // it unchanged.
        ParameterCache.load("DISABLE_FLIGHT_STATUS", "MFD1",
                new ParameterCache.BeanCallback() {
                    @Override
                    public void accept(BaseOutputBean baseOutputBean) {
                        if (baseOutputBean instanceof ParameterListWithHeaderOutput) {
                            disabledStatusList = ((ParameterListWithHeaderOutput) baseOutputBean).getResponseData().getParameterList();
                        }
                    }
                });

        ParameterCache.load("CLAIM_SUCCESS_CODE", "MFD1",
                new ParameterCache.BeanCallback() {
                    @Override
                    public void accept(BaseOutputBean baseOutputBean) {
                        if (baseOutputBean instanceof ParameterListWithHeaderOutput) {
                            claimSuccessList = ((ParameterListWithHeaderOutput) baseOutputBean).getResponseData().getParameterList();
                        }
                    }
                });

        LayoutInflater inflater = LayoutInflater.from(this);
        final View contentView = inflater.inflate(R.layout.activity_mile_for_delay,
                null);
        // Ordering matters here: setContentLayout must come before the findViewById calls below,
        // which search the layout installed here.
        setContentLayout(contentView);
        requiredLoginLevel = 2;

        views = new Views();
        views.pnrInput = (EditText) findViewById(R.id.pnr_input);
        views.pnrInput.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        views.continueButton = (GBButton) findViewById(R.id.activity_flight_continue_button);
        views.infoButton = (ImageButton) findViewById(R.id.pnr_info_button);
        views.errorText = (GBTextView) findViewById(R.id.pnr_validation_error_text);
        // Runs before any lookup, so flightList is empty and the button starts enabled with the
        // continue listener attached.
        updateContinueButton();
        views.infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Callback.onClick(view);
                try {
                    // Opening the info screen clears the flag, so a later return is not mistaken
                    // for a return from the result screen.
                    returningFromResult = false;
                    HashMap<String, String> omniturePageInfo = new HashMap<String, String>();
                    omniturePageInfo.put("OM.ButtonAction", "RotardaMilBasvuruTakipSoruIsareti");
                    VisilabsBridge.getInstance(MileForDelayActivity.this)
                            .sendEvent("mobile_rotardamil_basvurutakip", omniturePageInfo);
                    Intent intent = new Intent(BonusApplication.getCurrentActivity(), MileForDelayInfoActivity.class);
                    BonusApplication.getCurrentActivity().startActivity(intent);
                } finally {
                    Callback.onClick();
                }
            }
        });
        views.pnrInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Handles a hardware Enter key event as well as the keyboard's Next and Done
                // actions. In each case it hides the keyboard and drops focus from the field.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_NEXT) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    ((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
                    // Hides the validation error only when some text was entered; an empty field
                    // keeps the error visible.
                    if (!MileForDelayActivity.this.views.pnrInput.getText().toString().equals(""))
                        MileForDelayActivity.this.views.errorText.setVisibility(View.GONE);
                    views.pnrInput.clearFocus();
                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs after this listener.
                return false;
            }
        });
        views.pnrInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Gaining focus means the user may type a different PNR. The old list, selection
                // and error are discarded and the button is re-enabled, so the next continue press
                // performs a fresh lookup instead of a claim.
                if (hasFocus) {
                    HashMap<String, String> omniturePageInfo = new HashMap<String, String>();
                    omniturePageInfo.put("OM.ButtonAction", "RotardaMilBasvuruTakipPNRNo");
                    VisilabsBridge.getInstance(MileForDelayActivity.this)
                            .sendEvent("mobile_rotardamil_basvurutakip", omniturePageInfo);

                    flightList.clear();
                    selectedFlights.clear();
                    MileForDelayActivity.this.views.errorText.setVisibility(View.GONE);
                    MileForDelayActivity.this.views.continueButton.setEnabled(true);
                    flightListView.setAdapter(null);
                }
            }
        });
        configureHeader(new BaseBonusActivity.HeaderConfigurator() {
            @Override
            public void configure(BaseBonusActivity.HeaderOptions sideMenuParameter) {
                sideMenuParameter.setMode(9);
            }
        });
        setHeaderTitle(getResources().getString(R.string.menu_mile_for_delay));
        // Assigned last in onCreate, but the focus and response callbacks that use it only run
        // after the user interacts, by which time it is set.
        flightListView = contentView.findViewById(R.id.flight_list_view);
    }

    @Override
    public final String getScreenCode() {
        // The screen code also tags the parameter loads and both service requests in this class.
        return "MFD1";
    }
    @Override
    public final void onContentReady() {
        // Performs the same reset as the focus listener and also empties the PNR field, leaving
        // the screen ready for a new code after a claim.
        if(returningFromResult) {
            returningFromResult = false;
            flightList.clear();
            selectedFlights.clear();
            views.errorText.setVisibility(View.GONE);
            views.continueButton.setEnabled(true);
            flightListView.setAdapter(null);
            views.pnrInput.setText("");
        }
    }

    private static final class Views {
        EditText pnrInput;
        GBButton continueButton;
        ImageButton infoButton;
        GBTextView errorText;
    }

    /**
     * A new instance is attached each time updateContinueButton runs. Which branch runs depends on
     * the current selection and PNR text, so one button serves both the lookup and the claim step.
     */
    final class ContinueClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            Callback.onClick(view);
            try {
                HashMap<String, String> omniturePageInfo = new HashMap<String, String>();
                omniturePageInfo.put("OM.ButtonAction", "RotardaMilBasvuruTakipDevam");
                VisilabsBridge.getInstance(MileForDelayActivity.this)
                        .sendEvent("mobile_rotardamil_basvurutakip", omniturePageInfo);
                // A non-empty selection takes priority over everything else, so once flights are
                // chosen, pressing continue always claims instead of repeating the lookup.
                if (selectedFlights.size() > 0) {
                    ((BaseBonusActivity) BonusApplication.getCurrentActivity()).showLoading();
                    ServiceClient serviceRequest = new ServiceClient(ResponseSpecRegistry.getSpec(84), "MFD1");
                    ClaimRewardInput requestData = new ClaimRewardInput();
                    ClaimRewardWithHeaderInput claimRewardInputWithHeader = new ClaimRewardWithHeaderInput();
                    List<ClaimRewardItem> requestList = new ArrayList<>();
                    requestData.setRequestList(requestList);
                    // Each selected flight becomes one claim item that pairs its flight number
                    // with the PNR currently in the field. For example, two selected flights
                    // produce two items carrying the same PNR.
                    for (FlightItem flightItem : selectedFlights) {
                        ClaimRewardItem requestItem = new ClaimRewardItem();
                        requestItem.setFlightNumber(flightItem.getFlightNumber());
                        requestItem.setPnr(MileForDelayActivity.this.views.pnrInput.getText().toString());
                        requestData.getRequestList().add(requestItem);
                    }
                    claimRewardInputWithHeader.setRequestData(requestData);
                    serviceRequest.listener = new ServiceClient.Listener() {
                        @Override
                        public void onStarted() {
                            System.out.println("Claim Reward service started.");
                        }

                        @Override
                        public void onReceived(BaseOutputBean baseOutputBean) {
                            // Only a ClaimRewardWithHeaderOutput hides the loading indicator and
                            // moves on; any other bean type leaves the screen as it is.
                            if (baseOutputBean instanceof ClaimRewardWithHeaderOutput) {
                                ClaimRewardOutput responseData = ((ClaimRewardWithHeaderOutput) baseOutputBean).getResponseData();
                                ((BaseBonusActivity) BonusApplication.getCurrentActivity()).hideLoading();
                                Intent intentResult = new Intent(MileForDelayActivity.this, MileForDelayResultActivity.class);
                                // The response list and the success-code parameters are handed to
                                // the result screen as serializable extras.
                                intentResult.putExtra("responseList", ((Serializable) responseData.getResponseList()));
                                intentResult.putExtra("successFlights", (Serializable) claimSuccessList);
                                // Set before startActivity so that, when the user comes back,
                                // onContentReady clears this claim's state.
                                returningFromResult = true;
                                startActivity(intentResult);
                            }
                        }

                        @Override
                        public void onErrorOccured(ErrorOutput errorOutput) {
                            // Claim failures go straight to the shared error display; the current
                            // selection is kept, so the user can press continue again.
                            MileForDelayActivity.this.showError(errorOutput, true);
                        }

                        @Override
                        public void onCanceled() {
                            System.out.println("Claim Reward service canceled.");
                        }
                    };
                    serviceRequest.execute(claimRewardInputWithHeader);

                } else if (MileForDelayActivity.this.views.pnrInput.getText().toString().equals("")) {
                    MileForDelayActivity.this.views.errorText.setText(getResources().getString(R.string.error_empty_input));
                    MileForDelayActivity.this.views.errorText.setVisibility(View.VISIBLE);
                } else {
                    ((BaseBonusActivity) BonusApplication.getCurrentActivity()).showLoading();
                    // The flight lookup uses spec 83 and the claim uses spec 84; both are sent
                    // under the "MFD1" screen code.
                    ServiceClient flightInfoRequest = new ServiceClient(ResponseSpecRegistry.getSpec(83), "MFD1");
                    FlightInfoInput requestData = new FlightInfoInput();
                    requestData.setPnr(MileForDelayActivity.this.views.pnrInput.getText().toString());
                    FlightInfoWithHeaderInput flightInfoWithHeaderInputObject = new FlightInfoWithHeaderInput();
                    flightInfoWithHeaderInputObject.setRequestData(requestData);
                    flightInfoRequest.listener = new ServiceClient.Listener() {
                        @Override
                        public void onStarted() {
                            System.out.println("Get Flight Info service started.");
                        }

                        @Override
                        public void onReceived(BaseOutputBean baseOutputBean) {
                            if (baseOutputBean instanceof FlightInfoWithHeaderOutput) {
                                FlightInfoWithHeaderOutput flightInfoOutput = (FlightInfoWithHeaderOutput) baseOutputBean;
                                ((BaseBonusActivity) BonusApplication.getCurrentActivity()).hideLoading();
                                FlightInfoOutput responseData = flightInfoOutput.getResponseData();
                                // An empty flight list shows a non-cancelable dialog with the
                                // server message. Dismissing it clears the PNR. Execution still
                                // continues below, binding an empty adapter.
                                if (responseData.getFlights().size() == 0) {
                                    GTDialog gtDialog = GTDialog.newInstance(
                                            "",
                                            flightInfoOutput.getResponseHeader().getResponseMsg(),
                                            0,
                                            GTDialog.DialogType.ERROR_DIALOG,
                                            getString(R.string.mile_for_delay_noFlight_popup_button),
                                            true
                                    );
                                    gtDialog.setCancelable(false);
                                    gtDialog.resultListener = new GTDialog.OnDialogResultListener() {
                                        @Override
                                        public void onResult(int dialogId, boolean noButton) {
                                            gtDialog.dismiss();
                                            MileForDelayActivity.this.views.pnrInput.setText("");
                                        }
                                    };
                                    gtDialog.show(getFragmentManager(), "EMPTY_FLIGHT_LIST");
                                }
                                // Every returned flight starts out selected. Each one whose
                                // "claimCode;subCode" pair, for example "A;B", equals a disabled
                                // parameter code is then moved to removeList and dropped from the
                                // selection.
                                flightList = responseData.getFlights();
                                // Flights whose claim code matches a disabled status cannot be selected
                                List<FlightItem> removeList = new ArrayList<FlightItem>();
                                selectedFlights.addAll(flightList);
                                for (FlightItem flightItem : flightList) {
                                    for (ParameterOutput parameterOutput : disabledStatusList) {
                                        if (parameterOutput.getParameterCode().equals(flightItem.getMileClaimCode() + ";" + flightItem.getMileClaimSubCode())) {
                                            removeList.add(flightItem);
                                            selectedFlights.remove(flightItem);
                                            break;
                                        }
                                    }
                                }
                                // Exactly one claimable flight keeps that flight preselected. For
                                // example, 3 flights with 2 disabled gives 2 == 3 - 1, so the
                                // single remaining flight stays selected and continue stays
                                // enabled.
                                if (removeList.size() == flightList.size() - 1) {
                                    updateContinueButton();
                                    singleFlightEligible = true;
                                } else {
                                    // With every flight disabled, a separate tracking event is
                                    // sent. Any other count, for example 3 flights with 1
                                    // disabled, clears the preselection so the user must pick
                                    // flights by hand.
                                    if (removeList.size() == flightList.size()) {
                                        HashMap<String, String> omniturePageInfo = new HashMap<String, String>();
                                        omniturePageInfo.put("OM.ButtonAction", "RotardaMilYeniPNRileTalep");
                                        VisilabsBridge.getInstance(MileForDelayActivity.this)
                                                .sendEvent("mobile_rotardamil_basvurutakip_uygunucusbulunamadi", omniturePageInfo);
                                    }
                                    selectedFlights.clear();
                                    singleFlightEligible = false;
                                }
                                removeList.clear();
                                // Recomputes the button after the selection changed: with flights
                                // listed and nothing selected, the button is disabled until a
                                // flight is ticked.
                                MileForDelayActivity.this.updateContinueButton();
                                flightListView.setAdapter(null);
                                // The adapter receives the disabled parameters along with the
                                // flights, and the item handler below reads each flight's disable
                                // flag.
                                FlightListAdapter flightListAdapter = new FlightListAdapter(MileForDelayActivity.this, flightList, disabledStatusList);
                                flightListView.setAdapter(flightListAdapter);
                                flightListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                        Callback.onItemClick(view);
                                        try {
                                            HashMap<String, String> omniturePageInfo = new HashMap<String, String>();
                                            omniturePageInfo.put("OM.ButtonAction", "RotardaMilUcusSec");
                                            VisilabsBridge.getInstance(MileForDelayActivity.this)
                                                    .sendEvent("mobile_rotardamil_basvurutakip", omniturePageInfo);
                                            FlightItem flightItem = (FlightItem) adapterView.getAdapter().getItem(i);
                                            // Disabled flights ignore taps. Otherwise the tap
                                            // toggles the item's selected flag, adds it to or
                                            // removes it from selectedFlights, and swaps the
                                            // checkbox drawable to match.
                                            if (!flightItem.getDisable()) {
                                                ImageView flightCheckbox = view.findViewById(R.id.item_checkbox);
                                                if (flightItem.getSelected()) {
                                                    flightItem.setSelected(Boolean.FALSE);
                                                    selectedFlights.remove(flightItem);
                                                    flightCheckbox.setBackground(ContextCompat.getDrawable(BonusApplication.getCurrentActivity(), R.drawable.pnr_flight_checkbox));
                                                } else {
                                                    flightItem.setSelected(Boolean.TRUE);
                                                    selectedFlights.add(flightItem);
                                                    flightCheckbox.setBackground(ContextCompat.getDrawable(BonusApplication.getCurrentActivity(), R.drawable.checkbox_selected));
                                                }
                                            }
                                            // Runs after every tap, including taps on disabled
                                            // items, so the enabled state always reflects whether
                                            // any flight is selected.
                                            MileForDelayActivity.this.updateContinueButton();
                                        } finally {
                                            Callback.onItemClick();
                                        }
                                    }
                                });
                            }
                        }

                        @Override
                        public void onErrorOccured(ErrorOutput errorOutput) {
                            // Both codes are parsed as integers. Only the pair return code 1 with
                            // reason code 2 gets the dialog that resets the lookup state; every
                            // other error uses the shared error display.
                            if (Integer.parseInt(errorOutput.getReturnCode()) == 1 && Integer.parseInt(errorOutput.getReasonCode()) == 2) {
                                ((BaseBonusActivity) BonusApplication.getCurrentActivity()).hideLoading();
                                GTDialog gtDialog = GTDialog.newInstance(
                                        "",
                                        errorOutput.getResponseMsg(),
                                        0,
                                        GTDialog.DialogType.ERROR_DIALOG,
                                        getString(R.string.mile_for_delay_noFlight_popup_button),
                                        false
                                );
                                gtDialog.setCancelable(false);
                                gtDialog.resultListener = new GTDialog.OnDialogResultListener() {
                                    @Override
                                    public void onResult(int dialogId, boolean noButton) {
                                        // Clears the lookup state whichever button closed the
                                        // dialog. Only the positive button additionally empties
                                        // the PNR field.
                                        flightList.clear();
                                        selectedFlights.clear();
                                        MileForDelayActivity.this.views.errorText.setVisibility(View.GONE);
                                        MileForDelayActivity.this.views.continueButton.setEnabled(true);
                                        flightListView.setAdapter(null);
                                        // -1 is the positive button
                                        if (dialogId == -1)
                                            MileForDelayActivity.this.views.pnrInput.setText("");
                                    }
                                };
                                gtDialog.show(getFragmentManager(), "EMPTY_FLIGHT_LIST");
                            } else {
                                MileForDelayActivity.this.showError(errorOutput, true);
                            }
                        }

                        @Override
                        public void onCanceled() {
                            // Shown for a cancelled flight lookup. The loading indicator shown
                            // before the request is not hidden here.
                            System.out.println("Get expire reward list service canceled.");
                        }
                    };
                    flightInfoRequest.execute(flightInfoWithHeaderInputObject);
                }
            } finally {
                Callback.onClick();
            }
        }
    }

    /**
     * Applies the enabled state, font, label and a fresh continue listener together, so it is safe
     * to call after any change to flightList or selectedFlights.
     */
    final void updateContinueButton() {

        // The button is disabled only when a list has been loaded and no flight is selected.
        // Before any lookup, or after a reset, it stays enabled so the lookup can run.
        if(flightList.size() > 0 && selectedFlights.size() <= 0)
            views.continueButton.setEnabled(false);
        else
            views.continueButton.setEnabled(true);

        views.continueButton.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        views.continueButton.setText(getResources().getString(R.string.mile_for_delay_button));
        views.continueButton.setOnClickListener(new MileForDelayActivity.ContinueClickListener());
    }
}
