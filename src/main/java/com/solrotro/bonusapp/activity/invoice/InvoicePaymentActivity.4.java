package com.solrotro.bonusapp.activity.invoice;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountItem;
import com.solrotro.bonusapp.data.output.invoice.ControlListItem;
import com.solrotro.bonusapp.data.output.invoice.FirmListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsCheckOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsListOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoiceListOutput;
import com.solrotro.bonusapp.data.output.invoice.TypeListItem;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import common.VisilabsBridge;

public class InvoicePaymentActivity extends BaseBonusActivity {

    public static int pageFlag = 74;
    // Counters stepped along the listener paths; their parity selects branches.
    private static int sequenceCounter = 1;
    private static int lastSequence;

    // View references
    private ViewHolder panel;

    private boolean loading = false;
    /**
     * The typed texts start empty rather than null, so string comparisons on them are valid before
     * the first edit.
     */
    private String typedFirm = "";
    private boolean controlsReady;
    private boolean partsReady;
    private String typedInvoice = "";

    private String lastQuery;

    private ControlListItem selectedControl;
    private InvoiceListOutput invoiceListOutput;
    private InvoiceListItem selectedInvoice;
    private InvoiceControlPartsCheckOutput partsCheckOutput;
    private InvoiceControlPartsListOutput partsListOutput;
    private FirmListItem selectedFirm;
    private List<TypeListItem> typeItems;
    private TypeListItem selectedType;

    private List<CardItem> cards = null;
    private List<CustomerAccountItem> accounts = null;
    private List<ControlListItem> controlItems;
    /**
     * Amount starts at zero rather than null, so arithmetic on it is valid before any input.
     */
    private BigDecimal amount = BigDecimal.ZERO;

    private void setCustomView() {
        View view = findViewById(R.id.activityMainLayout);
        // A global layout listener fires on every layout pass, so this check runs again each time
        // the keyboard opens or closes. It is not removed here, so it lives as long as the view
        // tree.
        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            view.getWindowVisibleDisplayFrame(r);
            int screenHeight = view.getRootView().getHeight();

            // 0.15 ratio is perhaps enough to determine keypad height.
            int keypadHeight = screenHeight - r.bottom;
            boolean isKeyboardShown = false;

            // The keyboard counts as open when the hidden strip below the visible frame is over
            // 15% of the root height. For a 2000 px root view with r.bottom at 1600, the strip is
            // 400 px, above the 300 px limit, so it counts as shown. A 100 px system bar stays
            // under the limit.
            if (keypadHeight > screenHeight * 0.15) {
                isKeyboardShown = true;
            }

            if (isKeyboardShown) {
                int i = sequenceCounter + 9;
                lastSequence = i % 128;
                panel.layoutToggle.setVisibility(i % 2 != 0 ? 95 : View.GONE);
            } else {
                // The toggle row is shown again whenever the keyboard is judged hidden.
                panel.layoutToggle.setVisibility(View.VISIBLE);
                int i = lastSequence + 7;
                sequenceCounter = i % 128;
            }
        });

        // The amount field finishes on a hardware Enter key or IME DONE. IME NEXT finishes it only
        // when partsLayout is GONE, because then there is no visible field for NEXT to move to.
        panel.amountEdit.setOnEditorActionListener((v, actionId, event) -> {
            boolean done = false;
            if (event != null) {
                int i = sequenceCounter + 97;
                lastSequence = i % 128;
                done = event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
            if (!done) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    done = true;
                } else if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    int i = sequenceCounter + 121;
                    lastSequence = i % 128;
                    done = panel.partsLayout.getVisibility() == View.GONE;
                }
            }
            if (done) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(v.getWindowToken(), 0);
                panel.amountEdit.clearFocus();
                // The scroll is posted so it runs on a later pass of the UI queue, after the focus
                // clear and keyboard hide above. Scrolling to contentView's bottom brings the
                // lower part of the form into view.
                panel.scrollView.post(() -> {
                    int i2 = lastSequence + 69;
                    sequenceCounter = i2 % 128;
                    panel.scrollView.scrollTo(0, panel.contentView.getBottom());
                    int i3 = sequenceCounter + 9;
                    lastSequence = i3 % 128;
                });
            }
            int i7 = sequenceCounter + 39;
            lastSequence = i7 % 128;
            if (i7 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            // Returning false leaves the action unconsumed, so the framework still applies its
            // default handling, such as moving focus on NEXT.
            return false;
        });

        panel.amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The field's full current text is forwarded after every edit, so clearing the
                // field passes an empty string rather than nothing.
                InvoicePaymentActivity activity = InvoicePaymentActivity.this;
                activity.onAmountTextChanged(activity.panel.amountEdit.getText().toString());
            }
        });

        panel.invoiceEdit.setOnEditorActionListener((v, actionId, event) -> {
            int i = sequenceCounter + 19;
            lastSequence = i % 128;
            // Enter or DONE always finishes the invoice field. NEXT finishes it only when
            // invoiceLayout is GONE. Any other action is passed through untouched.
            if ((event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)
                    && actionId != EditorInfo.IME_ACTION_DONE) {
                if (actionId != EditorInfo.IME_ACTION_NEXT) {
                    return false;
                }
                if (panel.invoiceLayout.getVisibility() != View.GONE) {
                    return false;
                }
            }

            InputMethodManager imm = (InputMethodManager)
                    getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            panel.invoiceEdit.clearFocus();

            // The scroll is deferred in the same way as for the amount field.
            panel.scrollView.post(this::scrollAfterInvoiceInput);
            int i4 = lastSequence + 33;
            sequenceCounter = i4 % 128;
            return false;
        });

        panel.invoiceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                InvoicePaymentActivity activity = InvoicePaymentActivity.this;
                activity.onInvoiceTextChanged(activity.panel.invoiceEdit.getText().toString());
            }
        });

        panel.dueEdit.setOnEditorActionListener((v, actionId, event) -> {
            boolean done = false;
            if (event != null) {
                int i = lastSequence + 123;
                sequenceCounter = i % 128;
                done = event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
            // The due field uses the same finishing rule: Enter or DONE always, NEXT only when
            // nothing else is meant to take focus, other actions ignored.
            if (!done && actionId != EditorInfo.IME_ACTION_DONE) {
                if (actionId != EditorInfo.IME_ACTION_NEXT) {
                    int i = sequenceCounter + 115;
                    lastSequence = i % 128;
                    return false;
                }
                int i = sequenceCounter + 63;
                lastSequence = i % 128;
                int visibility = panel.dueLayout.getVisibility();
                if (i % 2 != 0 ? visibility != 1 : visibility != View.GONE) {
                    int i2 = sequenceCounter + 115;
                    lastSequence = i2 % 128;
                    return false;
                }
            }
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            panel.dueEdit.clearFocus();
            panel.scrollView.post(this::scrollAfterDueInput);
            int i12 = sequenceCounter + 115;
            lastSequence = i12 % 128;
            return false;
        });

        panel.dueEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                InvoicePaymentActivity activity = InvoicePaymentActivity.this;
                activity.onDueTextChanged(activity.panel.dueEdit.getText().toString());
            }
        });

        panel.cardEdit.setOnEditorActionListener((v, actionId, event) -> {
            int i = lastSequence + 43;
            sequenceCounter = i % 128;
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            boolean done = false;
            if (event != null) {
                int i2 = lastSequence + 117;
                sequenceCounter = i2 % 128;
                if (i2 % 2 == 0) {
                    done = event.getKeyCode() == 43;
                } else {
                    done = event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
                }
            }
            // For the card field, NEXT finishes only when firmLayout is GONE, because the firm
            // field is the one NEXT would move to.
            if (!done && actionId != EditorInfo.IME_ACTION_DONE) {
                if (actionId != EditorInfo.IME_ACTION_NEXT) {
                    return false;
                }
                int i3 = sequenceCounter + 81;
                lastSequence = i3 % 128;
                if (panel.firmLayout.getVisibility() != View.GONE) {
                    return false;
                }
            }
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(v.getWindowToken(), 0);
            panel.cardEdit.clearFocus();

            panel.scrollView.post(() -> {
                int i4 = sequenceCounter + 9;
                lastSequence = i4 % 128;
                panel.scrollView.scrollTo(0, panel.contentView.getBottom());
                int i5 = sequenceCounter + 93;
                lastSequence = i5 % 128;
                if (i5 % 2 != 0) {
                    int i6 = 16 / 0;
                }
            });
            return false;
        });

        panel.cardEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                InvoicePaymentActivity activity = InvoicePaymentActivity.this;
                activity.onCardTextChanged(activity.panel.cardEdit.getText().toString());
            }
        });

        panel.controlEdit.setOnEditorActionListener((v, actionId, event) -> {
            boolean done = false;
            if (event != null) {
                int i = sequenceCounter + 81;
                lastSequence = i % 128;
                if (i % 2 != 0) {
                    done = event.getKeyCode() == 114;
                } else {
                    done = event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
                }
            }
            // For the control field, NEXT always counts as finishing, just like Enter and DONE.
            if (!done && actionId != EditorInfo.IME_ACTION_DONE
                    && actionId != EditorInfo.IME_ACTION_NEXT) {
                return false;
            }
            InputMethodManager imm = (InputMethodManager)
                    getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            panel.controlEdit.clearFocus();
            panel.scrollView.post(this::scrollAfterControlInput);
            int i5 = lastSequence + 25;
            sequenceCounter = i5 % 128;
            return false;
        });
        panel.controlEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                InvoicePaymentActivity activity = InvoicePaymentActivity.this;
                activity.onControlTextChanged(activity.panel.controlEdit.getText().toString());
            }
        });
        panel.firmEdit.setOnEditorActionListener((v, actionId, event) -> {
            boolean done = false;
            if (event != null) {
                int i = sequenceCounter + 49;
                lastSequence = i % 128;
                int keyCode = event.getKeyCode();
                done = i % 2 != 0 ? keyCode == 100 : keyCode == KeyEvent.KEYCODE_ENTER;
            }
            // The firm field finishes only on Enter or DONE. NEXT and every other action fall
            // through unhandled.
            if (!done && actionId != EditorInfo.IME_ACTION_DONE) {
                return false;
            }

            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(v.getWindowToken(), 0);
            panel.firmEdit.clearFocus();
            panel.scrollView.post(this::scrollAfterFirmInput);
            int i1 = sequenceCounter + 121;
            lastSequence = i1 % 128;
            return false;
        });

        panel.writeButton.setmOnClickListener(new WriteButtonClickListener());

        panel.layoutToggle.setOnClickListener(new LayoutToggleClickListener());

        panel.typeCombo.setmOnComboCliked(this::onTypeComboClicked);
        // Selection arrives as the display text of the chosen entry, not as the item itself.
        panel.typeCombo.setmOnItemSelected(item -> {
            TypeListItem typeListItem = this.selectedType;
            boolean unchanged = false;
            if (typeListItem != null) {
                int i = lastSequence + 103;
                sequenceCounter = i % 128;
                // Picking the type that is already selected skips the lookup, the analytics and
                // the refresh below.
                unchanged = item.equals(typeListItem.getInvoiceTypeNameText());
                if (i % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }
            if (!unchanged) {
                // The first entry whose display name equals the picked text wins, so duplicate
                // names always resolve to the earliest one. If nothing matches, selectedType keeps
                // its previous value, which may still be null.
                Iterator<TypeListItem> iterator = this.typeItems.iterator();
                while (iterator.hasNext()) {
                    int i = sequenceCounter + 79;
                    lastSequence = i % 128;
                    TypeListItem invoiceTypeItem = iterator.next();
                    if (invoiceTypeItem.getInvoiceTypeNameText().equals(item)) {
                        int i2 = lastSequence + 63;
                        sequenceCounter = i2 % 128;
                        this.selectedType = invoiceTypeItem;
                        break;
                    }
                }
                // The error mark and type hint are cleared only when a type is actually held.
                if (this.selectedType != null) {
                    panel.typeCombo.setErroneous(false);

                    panel.typeLayout.setVisibility(View.GONE);
                    // Analytics failures are caught and logged so they never stop the selection
                    // from taking effect.
                    try {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("OM.event_fatura_faturatipi", this.selectedType.getInvoiceTypeNameText());
                        VisilabsBridge.getInstance(this).sendEvent("mobile_FaturaOdemeleriYeniFatura", map);
                    } catch (Exception e) {
                        e.getLocalizedMessage();
                        GBApplication.isLogEnabled();
                    }
                }
                // Fields and form state are refreshed even when no entry matched the picked text.
                updateTypeFields();
                updateFormState();
            }
            int i3 = sequenceCounter + 63;
            lastSequence = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 69 / 0;
            }
        });

        panel.controlCombo.setmOnComboCliked(this::onControlComboClicked);
        panel.controlCombo.setmOnItemSelected(item -> {
            // Re-picking the control type already held returns at once, with no tracking or
            // refresh.
            ControlListItem controlListItem = this.selectedControl;
            if (controlListItem != null) {
                int i = sequenceCounter + 77;
                lastSequence = i % 128;
                if (item.equals(controlListItem.getControlTypeNameText())) {
                    return;
                }
            }
            // Matching is by display name, first hit wins. On no match the earlier selectedControl
            // is kept, but the hint and error state change only if one is held.
            Iterator<ControlListItem> it = this.controlItems.iterator();
            int i3 = lastSequence + 9;
            sequenceCounter = i3 % 128;
            while (it.hasNext()) {
                ControlListItem controlListItem2 = it.next();
                if (controlListItem2.getControlTypeNameText().equals(item)) {
                    this.selectedControl = controlListItem2;
                    break;
                }
            }
            if (this.selectedControl != null) {
                panel.controlCombo.setErroneous(false);
                panel.controlHint.setVisibility(View.GONE);
                // Tracking errors are swallowed and logged so selection handling continues.
                try {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("OM.event_fatura_tesisattipi", this.selectedControl.getControlTypeNameText());
                    VisilabsBridge.getInstance(this).sendEvent("mobile_FaturaOdemeleriYeniFatura", hashMap);
                } catch (Exception e2) {
                    e2.getLocalizedMessage();
                    GBApplication.isLogEnabled();
                }
            }
            // These refreshes run on every changed pick, whether or not a matching control was
            // found.
            updateControlFields();
            updateControlFormState();
        });
        int i6 = sequenceCounter + 101;
        lastSequence = i6 % 128;
        if (i6 % 2 != 0) {
            ((InvoicePaymentActivity) null).callSuperHashCode();
        }
    }
}
