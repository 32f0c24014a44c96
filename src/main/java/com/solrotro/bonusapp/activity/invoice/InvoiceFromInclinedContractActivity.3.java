package com.solrotro.bonusapp.activity.invoice;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.data.output.invoice.CollectionToolListItem;
import com.solrotro.bonusapp.data.output.invoice.ControlListItem;
import com.solrotro.bonusapp.data.output.invoice.FirmListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsListOutput;
import com.solrotro.bonusapp.data.output.invoice.TypeListItem;
import com.solrotro.bonusapp.ui.widgetgb.DialogSelectCombobox;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import common.InclinedContractData;
import common.ResourceHelper;
import common.VisilabsBridge;
import o.ParamStore;

public class InvoiceFromInclinedContractActivity extends BaseBonusActivity {
    
    public static long serialVersionUID = -3697000431792680182L;
    static int counter = 1;
    static int otherCounter = 0;
    public static char[] encodedChars = { '\u8f8d' };
    private HashMap<String, CollectionToolListItem> itemsByKey;

    boolean sameSelection = true;
    private String pageName = "mobile_FaturaOdemeleriYeniFatura";
    FirmListItem currentFirm;
    private boolean dummyFocused = false;
    private InclinedContractData inclinedData;
    private List<TypeListItem> typeItems;
    TypeListItem selectedType;
    String selectedTypeName;
    InvoiceFromInclinedContractActivity.Views views;
    InvoiceControlPartsListOutput controlPartsOutput;
    ControlListItem controlItem;
    
    /**
     * True only when firm, type and control all equal the contract data.
     */
    private boolean isSameSelection() {
        if (!(currentFirm.equals(inclinedData.firm) && selectedType.equals(inclinedData.type))) {
            return false;
        }
        return controlItem.equals(inclinedData.control);
    }

    private void setTypeSelectionListener() {

        views.comboBox.setmOnItemSelected((final String selectedName) -> {
            // Picking the type that is already selected returns early, so nothing is rebound or
            // recomputed.
            if (selectedType != null) {
                if (selectedName.equals(selectedType.getInvoiceTypeNameText())) {
                    return;
                }
            }

            findSelectedType(selectedName);
            boolean enabled = selectedType != null;
            bindComboBox(enabled, views.comboBox, views.typeLabel, "OM.event_fatura_faturatipi", selectedType.getInvoiceTypeNameText());

            updateSummary();
            // Only firm and type are compared here; isSameSelection also requires the control item
            // to match.
            if (currentFirm.equals(inclinedData.firm) && selectedType.equals(inclinedData.type)) {
                sameSelection = true;
                setShortcut();
            } else {
                sameSelection = false;
                setItemInvoker();
            }
        });
    }

    private void findSelectedType(final String selectedName) {
        // The first type whose name matches wins. If none matches, selectedType keeps its previous
        // value.
        for (Iterator<TypeListItem> it = typeItems.iterator(); it.hasNext();) {
            TypeListItem typeListItem = it.next();
            if (!((typeListItem.getInvoiceTypeNameText()).equals(selectedName))) {
                continue;
            } else {
                selectedType = typeListItem;
                break;
            }
        }
    }

    private void trackComboClick(final DialogSelectCombobox comboBox, String action) {
        comboBox.setmOnComboCliked(() -> {
            try {
                final HashMap<String, String> customParameters = new HashMap<String, String>();
                customParameters.put("OM.ButtonAction", action);
                VisilabsBridge.getInstance(InvoiceFromInclinedContractActivity.this).sendEvent(InvoiceFromInclinedContractActivity.this.pageName, customParameters);
            } catch (final Exception ex) {
                ex.getLocalizedMessage();
                GBApplication.isLogEnabled();
            }
        });
    }

    private void setDoneActionListener(final EditText editText) {

        editText.setOnEditorActionListener((final TextView v, final int actionId, final KeyEvent event) -> {
            // Key code 66 is KEYCODE_ENTER, and action ids 6 and 5 are IME_ACTION_DONE and
            // IME_ACTION_NEXT. Returning false leaves the event to the default handling as well.
            if ((event != null && event.getKeyCode() == 66) || actionId == 6 || actionId == 5) {
               
                final InputMethodManager inputMethodManager = (InputMethodManager)this.getSystemService("input_method");
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                
                editText.clearFocus();
                
                // Posting defers the scroll until the layout has settled after the keyboard
                // closes, so lastRow's bottom is measured at its final position.
                views.scrollView.post((Runnable) this::scrollToBottom);
            }
            return false;
        });
    }

    
    public final void scrollToBottom() {
        views.scrollView.scrollTo(0, views.lastRow.getBottom());
    }

    /**
     * Hides the footer while the soft keyboard covers more than 15% of the screen,
     * and moves the focus to the dummy view the first time the footer is shown.
     */
    private void setKeyboardListener() {
        final View rootLayout = findViewById(R.id.activityMainLayout);
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                () -> {
                    Rect r = new Rect();
                    rootLayout.getWindowVisibleDisplayFrame(r);
                    // The keyboard counts as open when it hides over 15% of the root height. For
                    // example, with a root height of 2000 and a visible bottom of 1200, the
                    // difference is 800, which is above 300, so the footer is hidden.
                    final int heightDiff = rootLayout.getRootView().getHeight() - (r.bottom);
                    if (heightDiff > rootLayout.getRootView().getHeight() * 0.15) {
                        views.footer.setVisibility(View.GONE);
                    } else {
                        views.footer.setVisibility(View.VISIBLE);
                        // The flag makes the focus move to the dummy view only the first time the
                        // footer is shown, not on every layout pass.
                        if (!dummyFocused) {
                            final View viewById = findViewById(R.id.dummy_focus);
                            viewById.requestFocus();
                            dummyFocused = true;
                        }
                    }
                });
    }

    @Override
    public final void loadData() {
        dataLoaded = false;
        inclinedData = (InclinedContractData) (ParamStore.get("INVOICE_INCLINED_CONTRACT_DATA"));
        if (inclinedData.firm != null) {
            setGroupDividerEnabled();
        }
    }

    @Override
    public final String getScreenCode() {
        String s;
        if (sameSelection) {
            s = "IICN";
        } else {
            s = "ICN1";
        }
        return s;
    }

    private void setFirm(final FirmListItem currentFirm) {
        // Firms are compared by firm number, not by object. A different object with the same
        // number changes nothing, and the first firm is always applied.
        if (this.currentFirm == null || currentFirm.getFirmNumber().intValue() != this.currentFirm.getFirmNumber().intValue()) {
            this.currentFirm = currentFirm;

            views.firmRow.firmName.setText(currentFirm.getNameText());
            views.firmRow.firmButton.setBackground(ResourceHelper.getDrawable(this, R.drawable.selector_settings_button_with_right_arrow_with_sub_text));
            views.separator.setVisibility(View.GONE);
            setBackgroundResource();
            // sameSelection records whether the chosen firm is the contract's own firm, and
            // getScreenCode reports it.
            if (currentFirm.getFirmNumber().intValue() == inclinedData.firm.getFirmNumber().intValue()) {
                sameSelection = true;
                setVisibility();
            } else {
                sameSelection = false;
                setPopupCallback();
            }
        }
    }

    private boolean hasDataValues(final int index) {
        return controlPartsOutput.getControlPartsList().get(index).getDataValueList() != null
                && controlPartsOutput.getControlPartsList().get(index).getDataValueList().size() > 0
                && controlPartsOutput.getControlPartsList().get(index).getDataValueList().get(index).getDataValueText() != null
                && !controlPartsOutput.getControlPartsList().get(index).getDataValueList().get(index).getDataValueText().isEmpty();
    }

    private void setupViews() {
        // With no output or an empty parts list, no views are built.
        if (controlPartsOutput == null) {
            return;
        }

        if (controlPartsOutput.getControlPartsList() != null && controlPartsOutput.getControlPartsList().size() > 0) {
            setSplitBackground();
            setTransitioning();
            setTabContainer();
            setStackedBackground();
            setCustomView();
        }
    }
}
