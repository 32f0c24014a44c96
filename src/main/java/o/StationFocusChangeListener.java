/*
 * Drives the station-number field of the fuel payment screen. On focus it fills up to three
 * history rows from the activity's stored station numbers and shows the history panel; on focus
 * loss it hides the panel and hands the typed text to the activity's selectStation. Both
 * directions send an analytics event and ignore its failures. The listener reads and writes the
 * activity's stationPromptShown flag, selectedStationNums and views, and relies on its findStation
 * and adjustHistoryMargin.
 */
package o;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.bonuspay.fuelpay.FuelPayDetailActivity;
import com.solrotro.bonusapp.data.output.bonuspay.MerchantStationOutput;

import java.math.BigDecimal;
import java.util.HashMap;
import common.VisilabsBridge;

public final class StationFocusChangeListener implements View.OnFocusChangeListener {
    public final FuelPayDetailActivity activity;

    public StationFocusChangeListener(FuelPayDetailActivity fuelPayDetailActivity) {
        this.activity = fuelPayDetailActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        FuelPayDetailActivity fuelPayDetailActivity = this.activity;
        if (hasFocus) {
            // The history panel is shown only when stored station numbers exist; with none, the
            // else branch only sets the prompt flag.
            if (fuelPayDetailActivity.selectedStationNums.length > 0) {
                // On the first such focus the soft keyboard is hidden and focus is moved to a
                // dummy view; setting the flag keeps this from happening again.
                if (!fuelPayDetailActivity.stationPromptShown) {
                    ((InputMethodManager) fuelPayDetailActivity.getSystemService("input_method")).hideSoftInputFromWindow(fuelPayDetailActivity.views.stationText.getWindowToken(), 0);
                    // The dummy view is looked up first because the layout might not contain it;
                    // without it focus simply stays put.
                    if (fuelPayDetailActivity.findViewById(R.id.dummy_focus) != null) {
                        fuelPayDetailActivity.findViewById(R.id.dummy_focus).requestFocus();
                    }
                    fuelPayDetailActivity.stationPromptShown = true;
                }
                // Show up to three of the known stations as quick choices.
                BigDecimal[] bigDecimalArr = fuelPayDetailActivity.selectedStationNums;
                // Each branch hides the rows past the count: with two stored numbers rows 1 and 2
                // are visible and row 3 is gone, and with five numbers only the first three are
                // shown.
                if (bigDecimalArr.length == 1) {
                    MerchantStationOutput firstStation = fuelPayDetailActivity.findStation(bigDecimalArr[0]);
                    // When findStation returns null the row's texts are left as they were, yet the
                    // row is still made visible.
                    if (firstStation != null) {
                        fuelPayDetailActivity.views.historyNumber1.setText(firstStation.getStationNum().toString());
                        fuelPayDetailActivity.views.historyName1.setText(VMMoreMenu.formatName(firstStation.getStationName(), ' '));
                    }
                    fuelPayDetailActivity.views.historyLinear1.setVisibility(View.VISIBLE);
                    fuelPayDetailActivity.views.historyLinear2.setVisibility(View.GONE);
                    fuelPayDetailActivity.views.historyLinear3.setVisibility(View.GONE);
                } else if (bigDecimalArr.length == 2) {
                    MerchantStationOutput firstStation = fuelPayDetailActivity.findStation(bigDecimalArr[0]);
                    if (firstStation != null) {
                        fuelPayDetailActivity.views.historyNumber1.setText(firstStation.getStationNum().toString());
                        fuelPayDetailActivity.views.historyName1.setText(VMMoreMenu.formatName(firstStation.getStationName(), ' '));
                    }
                    MerchantStationOutput secondStation = fuelPayDetailActivity.findStation(fuelPayDetailActivity.selectedStationNums[1]);
                    if (secondStation != null) {
                        fuelPayDetailActivity.views.historyNumber2.setText(secondStation.getStationNum().toString());
                        fuelPayDetailActivity.views.historyName2.setText(VMMoreMenu.formatName(secondStation.getStationName(), ' '));
                    }
                    fuelPayDetailActivity.views.historyLinear1.setVisibility(View.VISIBLE);
                    fuelPayDetailActivity.views.historyLinear2.setVisibility(View.VISIBLE);
                    fuelPayDetailActivity.views.historyLinear3.setVisibility(View.GONE);
                } else if (bigDecimalArr.length >= 3) {
                    MerchantStationOutput firstStation = fuelPayDetailActivity.findStation(bigDecimalArr[0]);
                    if (firstStation != null) {
                        fuelPayDetailActivity.views.historyNumber1.setText(firstStation.getStationNum().toString());
                        fuelPayDetailActivity.views.historyName1.setText(VMMoreMenu.formatName(firstStation.getStationName(), ' '));
                    }
                    MerchantStationOutput secondStation = fuelPayDetailActivity.findStation(fuelPayDetailActivity.selectedStationNums[1]);
                    if (secondStation != null) {
                        fuelPayDetailActivity.views.historyNumber2.setText(secondStation.getStationNum().toString());
                        fuelPayDetailActivity.views.historyName2.setText(VMMoreMenu.formatName(secondStation.getStationName(), ' '));
                    }
                    MerchantStationOutput thirdStation = fuelPayDetailActivity.findStation(fuelPayDetailActivity.selectedStationNums[2]);
                    if (thirdStation != null) {
                        fuelPayDetailActivity.views.historyNumber3.setText(thirdStation.getStationNum().toString());
                        fuelPayDetailActivity.views.historyName3.setText(VMMoreMenu.formatName(thirdStation.getStationName(), ' '));
                    }
                    fuelPayDetailActivity.views.historyLinear1.setVisibility(View.VISIBLE);
                    fuelPayDetailActivity.views.historyLinear2.setVisibility(View.VISIBLE);
                    fuelPayDetailActivity.views.historyLinear3.setVisibility(View.VISIBLE);
                }
                // The panel is revealed only after its rows are filled, and the margin is adjusted
                // once the row visibilities are final.
                fuelPayDetailActivity.views.paymentHistoryLayout.setVisibility(View.VISIBLE);
                fuelPayDetailActivity.adjustHistoryMargin();
            } else {
                // With no stored stations the flag is set anyway, so the keyboard-hiding step is
                // skipped on later focuses.
                fuelPayDetailActivity.stationPromptShown = true;
            }
            try {
                HashMap hashMap = new HashMap();
                // This focus event uses the ButtonAction key and no card product number, unlike
                // the focus-loss event below.
                hashMap.put("OM.ButtonAction", "BPdeAractaOdemeIstasyonNoSecim");
                VisilabsBridge.getInstance(fuelPayDetailActivity).sendEvent("mobile_BPde_Aractaodeme", hashMap);
            } catch (Exception e) {
                // analytics failures are ignored
            }
        } else {
            // On focus loss the panel is hidden before the typed text is applied as the selected
            // station.
            fuelPayDetailActivity.views.paymentHistoryLayout.setVisibility(View.GONE);
            fuelPayDetailActivity.selectStation(fuelPayDetailActivity.views.stationText.editText.getText().toString(), false);
            try {
                HashMap hashMap = new HashMap();
                // A null selected card throws here inside the try, so only the analytics event is
                // lost, not the station selection.
                hashMap.put("OM.urun", "URN_" + fuelPayDetailActivity.selectedCard.getProductNumber().toString());
                hashMap.put("OM.urun_action", "BPdeAractaOdemeIstasyonNoSecimi");
                hashMap.put("OM.urun_BPdeAractaOdeme_istasyonnosecimi", fuelPayDetailActivity.views.stationText.editText.getText().toString());
                VisilabsBridge.getInstance(fuelPayDetailActivity).sendEvent("mobile_BPde_Aractaodeme", hashMap);
            } catch (Exception e) {
                // analytics failures are ignored
            }
        }
    }
}
