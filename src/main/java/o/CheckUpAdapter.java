package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.cards.apply.checkup.CheckUpQrScannerActivity;
import com.solrotro.bonusapp.activity.cards.apply.checkup.VMCheckUpItem;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.ui.widgetgb.CheckupAmoutText;
import com.solrotro.bonusapp.ui.widgetgb.CheckupEditText;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingUtil;
import agent.Callback;
import app.CheckupEditorActionListener;
import app.CheckupFocusChangeListener;
import common.InputValidator;
import common.DecoderState;
import common.VisilabsBridge;
import androidx.lifecycle.MutableLiveData;

/**
 * Check-up öğeleri için liste adapteri.
 */
public final class CheckUpAdapter extends RecyclerView.Adapter<CheckUpAdapter.ViewHolder> {

    // Dallanma sayaçları
    private static int callCounter;
    private static int callSeed = 1;
    // Gömülü metin çözücüsünün tablosu
    public static char divisor = '\u0001';
    public static char[] alphabet = {'\u35c8'};
    private final List<VMCheckUpItem> items;
    private final LifecycleOwner callback;
    private final MutableLiveData<Boolean> expandedState;
    private final MutableLiveData<Boolean> detailsShownState;
    private final MutableLiveData<Integer> selectedPositionState;
    private final MutableLiveData<ErrorOutput> errorState;

    public CheckUpAdapter(List<VMCheckUpItem> items, LifecycleOwner callback) {
        Intrinsics.checkNotNullParameter(items, "");
        Intrinsics.checkNotNullParameter(callback, "");

        this.items = items;
        this.callback = callback;

        this.expandedState = new MutableLiveData<>(Boolean.FALSE);
        this.detailsShownState = new MutableLiveData<>(Boolean.FALSE);
        this.selectedPositionState = new MutableLiveData<>(Integer.valueOf(-1));
        this.errorState = new MutableLiveData<ErrorOutput>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        callSeed = (callCounter + 29) % 128;
        ViewHolder viewHolder = createViewHolder(parent);
        callSeed = (callCounter + 35) % 128;
        if (callSeed % 2 != 0) {
            return viewHolder;
        }
        int length = ((Object[]) null).length;
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        callCounter = (callSeed + 111) % 128;
        bindItem(holder, position);
        callCounter = (callSeed + 123) % 128;
    }

    @Override
    public int getItemCount() {
        callSeed = (callCounter + 59) % 128;
        if (callSeed % 2 != 0) {
            return this.items.size();
        }
        int size = this.items.size();
        int length = ((Object[]) null).length;
        return size;
    }

    public final List<VMCheckUpItem> getItems() {
        callSeed = (callCounter + 31) % 128;
        List<VMCheckUpItem> updated = this.items;
        callSeed = (callCounter + 43) % 128;
        if (callSeed % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return updated;
    }

    public final MutableLiveData<Boolean> getExpandedState() {
        callCounter = (callSeed + 49) % 128;
        MutableLiveData<Boolean> expandedState = this.expandedState;
        callCounter = (callSeed + 85) % 128;
        return expandedState;
    }

    public final MutableLiveData<Integer> getSelectedPosition() {
        callCounter = (callSeed + 17) % 128;
        MutableLiveData<Integer> selectedPositionState = this.selectedPositionState;
        callCounter = (callSeed + 61) % 128;
        if (callCounter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return selectedPositionState;
    }

    public final MutableLiveData<ErrorOutput> getErrorState() {
        callSeed = (callCounter + 73) % 128;
        MutableLiveData<ErrorOutput> errorState = this.errorState;
        callSeed = (callCounter + 119) % 128;
        if (callSeed % 2 == 0) {
            return errorState;
        }
        return errorState;
    }

    public final MutableLiveData<Boolean> getDetailsShownState() {
        callCounter = (callSeed + 21) % 128;
        MutableLiveData<Boolean> detailsShownState = this.detailsShownState;
        if (callCounter % 2 != 0) {
            int crash = 85 / 0;
        }
        callCounter = (callSeed + 95) % 128;
        return detailsShownState;
    }

    private ViewHolder createViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, R.layout.item_checkup_recycler, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "");
        CheckupBinding binding = (CheckupBinding) inflated;
        binding.setLifecycleOwner(this.callback);
        ViewHolder viewHolder = new ViewHolder(binding);
        callCounter = (callSeed + 61) % 128;
        return viewHolder;
    }

    private void bindItem(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "");
        for (Runnable unbinder : holder.unbinders) {
            unbinder.run();
        }
        holder.unbinders.clear();
        VMCheckUpItem item = this.items.get(position);
        item.setPosition(position);
        Intrinsics.checkNotNullParameter(item, "");
        holder.binding.setItem(item);
        holder.binding.executePendingBindings();
        setupIncomeInput(holder);
        setupBarcodeInput(holder);

        CheckupBinding binding = holder.binding;
        binding.layoutContent.setOnClickListener(view -> {
            callSeed = (callCounter + 107) % 128;
            boolean even = callSeed % 2 == 0;
            onDetailButtonClick(item, this, position, view);
            if (even) {
                int length = ((Object[]) null).length;
            }
            callCounter = (callSeed + 39) % 128;
            if (callCounter % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        });
        binding.buttonCancel.setOnClickListener(view -> {
            callSeed = (callCounter + 81) % 128;
            boolean even = callSeed % 2 == 0;
            onQrButtonClick(this, item, view);
            if (even) {
                ((Object) null).hashCode();
            }
        });
        binding.buttonConfirm.setOnClickListener(view -> {
            callCounter = (callSeed + 45) % 128;
            onBarcodeButtonClick(this, holder, item, view);
            callSeed = (callCounter + 31) % 128;
            if (callSeed % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        });

        observeFor(holder, item.isDetailServiceCalling(), isExpanded -> {
            callSeed = (callCounter + 123) % 128;
            onExpandedChanged(this, isExpanded);
            callSeed = (callCounter + 87) % 128;
        });
        observeFor(holder, item.isDetailServiceCalled(), isExpanded -> {
            callSeed = (callCounter + 33) % 128;
            onDetailToggled(this, position, holder, item, isExpanded);
            callSeed = (callCounter + 89) % 128;
        });
        observeFor(holder, item.getDocumentStatus(), status -> {
            callCounter = (callSeed + 5) % 128;
            boolean odd = callCounter % 2 != 0;
            applyDocumentStatus(item, holder, status);
            if (odd) {
                ((Object) null).hashCode();
            }
        });
        observeFor(holder, item.getErrorOutputLive(), errorOutput -> {
            callCounter = (callSeed + 95) % 128;
            boolean odd = callCounter % 2 != 0;
            onErrorShown(this, errorOutput);
            if (odd) {
                ((Object) null).hashCode();
            }
            callCounter = (callSeed + 45) % 128;
        });
        observeFor(holder, item.isActionServiceCalled(), actionCalled -> {
            callCounter = (callSeed + 125) % 128;
            boolean odd = callCounter % 2 != 0;
            onCallServiceChanged(this, item, actionCalled);
            if (odd) {
                int crash = 20 / 0;
            }
            callSeed = (callCounter + 119) % 128;
            if (callSeed % 2 == 0) {
                int crash = 4 / 0;
            }
        });

        if (position == 0) {
            binding.layoutContent.performClick();
            callSeed = (callCounter + 69) % 128;
        }
        callCounter = (callSeed + 77) % 128;
    }

    private <T> void observeFor(ViewHolder holder, LiveData<T> data, Observer<T> observer) {
        data.observe(this.callback, observer);
        holder.unbinders.add(() -> data.removeObserver(observer));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        final CheckupBinding binding;
        final List<Runnable> unbinders = new ArrayList<>();

        public ViewHolder(CheckupBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "");
            this.binding = binding;
        }
    }

    private void hideOthers(int current) {
        callCounter = (callSeed + 11) % 128;
        int size = this.items.size();
        int i = 0;
        while (i < size) {
            callCounter = (callSeed + 51) % 128;
            if (callCounter % 2 != 0) {
                ((Object) null).hashCode();
                if (current != i) {
                    this.items.get(i).isContentVisible().setValue(Boolean.FALSE);
                }
            } else if (current != i) {
                this.items.get(i).isContentVisible().setValue(Boolean.FALSE);
            }
            i++;
        }
    }

    private static void startQrFlow(CheckUpAdapter self, VMCheckUpItem item) {
        callSeed = (callCounter + 5) % 128;
        if (callSeed % 2 != 0) {
            Intrinsics.checkNotNullParameter(self, "");
            Intrinsics.checkNotNullParameter(item, "");
            sendAnalytics("BonusCheckupQRCode", "mobile_BonusCheckupQR");
            startQrScanner(item);
        } else {
            Intrinsics.checkNotNullParameter(self, "");
            Intrinsics.checkNotNullParameter(item, "");
            sendAnalytics("BonusCheckupQRCode", "mobile_BonusCheckupQR");
            startQrScanner(item);
            int crash = 73 / 0;
        }
        callSeed = (callCounter + 105) % 128;
    }

    private static void onQrButtonClick(CheckUpAdapter self, VMCheckUpItem item, View view) {
        callCounter = (callSeed + 107) % 128;
        if (callCounter % 2 != 0) {
            Callback.onClick(view);
            try {
                startQrFlow(self, item);
                Callback.onClick();
                int crash = 49 / 0;
            } catch (Throwable th) {
                Callback.onClick();
                throw th;
            }
        } else {
            Callback.onClick(view);
            try {
                startQrFlow(self, item);
                Callback.onClick();
            } catch (Throwable th2) {
                Callback.onClick();
                throw th2;
            }
        }
    }

    private static final void startBarcodeFlow(CheckUpAdapter self, ViewHolder holder, VMCheckUpItem item) {
        callCounter = (callSeed + 91) % 128;
        Intrinsics.checkNotNullParameter(self, "");
        Intrinsics.checkNotNullParameter(holder, "");
        Intrinsics.checkNotNullParameter(item, "");
        sendAnalytics("BonusCheckupBarkodGonder", "mobile_BonusCheckup");
        Editable text = holder.binding.amountEdit.getEditText().getText();
        Intrinsics.checkNotNullExpressionValue(text, "");
        boolean emptyAndShowError = false;
        if (text.length() == 0) {
            callSeed = (callCounter + 109) % 128;
            emptyAndShowError = true;
        }
        if (emptyAndShowError) {
            holder.binding.amountEdit.showError(BonusApplication.getAppContext().getResources()
                    .getString(R.string.checkup_barcode_warning));
            return;
        }

        if (holder.binding.amountEdit.validate()) {
            item.setBarcodeNumber(holder.binding.amountEdit.getValue().toString());
            item.callBarcodeAction();
        }
        callSeed = (callCounter + 37) % 128;
    }

    private static final void onCallServiceChanged(CheckUpAdapter self, VMCheckUpItem item, Boolean state) {
        Intrinsics.checkNotNullParameter(self, "");
        Intrinsics.checkNotNullParameter(item, "");
        Intrinsics.checkNotNullExpressionValue(state, "");
        if (state) {
            Iterator<VMCheckUpItem> iterator = self.items.iterator();
            while (iterator.hasNext()) {
                VMCheckUpItem vmCheckUpItem = iterator.next();
                Object documentRequired = vmCheckUpItem.isDocumentRequired().getValue();
                if (documentRequired != null) {
                    callSeed = (callCounter + 123) % 128;
                    if (callSeed % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                }
                Intrinsics.checkNotNull(documentRequired);
                if ((Boolean) documentRequired) {
                    vmCheckUpItem.isDetailServiceCalled().setValue(Boolean.FALSE);
                }
            }
            item.isActionServiceCalled().setValue(Boolean.FALSE);
            item.callDetailService();
        }
        callSeed = (callCounter + 27) % 128;
    }

    private void setupIncomeInput(ViewHolder holder) {
        CheckupAmoutText incomeInput = holder.binding.amountText;
        Intrinsics.checkNotNullExpressionValue(incomeInput, "");
        Object income = BonusApplication.getParameters().get("CHECKUP_INCOME");
        Intrinsics.checkNotNull(income);
        InputValidator maxRule = (InputValidator) new AmountLimitValidator(new BigDecimal(Integer.parseInt((String) income) - 1), true,
                BonusApplication.getAppContext().getResources().getString(R.string.checkup_income_false));
        if (incomeInput.validators == null) {
            incomeInput.validators = new ArrayList<>();
            callSeed = (callCounter + 73) % 128;
        }
        incomeInput.validators.add(maxRule);
        InputValidator minRule = (InputValidator) new AmountLimitValidator(BigDecimal.ZERO, true,
                BonusApplication.getAppContext().getResources().getString(R.string.checkup_income_false));
        if (incomeInput.validators == null) {
            incomeInput.validators = new ArrayList<>();
        }
        incomeInput.validators.add(minRule);
        incomeInput.getMajorInput().setInputType(2);
        incomeInput.getMajorInput().setImeOptions(6);
        incomeInput.getMajorInput().setFilters(new InputFilter[]{new InputFilter.LengthFilter(22)});
        incomeInput.getMajorInput().setTypeface(FontUtils.loadTypeface(BonusApplication.getAppContext(),
                "Roboto-Regular.ttf"));
        incomeInput.getMinorInput().setFocusable(false);
        incomeInput.getMinorInput().setVisibility(View.GONE);
        incomeInput.currencyText.setText((CharSequence) BonusApplication.getAppContext().getResources()
                .getString(R.string.checkup_currency));
        incomeInput.currencyText.setTypeface(FontUtils.loadTypeface(BonusApplication.getAppContext(),
                "Roboto-Regular.ttf"));

        incomeInput.headerText.setVisibility(View.GONE);
        incomeInput.detailsText.setVisibility(View.GONE);

        incomeInput.getMajorInput().setOnEditorActionListener(new IncomeActionListener(incomeInput));
        incomeInput.getMajorInput().addTextChangedListener(new CheckUpAdapter$IncomeTextWatcher(incomeInput, this));
    }

    private static final boolean handleIncomeAction(CheckupAmoutText incomeInput, int actionId) {
        callCounter = (callSeed + 17) % 128;
        if (callCounter % 2 == 0) {
            Intrinsics.checkNotNullParameter(incomeInput, "");
            if (actionId != 6) {
                return false;
            }
        } else {
            Intrinsics.checkNotNullParameter(incomeInput, "");
            if (actionId != 6) {
                return false;
            }
        }
        BonusApplication.getInstance();
        incomeInput.getMajorInput().clearFocus();
        callCounter = (callSeed + 87) % 128;
        return true;
    }

    public static boolean onIncomeAction(CheckupAmoutText incomeInput, int actionId) {
        callSeed = (callCounter + 65) % 128;
        boolean even = callSeed % 2 == 0;
        boolean handled = handleIncomeAction(incomeInput, actionId);
        if (even) {
            int length = ((Object[]) null).length;
        }
        callCounter = (callSeed + 75) % 128;
        return handled;
    }

    private static final void onDetailButtonClick(VMCheckUpItem item, CheckUpAdapter self, int position, View view) {
        callCounter = (callSeed + 1) % 128;
        Callback.onClick(view);
        try {
            openDetail(item, self, position);
        } finally {
            Callback.onClick();
        }
        callSeed = (callCounter + 77) % 128;
    }

    private static final void openDetail(VMCheckUpItem item, CheckUpAdapter self, int position) {
        Intrinsics.checkNotNullParameter(item, "");
        Intrinsics.checkNotNullParameter(self, "");

        BonusApplication.getInstance();

        Object callService = item.isDetailServiceCalled().getValue();
        Intrinsics.checkNotNull(callService);
        if (!(Boolean) callService) {
            callSeed = (callCounter + 107) % 128;
            item.callDetailService();
            return;
        }
        HashMap eventProperties = new HashMap();
        Map config = eventProperties;

        config.put("OM.ButtonAction", "BonusCheckupDetay");
        config.put("OM.urun_action", "BonusCheckupDetay");
        config.put("OM.urun_retMaddesi", item.getActionType());

        Object isIncomeRequired = item.isIncomeRequired().getValue();
        if (isIncomeRequired != null) {
            callSeed = (callCounter + 19) % 128;
        }
        Intrinsics.checkNotNull(isIncomeRequired);
        if ((Boolean) isIncomeRequired) {
            config.put("OM.urun_gelirInd", "Y");
        } else {
            config.put("OM.urun_gelirInd", "N");
        }

        Object isDocumentRequired = item.isDocumentRequired().getValue();
        if (isDocumentRequired != null) {
            callSeed = (callCounter + 67) % 128;
            if (callSeed % 2 == 0) {
                int crash = 91 / 0;
            }
            callCounter = (callSeed + 5) % 128;
        } else {
            callCounter = (callSeed + 119) % 128;
        }
        Intrinsics.checkNotNull(isDocumentRequired);
        if ((Boolean) isDocumentRequired) {
            callCounter = (callSeed + 17) % 128;
            if (callCounter % 2 != 0) {
                config.put("OM.urun_dokumanInd", "Y");
                int crash = 66 / 0;
            } else {
                config.put("OM.urun_dokumanInd", "Y");
            }
        } else {
            config.put("OM.urun_dokumanInd", "N");
        }
        Object documentStatus = item.getDocumentStatus().getValue();
        Intrinsics.checkNotNull(documentStatus);
        config.put("OM.urun_dokumanStatu", documentStatus);

        Activity currentActivity = BonusApplication.getCurrentActivity();
        Intrinsics.checkNotNull(currentActivity);
        VisilabsBridge.getInstance((BaseBonusActivity) currentActivity).sendEvent("mobile_BonusCheckup", eventProperties);

        self.hideOthers(position);
        item.changeContentVisibility();
        self.selectedPositionState.setValue(Integer.valueOf(position));
    }

    private static final void onExpandedChanged(CheckUpAdapter adapter, Boolean isExpanded) {
        callCounter = (callSeed + 9) % 128;
        if (callCounter % 2 == 0) {
            Intrinsics.checkNotNullParameter(adapter, "");
            adapter.expandedState.setValue(isExpanded);
        } else {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            adapter.expandedState.setValue(isExpanded);
            int length = ((Object[]) null).length;
        }
    }

    private static final void onDetailToggled(CheckUpAdapter adapter, int position, ViewHolder holder, VMCheckUpItem item, Boolean isExpanded) {
        callCounter = (callSeed + 39) % 128;
        Intrinsics.checkNotNullParameter(adapter, "");
        Intrinsics.checkNotNullParameter(holder, "");
        Intrinsics.checkNotNullParameter(item, "");
        Intrinsics.checkNotNullExpressionValue(isExpanded, "");

        boolean booleanValue = isExpanded.booleanValue();
        if (booleanValue) {
            callSeed = (callCounter + 81) % 128;
            if (callSeed % 2 == 0) {
                adapter.bindDetail(position, holder);
                adapter.hideOthers(item.getPosition());
                item.isContentVisible().setValue(Boolean.TRUE);
                adapter.detailsShownState.setValue(Boolean.TRUE);
                adapter.selectedPositionState.setValue(Integer.valueOf(item.getPosition()));
                ((Object) null).hashCode();
            } else {
                adapter.bindDetail(position, holder);
                adapter.hideOthers(item.getPosition());
                item.isContentVisible().setValue(Boolean.TRUE);
                adapter.detailsShownState.setValue(Boolean.TRUE);
                adapter.selectedPositionState.setValue(Integer.valueOf(item.getPosition()));
            }
        }
    }

    private void bindDetail(int position, ViewHolder holder) {
        VMCheckUpItem vmCheckUpItem = this.items.get(position);
        String detailText = vmCheckUpItem.getDetailText();
        StringBuilder append = new StringBuilder()
                .append("<html>\n")
                .append("<head>\n")
                .append("<style type=\"text/css\">\n")
                .append("@font-face {\n")
                .append("    font-family: Roboto-Regular;\n")
                .append("    src: url(\"file:///android_asset/Roboto-Regular.ttf\")\n")
                .append('}')
                .append('\n')
                .append("body {\n")
                .append("    font-family: Roboto-Regular;\n")
                .append('}')
                .append('\n')
                .append("</style>\n")
                .append("</head>\n")
                .append("<body style=\"margin: 0; padding: 0\">");
        append = append.append(detailText);
        append = append.append("</body>\n")
                .append("</html>");
        String data = append.toString();
        if (Build.VERSION.SDK_INT >= 26) {
            callSeed = (callCounter + 99) % 128;
            if (callSeed % 2 != 0) {
                holder.binding.documentWebView.setRendererPriorityPolicy(2, true);
            } else {
                holder.binding.documentWebView.setRendererPriorityPolicy(3, true);
            }
        }
        holder.binding.documentWebView.setScrollbarFadingEnabled(true);
        holder.binding.documentWebView.setVerticalScrollBarEnabled(false);
        holder.binding.documentWebView.setHorizontalScrollBarEnabled(false);
        holder.binding.documentWebView.setScrollBarStyle(0);
        holder.binding.documentWebView.setLayerType(2, null);
        holder.binding.documentWebView.setBackgroundColor(0);
        holder.binding.documentWebView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
        holder.binding.documentWebView.getSettings().setDefaultFontSize(14);
        holder.binding.documentWebView.getSettings().setTextZoom(100);
        holder.binding.documentWebView.invalidate();
        callSeed = (callCounter + 103) % 128;
        if (callSeed % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    private static final void onBarcodeButtonClick(CheckUpAdapter self, final ViewHolder holder, VMCheckUpItem item, View view) {
        callCounter = (callSeed + 49) % 128;
        if (callCounter % 2 == 0) {
            Callback.onClick(view);
            try {
                startBarcodeFlow(self, holder, item);
                Callback.onClick();
            } catch (Throwable th) {
                Callback.onClick();
                throw th;
            }
        } else {
            Callback.onClick(view);
            try {
                startBarcodeFlow(self, holder, item);
                Callback.onClick();
                int length = ((Object[]) null).length;
            } catch (Throwable th2) {
                Callback.onClick();
                throw th2;
            }
        }
        callCounter = (callSeed + 105) % 128;
        if (callCounter % 2 != 0) {
            int crash = 96 / 0;
        }
    }

    private static final void startQrScanner(VMCheckUpItem item) {
        Intent intent = new Intent((Context) BonusApplication.getCurrentActivity(), CheckUpQrScannerActivity.class);
        intent.putExtra("appNum", item.getAppNum());
        intent.putExtra("appSeqNum", item.getAppSeqNum());

        BonusApplication.getCurrentActivity().startActivityForResult(intent, 1);
        callCounter = (callSeed + 57) % 128;
    }

    private static final void applyDocumentStatus(VMCheckUpItem item, ViewHolder holder, String status) {
        callCounter = (callSeed + 59) % 128;
        Intrinsics.checkNotNullParameter(item, "");
        Intrinsics.checkNotNullParameter(holder, "");
        if (callCounter % 2 != 0) {
            ((Object) null).hashCode();
        }
        if (status == null) {
            return;
        }

        int hashCode = status.hashCode();
        if (hashCode != 0) {
            callCounter = (callSeed + 17) % 128;
            if (hashCode != 71) {
                if (hashCode == 79) {
                    if (status.equals("O")) {
                        item.isStatusShown().setValue(Boolean.TRUE);
                        item.isDocumentShown().setValue(Boolean.FALSE);
                        item.getQrStatusImageId().setValue(Integer.valueOf(R.drawable.checkup_qr_ok));
                        holder.binding.errorText.setText(BonusApplication.getAppContext()
                                .getText(R.string.checkup_doc_approved));
                    }
                    return;
                }
                if (hashCode == 82) {
                    char[] encoded = {'\u35dd'};
                    int length = Drawable.resolveOpacity(0, 0) + 1;
                    byte key = (byte) ((ViewConfiguration.getTapTimeout() >> 16) + 21);
                    Object[] decoded = new Object[1];
                    decode(encoded, length, key, decoded);
                    if (status.equals(((String) decoded[0]).intern())) {
                        callSeed = (callCounter + 3) % 128;
                        item.isStatusShown().setValue(Boolean.TRUE);
                        item.isDocumentShown().setValue(Boolean.TRUE);
                        item.getQrStatusImageId().setValue(Integer.valueOf(R.drawable.checkup_qr_error));
                        holder.binding.errorText.setText(BonusApplication.getAppContext()
                                .getText(R.string.checkup_doc_invalid));
                        callSeed = (callCounter + 99) % 128;
                        if (callSeed % 2 == 0) {
                            ((Object) null).hashCode();
                        }
                    }
                    return;
                }
                if (hashCode != 84) {
                    return;
                }
                if (!status.equals("T")) {
                    return;
                }
            } else if (!status.equals("G")) {
                return;
            }
            item.isStatusShown().setValue(Boolean.TRUE);
            item.isDocumentShown().setValue(Boolean.FALSE);
            item.getQrStatusImageId().setValue(Integer.valueOf(R.drawable.checkup_qr_waiting));
            holder.binding.errorText.setText(BonusApplication.getAppContext()
                    .getText(R.string.checkup_doc_verify));
            return;
        }
        if (status.equals("")) {
            item.isStatusShown().setValue(Boolean.FALSE);
            item.isDocumentShown().setValue(Boolean.TRUE);
        }
    }

    private static void onErrorShown(CheckUpAdapter adapter, ErrorOutput errorBody) {
        callCounter = (callSeed + 79) % 128;
        if (callCounter % 2 != 0) {
            Intrinsics.checkNotNullParameter(adapter, "");
            adapter.errorState.setValue(errorBody);
            adapter.detailsShownState.setValue(Boolean.TRUE);
            int crash = 93 / 0;
        } else {
            Intrinsics.checkNotNullParameter(adapter, "");
            adapter.errorState.setValue(errorBody);
            adapter.detailsShownState.setValue(Boolean.TRUE);
        }
    }

    private static final boolean handleBarcodeAction(CheckupEditText barcodeInput, int actionId) {
        Intrinsics.checkNotNullParameter(barcodeInput, "");
        boolean handled = true;
        if (actionId != 6) {
            callSeed = (callCounter + 37) % 128;
            handled = false;
        } else {
            callCounter = (callSeed + 105) % 128;
            BonusApplication.getInstance();
            barcodeInput.getEditText().clearFocus();
        }
        callSeed = (callCounter + 43) % 128;
        if (callSeed % 2 == 0) {
            int crash = 67 / 0;
        }
        return handled;
    }

    public static boolean onBarcodeAction(CheckupEditText barcodeInput, int actionId) {
        callSeed = (callCounter + 17) % 128;
        boolean handled = handleBarcodeAction(barcodeInput, actionId);
        callSeed = (callCounter + 5) % 128;
        return handled;
    }

    private static final void sendBarcodeEntryEvent(boolean active) {
        callSeed = (callCounter + 61) % 128;
        if (active) {
            HashMap eventProperties = new HashMap();
            eventProperties.put("OM.urun_action", "BonusCheckupBarkod");
            Activity currentActivity = BonusApplication.getCurrentActivity();
            Intrinsics.checkNotNull(currentActivity);
            VisilabsBridge.getInstance((BaseBonusActivity) currentActivity).sendEvent("mobile_BonusCheckup", eventProperties);
            callCounter = (callSeed + 107) % 128;
        }
        callSeed = (callCounter + 29) % 128;
    }

    public static void trackBarcodeEntry(boolean active) {
        callSeed = (callCounter + 123) % 128;
        sendBarcodeEntryEvent(active);
        callSeed = (callCounter + 37) % 128;
        if (callSeed % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    private static final class BarcodeTextWatcher implements TextWatcher {

        private final CheckupEditText barcodeInput;

        public BarcodeTextWatcher(CheckupEditText barcodeInput) {
            this.barcodeInput = barcodeInput;
        }

        @Override
        public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            barcodeInput.validate();
            barcodeInput.getEditText().requestFocus();
        }

        @Override
        public final void afterTextChanged(Editable editable) {
        }
    }

    private static void setupBarcodeInput(ViewHolder holder) {
        CheckupEditText barcodeInput = holder.binding.amountEdit;
        Intrinsics.checkNotNullExpressionValue(barcodeInput, "");
        Object minLength = BonusApplication.getParameters().get("CHECKUP_BARCODE_MIN");
        Intrinsics.checkNotNull(minLength);
        InputValidator minLengthRule = (InputValidator) new MaxLengthValidator(Integer.parseInt((String) minLength),
                BonusApplication.getAppContext().getResources().getString(R.string.checkup_barcode_warning));

        if (barcodeInput.validators == null) {
            barcodeInput.validators = new ArrayList<>();
            callSeed = (callCounter + 101) % 128;
        }
        barcodeInput.validators.add(minLengthRule);
        barcodeInput.getEditText().setImeOptions(6);
        // İpucu görünümü gizli tutulur
        barcodeInput.headerView.setVisibility(View.GONE);
        barcodeInput.getEditText().setInputType(524288);
        TextView editText = barcodeInput.getEditText();
        InputFilter[] filters = new InputFilter[2];
        Object maxLength = BonusApplication.getParameters().get("CHECKUP_BARCODE_MAX");
        Intrinsics.checkNotNull(maxLength);
        filters[0] = new InputFilter.LengthFilter(Integer.parseInt((String) maxLength));
        filters[1] = new DisallowedCharacterFilter();
        editText.setFilters(filters);
        // Font sabit
        barcodeInput.getEditText().setTypeface(FontUtils.loadTypeface(BonusApplication.getAppContext(),
                "Roboto-Regular.ttf"));
        barcodeInput.getEditText().setOnFocusChangeListener(CheckupFocusChangeListener.INSTANCE);
        barcodeInput.getEditText().setOnEditorActionListener(new CheckupEditorActionListener(barcodeInput));
        barcodeInput.getEditText().addTextChangedListener(new BarcodeTextWatcher(barcodeInput));
    }

    // Gömülü metinleri çözer
    private static void decode(char[] input, int length, byte key, Object[] output) {
        String decoded;
        synchronized (DecoderState.lock) {
            char[] table = alphabet;
            char div = divisor;
            char[] out = new char[length];
            int count;
            if (length % 2 != 0) {
                count = length - 1;
                out[count] = (char) (input[count] - key);
            } else {
                count = length;
            }

            if (count > 1) {
                DecoderState.index = 0;
                while (DecoderState.index < count) {
                    DecoderState.first = input[DecoderState.index];
                    DecoderState.second = input[DecoderState.index + 1];

                    if (DecoderState.first == DecoderState.second) {
                        out[DecoderState.index] = (char) (DecoderState.first - key);
                        out[DecoderState.index + 1] = (char) (DecoderState.second - key);
                    } else {
                        DecoderState.firstRow = DecoderState.first / div;
                        DecoderState.firstColumn = DecoderState.first % div;
                        DecoderState.secondRow = DecoderState.second / div;
                        DecoderState.secondColumn = DecoderState.second % div;

                        if (DecoderState.firstColumn == DecoderState.secondColumn) {
                            DecoderState.firstRow = (DecoderState.firstRow + div - 1) % div;
                            DecoderState.secondRow = (DecoderState.secondRow + div - 1) % div;
                            int firstIndex = DecoderState.firstRow * div + DecoderState.firstColumn;
                            int secondIndex = DecoderState.secondRow * div + DecoderState.secondColumn;
                            out[DecoderState.index] = table[firstIndex];
                            out[DecoderState.index + 1] = table[secondIndex];
                        } else if (DecoderState.firstRow == DecoderState.secondRow) {
                            DecoderState.firstColumn = (DecoderState.firstColumn + div - 1) % div;
                            DecoderState.secondColumn = (DecoderState.secondColumn + div - 1) % div;
                            int firstIndex = DecoderState.firstRow * div + DecoderState.firstColumn;
                            int secondIndex = DecoderState.secondRow * div + DecoderState.secondColumn;
                            out[DecoderState.index] = table[firstIndex];
                            out[DecoderState.index + 1] = table[secondIndex];
                        } else {
                            int firstIndex = DecoderState.firstRow * div + DecoderState.secondColumn;
                            int secondIndex = DecoderState.secondRow * div + DecoderState.firstColumn;
                            out[DecoderState.index] = table[firstIndex];
                            out[DecoderState.index + 1] = table[secondIndex];
                        }
                    }
                    DecoderState.index += 2;
                }
            }

            for (int idx = 0; idx < length; idx++) {
                out[idx] ^= 13722;
            }
            decoded = new String(out);
        }
        output[0] = decoded;
    }

    private static void sendAnalytics(String eventName, String screenName) {
        HashMap eventProperties = new HashMap();
        eventProperties.put("OM.ButtonAction", eventName);
        Activity currentActivity = BonusApplication.getCurrentActivity();
        Intrinsics.checkNotNull(currentActivity);
        VisilabsBridge.getInstance((BaseBonusActivity) currentActivity).sendEvent(screenName, eventProperties);
        callSeed = (callCounter + 39) % 128;
        if (callSeed % 2 != 0) {
            return;
        }
        int sizeProbe = ((Object[]) null).length;
    }
}
