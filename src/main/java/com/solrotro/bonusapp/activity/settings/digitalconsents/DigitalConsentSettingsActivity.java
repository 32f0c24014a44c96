/*
 * Hosts a settings screen where the user picks at most one of two digital slip consent types,
 * shown as toggle rows in a RecyclerView, and sends that choice to a consent service through
 * VMDigitalConsentSettings. onCreate inflates the binding and sets up the header. onContentReady
 * wires the text, the observers and the adapter before it issues an inquiry whose success sets the
 * stored choice. A row click records a pending choice and opens a confirmation dialog;
 * onConsentDialogResult either sends the update or restores the rows, and onActivityResult rolls
 * back an update that ended in an error. The view model's stored choice, pending choice and update
 * flag carry the state between these steps.
 */
package com.solrotro.bonusapp.activity.settings.digitalconsents;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseInputBean;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.data.input.card.digitalslip.DigitalSlipConsentInput;
import com.solrotro.bonusapp.data.input.card.digitalslip.DigitalSlipConsentWithHeaderInput;

import java.util.Collection;
import java.util.HashMap;

import common.VisilabsBridge;
import agent.Callback;
import o.DigitalConsentItemAdapter;
import common.ListDividerDecoration;
import o.DigitalConsentType;
import o.DigitalConsentSettingsBinding;
import kotlin.NoWhenBranchMatchedException;
import o.ConsentDialogResultListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import o.VMMoreMenu;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;

public final class DigitalConsentSettingsActivity extends BaseBonusActivity {

    public static final DefaultMarker constructorMarker = new DefaultMarker((byte) 0);
    /**
     * Set once in onCreate; every read here that runs before then throws
     * UninitializedPropertyAccessException through the Kotlin intrinsic.
     */
    public DigitalConsentSettingsBinding binding;
    /**
     * Resolved on the first getValue call, which creates the view model or reuses the one held in
     * this activity's ViewModelStore.
     */
    private final Lazy viewModel;
    /**
     * Handed to the adapter in onContentReady, so row clicks reach the handler built in the
     * constructor.
     */
    private final DigitalConsentItemAdapter.ClickHandler onItemClick;

    public DigitalConsentSettingsActivity() {
        final ComponentActivity activity = (ComponentActivity) this;
        // The factory lambda calls getResources only when it is invoked, and that happens only
        // when the view model is first requested, well after construction.
        final class ViewModelFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                Resources resources = getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "");
                return (ViewModelProvider.Factory) new VMDigitalConsentSettings.ViewModelFactory(resources);
            }

            ViewModelFactory() {
                super(0);
            }
        }
        Function0 factoryProducer = (Function0) new ViewModelFactory();
        KClass kClass = Reflection.getOrCreateKotlinClass(VMDigitalConsentSettings.class);
        Function0 storeProducer = (Function0) new DigitalConsentSettingsActivity$createFullyDrawnExecutor(activity);
        // A null producer makes the extras fall back to the activity's defaults.
        Function0 extrasProducer = (Function0) new DigitalConsentSettingsActivity$ComponentActivity(null, activity);
        this.viewModel = (Lazy) new ViewModelLazy<>(kClass, storeProducer, factoryProducer, extrasProducer);

        final class ItemClickHandler extends Lambda implements Function1 {

            @Override
            public final Object invoke(Object obj) {
                VMDigitalConsentItem vMDigitalConsentItem = (VMDigitalConsentItem) obj;
                Intrinsics.checkNotNullParameter(vMDigitalConsentItem, "");
                // A disallowed click only refreshes the row's padding, with no dialog and no
                // change to the pending choice.
                if (DigitalConsentSettingsActivity.this.isClickAllowed()) {
                    // The pending choice starts at NONE, so a click that leaves the row closed
                    // leads to the cancellation text in the dialog.
                    getViewModel(DigitalConsentSettingsActivity.this).setTmpSelectedConsent(DigitalConsentType.NONE);
                    DigitalConsentSettingsBinding consentBinding = binding;
                    Object consentOpen = null;
                    if (consentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        consentBinding = null;
                    }
                    RecyclerView.Adapter<?> adapter = consentBinding.recyclerView.getAdapter();
                    Intrinsics.checkNotNull(adapter);
                    DigitalConsentItemAdapter consentItemAdapter = (DigitalConsentItemAdapter) adapter;
                    // The row's open state is read as it stands after the click, and a null value
                    // fails the checkNotNull below.
                    Object data = consentItemAdapter.items.get(vMDigitalConsentItem.getPosition()).isConsentOpen().getValue();
                    if (data != null) {
                        consentOpen = data;
                    }
                    Intrinsics.checkNotNull(consentOpen);
                    // Example: with DSL stored and the TSL row opened by this click, the pending
                    // choice becomes TSL and the DSL row is closed, so the dialog then shows the
                    // switching message.
                    if ((Boolean) consentOpen) {
                        DigitalConsentType consentType = vMDigitalConsentItem.getConsentType();
                        // Only one consent type can be open at a time
                        switch (consentType) {
                            case DSL:
                                getViewModel(DigitalConsentSettingsActivity.this).setTmpSelectedConsent(DigitalConsentType.DSL);
                                // Rows are looked up by DigitalConsentType.index, so the adapter list
                                // must be ordered by those indices.
                                consentItemAdapter.items.get(DigitalConsentType.TSL.value).isConsentOpen().setValue(Boolean.FALSE);
                                break;
                            case TSL:
                                getViewModel(DigitalConsentSettingsActivity.this).setTmpSelectedConsent(DigitalConsentType.TSL);
                                consentItemAdapter.items.get(DigitalConsentType.DSL.value).isConsentOpen().setValue(Boolean.FALSE);
                                break;
                            default:
                                // Any other type only checks the logging flag and leaves the
                                // pending choice at NONE.
                                GBApplication.isLogEnabled();
                                break;
                        }
                    }
                    refreshCardBitmaps(DigitalConsentSettingsActivity.this);
                    showConsentDialog(DigitalConsentSettingsActivity.this, vMDigitalConsentItem.getPosition());
                } else {
                    updateItemPadding(DigitalConsentSettingsActivity.this, vMDigitalConsentItem.getPosition());
                }
                return Unit.INSTANCE;
            }

            ItemClickHandler() {
                super(1);
            }
        }

        this.onItemClick = new DigitalConsentItemAdapter.ClickHandler((Function1) new ItemClickHandler());
    }

    /**
     * Static entry point that applies updatePadding to row i of the given activity.
     */
    public static final void updateItemPadding(DigitalConsentSettingsActivity digitalConsentSettingsActivity, int i) {
        digitalConsentSettingsActivity.updatePadding(i);
    }

    public static final class DefaultMarker {
        private DefaultMarker() {
        }

        public DefaultMarker(byte b) {
            this();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        requiredLoginLevel = 2;
        super.onCreate(bundle);
        DigitalConsentSettingsBinding inflate = DigitalConsentSettingsBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "");
        Intrinsics.checkNotNullParameter(inflate, "");
        this.binding = inflate;
        // The intrinsic throws, so the null assignment after it never runs; the same pattern
        // guards every binding read in this class.
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            inflate = null;
        }
        setContentLayout(inflate.getRoot());
        setHeaderTitle(getResources().getString(com.solrotro.bonusapp.R.string.settings_consents));
        setHeaderRightIcon(com.solrotro.bonusapp.R.drawable.info_icon);
        configureHeader(toolbar -> toolbar.setMode(1));
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewDataBinding = null;
        }
        // Giving the binding this lifecycle owner lets the layout's LiveData expressions update
        // while the activity is active.
        viewDataBinding.setLifecycleOwner((LifecycleOwner) this);
        HashMap hashMap = new HashMap();
        // Sends the page-load event for this screen through the bridge, with an empty attribute
        // map.
        VisilabsBridge.getInstance((BaseBonusActivity) this).sendOnLoad("mobile_digitalslip_settings", hashMap);
    }

    /**
     * Chooses the request type from the pending choice. Enum compareTo compares declaration order,
     * so any type declared after NONE gives "CRT", and NONE itself, or any type declared before
     * it, gives "CAN". Example: pending DSL with str "DSL" gives ("DSL", "CRT"), while pending
     * NONE gives ("DSL", "CAN").
     */
    private final DigitalSlipConsentInput buildConsentInput(String str) {
        return ((VMDigitalConsentSettings) this.viewModel.getValue()).getTmpSelectedConsent().compareTo(DigitalConsentType.NONE) > 0 ? new DigitalSlipConsentInput(str, "CRT") : new DigitalSlipConsentInput(str, "CAN");
    }

    /**
     * Reads whether row i is open from its LiveData; a null value throws at the checkNotNull, and
     * i must be a valid adapter position.
     */
    private final boolean isConsentOpen(int i) {
        DigitalConsentSettingsBinding viewDataBinding = this.binding;
        Object consentOpen = null;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewDataBinding = null;
        }
        RecyclerView.Adapter<?> adapter = viewDataBinding.recyclerView.getAdapter();
        Intrinsics.checkNotNull(adapter);
        Object data = ((DigitalConsentItemAdapter) adapter).items.get(i).isConsentOpen().getValue();
        if (data != null) {
            consentOpen = data;
        }
        Intrinsics.checkNotNull(consentOpen);
        return (Boolean) consentOpen;
    }

    /**
     * Sets a row's left and right padding from its open state, using 2 dp and 20 dp converted to
     * pixels.
     */
    private final void updatePadding(int i) {
        DigitalConsentSettingsBinding viewDataBinding = this.binding;
        Object consentOpen = null;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewDataBinding = null;
        }
        RecyclerView.Adapter<?> adapter = viewDataBinding.recyclerView.getAdapter();
        Intrinsics.checkNotNull(adapter);
        DigitalConsentItemAdapter consentItemAdapter = (DigitalConsentItemAdapter) adapter;
        int smallPadding = VMMoreMenu.dpToPx(getApplicationContext(), 2);
        int largePadding = VMMoreMenu.dpToPx(getApplicationContext(), 20);
        Collection<VMDigitalConsentItem> items = (Collection) consentItemAdapter.items;
        // A null or empty list, or a negative index, is skipped; an index past the end still
        // throws from get.
        if (items != null && !items.isEmpty() && i >= 0) {
            Object data = consentItemAdapter.items.get(i).isConsentOpen().getValue();
            if (data != null) {
                consentOpen = data;
            }
            Intrinsics.checkNotNull(consentOpen);
            // An open item gets the small left and large right padding, a closed one the reverse
            if ((Boolean) consentOpen) {
                consentItemAdapter.items.get(i).getLeftPadding().setValue(Integer.valueOf(smallPadding));
                consentItemAdapter.items.get(i).getRightPadding().setValue(Integer.valueOf(largePadding));
                return;
            }
            consentItemAdapter.items.get(i).getLeftPadding().setValue(Integer.valueOf(largePadding));
            consentItemAdapter.items.get(i).getRightPadding().setValue(Integer.valueOf(smallPadding));
        }
    }

    /**
     * Called by the base class once the content is ready. It builds the description text, the info
     * button, the observers and the adapter, and only then starts the inquiry.
     */
    @Override
    public final void onContentReady() {
        String string = getResources().getString(com.solrotro.bonusapp.R.string.settings_digital_slip_desc1);
        String string2 = getResources().getString(com.solrotro.bonusapp.R.string.settings_digital_slip_desc2);
        StringBuilder sb = new StringBuilder();
        sb.append(string);
        // The two description strings are joined with a pair of HTML breaks, which gives a blank
        // line between them once the text is parsed as HTML.
        sb.append("<br/><br/>");
        sb.append(string2);
        String obj = sb.toString();
        // Html.fromHtml with a flags argument exists from API 24, and flag 0 is the legacy parsing
        // mode; older versions use the one-argument form.
        Spanned fromHtml = Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(obj, 0) : Html.fromHtml(obj);
        DigitalConsentSettingsBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewDataBinding = null;
        }
        viewDataBinding.textView.setText(fromHtml);
        final DigitalConsentSettingsActivity digitalConsentSettingsActivity = this;
        // The header's right icon opens the consent info screen.
        getBaseBinding().toolbar.rightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Callback.onClick(view);
                try {
                    Intrinsics.checkNotNullParameter(digitalConsentSettingsActivity, "");
                    digitalConsentSettingsActivity.startActivity(new Intent(digitalConsentSettingsActivity, DigitalConsentSettingsInfoActivity.class));
                } finally {
                    Callback.onClick();
                }
            }
        });
        // Three observers are registered here: errors go to the error handler, the service-calling
        // flag drives the loading indicator, and the success flag rebuilds the stored choice. Each
        // is tied to this lifecycle, so LiveData stops calling them once the activity is
        // destroyed.
        LifecycleOwner lifecycleOwner = (LifecycleOwner) this;
        ((VMDigitalConsentSettings) this.viewModel.getValue()).getErrorOutput().observe(lifecycleOwner, (Observer) new DigitalConsentSettingsActivity$write((Function1) new DigitalConsentSettingsActivity$RemoteActionCompatParcelizer(this)));
        ((VMDigitalConsentSettings) this.viewModel.getValue()).isServiceCalling().observe(lifecycleOwner, (Observer) new DigitalConsentSettingsActivity$write((Function1) new DigitalConsentSettingsActivity$read(this)));
        ((VMDigitalConsentSettings) this.viewModel.getValue()).isDigitalSlipConsentSuccess().observe(lifecycleOwner, (Observer) new DigitalConsentSettingsActivity$write((Function1) new DigitalConsentSettingsActivity$initViewTreeOwners(this)));
        // The adapter lists the view model's consent rows, and every other method looks rows up in
        // this adapter by a consent type's index or value.
        DigitalConsentItemAdapter consentItemAdapter = new DigitalConsentItemAdapter(((VMDigitalConsentSettings) this.viewModel.getValue()).getConsentList(), this.onItemClick, lifecycleOwner);
        DigitalConsentSettingsBinding viewDataBinding2 = this.binding;
        DigitalConsentSettingsBinding viewDataBinding3 = null;
        if (viewDataBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewDataBinding2 = null;
        }
        viewDataBinding2.recyclerView.addItemDecoration(new ListDividerDecoration(this));
        DigitalConsentSettingsBinding viewDataBinding4 = this.binding;
        if (viewDataBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            viewDataBinding3 = viewDataBinding4;
        }
        // The adapter is attached before the inquiry below, because the success observer casts
        // getAdapter and fails when it is null.
        viewDataBinding3.recyclerView.setAdapter(consentItemAdapter);
        // The inquiry request carries no consent type and the "INQ" request type; its result
        // reaches the observers registered above.
        DigitalSlipConsentWithHeaderInput digitalSlipConsentWithHeaderInput = new DigitalSlipConsentWithHeaderInput(null);
        digitalSlipConsentWithHeaderInput.setRequestData(new DigitalSlipConsentInput(null, "INQ"));
        ((VMDigitalConsentSettings) this.viewModel.getValue()).callConsentService(DigitalConsentType.DSL.value, (BaseInputBean) digitalSlipConsentWithHeaderInput);
        loadOnResume = false;
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Rolls back a failed consent update. It acts only when an error is present, the pending
        // choice is DSL or TSL, and the update flag shows that an update was sent.
        Object errorOutputValue = ((VMDigitalConsentSettings) this.viewModel.getValue()).getErrorOutput().getValue();
        if ((errorOutputValue) != null && (((VMDigitalConsentSettings) this.viewModel.getValue()).getTmpSelectedConsent() == DigitalConsentType.DSL || ((VMDigitalConsentSettings) this.viewModel.getValue()).getTmpSelectedConsent() == DigitalConsentType.TSL)) {
            if (((VMDigitalConsentSettings) this.viewModel.getValue()).isConsentUpdate()) {
                // The consent update failed, so the toggle goes back to the stored consent
                DigitalConsentType tmpSelectedConsent = ((VMDigitalConsentSettings) this.viewModel.getValue()).getTmpSelectedConsent();
                DigitalConsentSettingsBinding viewDataBinding = this.binding;
                if (viewDataBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    viewDataBinding = null;
                }
                RecyclerView.Adapter<?> adapter = viewDataBinding.recyclerView.getAdapter();
                Intrinsics.checkNotNull(adapter);
                DigitalConsentItemAdapter consentItemAdapter = (DigitalConsentItemAdapter) adapter;
                // The pending row's open state is flipped back. Example: with NONE stored and DSL
                // pending after a confirm that ended in an error, the DSL row, opened by the
                // click, is closed again and its padding refreshed.
                MutableLiveData<Boolean> isConsentOpen = consentItemAdapter.items.get(tmpSelectedConsent.index).isConsentOpen();
                Object obj = consentItemAdapter.items.get(tmpSelectedConsent.index).isConsentOpen().getValue();
                if (obj == null) {
                    obj = null;
                }
                Intrinsics.checkNotNull(obj);
                isConsentOpen.setValue(Boolean.valueOf(!((Boolean) obj).booleanValue()));
                // After this, the pending choice is reset to the stored one and the update flag
                // and error are cleared, so a later result does not repeat the rollback.
                updatePadding(tmpSelectedConsent.index);
                ((VMDigitalConsentSettings) this.viewModel.getValue()).setTmpSelectedConsent(((VMDigitalConsentSettings) this.viewModel.getValue()).getSelectedConsent());
                // A stored consent of the other type, whose row the click closed, is shown open again.
                if (((VMDigitalConsentSettings) this.viewModel.getValue()).getSelectedConsent() != DigitalConsentType.NONE) {
                    consentItemAdapter.items.get(((VMDigitalConsentSettings) this.viewModel.getValue()).getSelectedConsent().index).isConsentOpen().setValue(Boolean.TRUE);
                    updatePadding(((VMDigitalConsentSettings) this.viewModel.getValue()).getSelectedConsent().index);
                }
                ((VMDigitalConsentSettings) this.viewModel.getValue()).setConsentUpdate(false);
                ((VMDigitalConsentSettings) this.viewModel.getValue()).getErrorOutput().setValue(null);
            }
        }
    }

    // resultCode is -1 when the dialog was confirmed
    public static void onConsentDialogResult(DigitalConsentSettingsActivity activity, int i, int resultCode) {
        // Handles the confirmation dialog's outcome for row i. It first sends an event named from
        // the row, its open state and whether the user confirmed, and then either requests the
        // update or restores the rows. Example: an open DSL row that is confirmed sends
        // "AyarlarSlipAcikOnay" under "mobile_digitalslip_settings"; the TSL row uses the
        // contactless event and names.
        Intrinsics.checkNotNullParameter(activity, "");
        if (i == DigitalConsentType.DSL.value) {
            HashMap<String, String> hashMap = new HashMap<>();
            if (activity.isConsentOpen(DigitalConsentType.DSL.value)) {
                if (resultCode == -1) {
                    hashMap.put("OM.ButtonAction", "AyarlarSlipAcikOnay");
                } else {
                    hashMap.put("OM.ButtonAction", "AyarlarSlipAcikVazgec");
                }
            } else if (resultCode == -1) {
                hashMap.put("OM.ButtonAction", "AyarlarSlipKapaliOnay");
            } else {
                hashMap.put("OM.ButtonAction", "AyarlarSlipKapaliVazgec");
            }
            VisilabsBridge.getInstance((BaseBonusActivity) activity).sendEvent("mobile_digitalslip_settings", hashMap);
        } else if (i == DigitalConsentType.TSL.value) {
            HashMap<String, String> hashMap = new HashMap<>();
            if (activity.isConsentOpen(DigitalConsentType.TSL.value)) {
                if (resultCode == -1) {
                    hashMap.put("OM.ButtonAction", "AyarlarSlipAcikOnayContactless");
                } else {
                    hashMap.put("OM.ButtonAction", "AyarlarSlipAcikVazgecContactless");
                }
            } else if (resultCode == -1) {
                hashMap.put("OM.ButtonAction", "AyarlarSlipKapaliOnayContactless");
            } else {
                hashMap.put("OM.ButtonAction", "AyarlarSlipKapaliVazgecContactless");
            }
            VisilabsBridge.getInstance((BaseBonusActivity) activity).sendEvent("mobile_digitalslip_settings_contactless", hashMap);
        }
        DigitalConsentSettingsBinding viewDataBinding = activity.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewDataBinding = null;
        }
        RecyclerView.Adapter<?> adapter = viewDataBinding.recyclerView.getAdapter();
        Intrinsics.checkNotNull(adapter);
        DigitalConsentItemAdapter consentItemAdapter = (DigitalConsentItemAdapter) adapter;
        // On confirm, the row's type and the pending choice form the request. The update flag is
        // set so that onActivityResult can roll back an error, and the success observer clears the
        // flag. If i matches neither type, no request is sent but the flag is still set.
        if (resultCode == -1) {
            DigitalSlipConsentWithHeaderInput digitalSlipConsentWithHeaderInput = new DigitalSlipConsentWithHeaderInput(null);
            if (i == DigitalConsentType.DSL.value) {
                digitalSlipConsentWithHeaderInput.setRequestData(activity.buildConsentInput("DSL"));
                ((VMDigitalConsentSettings) activity.viewModel.getValue()).callConsentService(DigitalConsentType.DSL.value, (BaseInputBean) digitalSlipConsentWithHeaderInput);
            } else if (i == DigitalConsentType.TSL.value) {
                digitalSlipConsentWithHeaderInput.setRequestData(activity.buildConsentInput("TSL"));
                ((VMDigitalConsentSettings) activity.viewModel.getValue()).callConsentService(DigitalConsentType.TSL.value, (BaseInputBean) digitalSlipConsentWithHeaderInput);
            }
            ((VMDigitalConsentSettings) activity.viewModel.getValue()).setConsentUpdate(true);
            return;
        }
        // Cancelled: the toggles go back to the stored consent
        DigitalConsentType selectedConsent = ((VMDigitalConsentSettings) activity.viewModel.getValue()).getSelectedConsent();
        // Example: with TSL stored, a cancelled tap that opened the DSL row leaves DSL closed and
        // TSL open again, and the pending choice returns to TSL.
        switch (selectedConsent) {
            case NONE:
                consentItemAdapter.items.get(DigitalConsentType.DSL.value).isConsentOpen().setValue(Boolean.FALSE);
                consentItemAdapter.items.get(DigitalConsentType.TSL.value).isConsentOpen().setValue(Boolean.FALSE);
                break;
            case DSL:
                consentItemAdapter.items.get(DigitalConsentType.DSL.value).isConsentOpen().setValue(Boolean.TRUE);
                consentItemAdapter.items.get(DigitalConsentType.TSL.value).isConsentOpen().setValue(Boolean.FALSE);
                break;
            case TSL:
                consentItemAdapter.items.get(DigitalConsentType.DSL.value).isConsentOpen().setValue(Boolean.FALSE);
                consentItemAdapter.items.get(DigitalConsentType.TSL.value).isConsentOpen().setValue(Boolean.TRUE);
                break;
            // Any other stored type leaves the rows as they are.
            default:
                break;
        }
        ((VMDigitalConsentSettings) activity.viewModel.getValue()).setTmpSelectedConsent(((VMDigitalConsentSettings) activity.viewModel.getValue()).getSelectedConsent());
    }

    /**
     * Static accessor that the observer and click lambdas use to reach the lazily created view
     * model.
     */
    public static final VMDigitalConsentSettings getViewModel(DigitalConsentSettingsActivity digitalConsentSettingsActivity) {
        return (VMDigitalConsentSettings) digitalConsentSettingsActivity.viewModel.getValue();
    }

    /**
     * Refreshes the padding of the pending choice's row and clears the update flag; the success
     * observer calls it right after copying the stored choice into the pending one.
     */
    public static final void syncConsentFromViewModel(DigitalConsentSettingsActivity digitalConsentSettingsActivity) {
        digitalConsentSettingsActivity.updatePadding(((VMDigitalConsentSettings) digitalConsentSettingsActivity.viewModel.getValue()).getTmpSelectedConsent().index);
        ((VMDigitalConsentSettings) digitalConsentSettingsActivity.viewModel.getValue()).setConsentUpdate(false);
    }

    /**
     * Builds and shows the confirmation dialog for row i, choosing its message from the pending
     * and stored choices, then sends a popup event that depends on the row's open state.
     */
    public static final void showConsentDialog(DigitalConsentSettingsActivity activity, int i) {
        String string = activity.getResources().getString(com.solrotro.bonusapp.R.string.settings_digital_slip_confirm_button);
        String str = "";
        Intrinsics.checkNotNullExpressionValue(string, "");
        String string2 = activity.getResources().getString(com.solrotro.bonusapp.R.string.settings_digital_slip_cancel_button);
        Intrinsics.checkNotNullExpressionValue(string2, "");
        DigitalConsentType tmpSelectedConsent = ((VMDigitalConsentSettings) activity.viewModel.getValue()).getTmpSelectedConsent();
        // NONE means the click left the row closed, so that row's cancellation text is used; DSL
        // uses the confirm text. TSL uses confirm_desc_3 when DSL is stored and confirm_desc_2
        // when another choice is stored. When TSL is already stored, or a NONE click comes from a
        // row matching neither type, the message stays empty.
        switch (tmpSelectedConsent) {
            case NONE:
                if (i == DigitalConsentType.DSL.value) {
                    str = activity.getResources().getString(com.solrotro.bonusapp.R.string.settings_digital_slip_cancel_desc);
                    Intrinsics.checkNotNullExpressionValue(str, "");
                    break;
                }
                if (i == DigitalConsentType.TSL.value) {
                    str = activity.getResources().getString(com.solrotro.bonusapp.R.string.settings_digital_slip_cancel_desc_2);
                    Intrinsics.checkNotNullExpressionValue(str, "");
                }
                break;
            case DSL:
                str = activity.getResources().getString(com.solrotro.bonusapp.R.string.settings_digital_slip_confirm_desc);
                Intrinsics.checkNotNullExpressionValue(str, "");
                break;
            case TSL:
                if (((VMDigitalConsentSettings) activity.viewModel.getValue()).getSelectedConsent() == DigitalConsentType.DSL) {
                    str = activity.getResources().getString(com.solrotro.bonusapp.R.string.settings_digital_slip_confirm_desc_3);
                    Intrinsics.checkNotNullExpressionValue(str, "");
                    break;
                }
                if (((VMDigitalConsentSettings) activity.viewModel.getValue()).getSelectedConsent() != ((VMDigitalConsentSettings) activity.viewModel.getValue()).getTmpSelectedConsent()) {
                    str = activity.getResources().getString(com.solrotro.bonusapp.R.string.settings_digital_slip_confirm_desc_2);
                    Intrinsics.checkNotNullExpressionValue(str, "");
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        GTDialog dialog = GTDialog.newInstance("", str, 1, GTDialog.DialogType.DEFAULT, string, string2);
        // Back presses and outside taps do not dismiss the dialog, so its result comes from its
        // buttons through the listener built with the activity and row index.
        dialog.setCancelable(false);
        dialog.resultListener = new ConsentDialogResultListener(activity, i);
        dialog.show(((Activity) activity).getFragmentManager(), "DIGITAL_SLIP_DIALOG");
        // The event depends on whether the row is open when the dialog is shown; a row index
        // matching neither type sends nothing.
        HashMap<String, String> hashMap = new HashMap<>();
        if (i == DigitalConsentType.DSL.value) {
            if (activity.isConsentOpen(DigitalConsentType.DSL.value)) {
                VisilabsBridge.getInstance((BaseBonusActivity) activity).sendEvent("mobile_digitalslip_popupacik", hashMap);
                return;
            }
            VisilabsBridge.getInstance((BaseBonusActivity) activity).sendEvent("mobile_digitalslip_popupkapali", hashMap);
            return;
        }
        if (i == DigitalConsentType.TSL.value) {
            if (activity.isConsentOpen(DigitalConsentType.TSL.value)) {
                VisilabsBridge.getInstance((BaseBonusActivity) activity).sendEvent("mobile_digitalslip_popupacik_contactless", hashMap);
                return;
            }
            VisilabsBridge.getInstance((BaseBonusActivity) activity).sendEvent("mobile_digitalslip_popupkapal\u0131_contactless", hashMap);
        }
    }

    /**
     * Asks the application to capture the content view and then the screen, and passes each
     * non-null bitmap to showBitmap, with true for the first capture and false for the second.
     */
    public static final void refreshCardBitmaps(DigitalConsentSettingsActivity activity) {
        Application application = activity.getApplication();
        Intrinsics.checkNotNull(application);
        BonusApplication bonusApplication = (BonusApplication) application;
        Bitmap firstBitmap = bonusApplication.captureContentView();
        if (firstBitmap != null) {
            bonusApplication.showBitmap(firstBitmap, true);
        }
        Bitmap secondBitmap = bonusApplication.captureScreen();
        if (secondBitmap != null) {
            bonusApplication.showBitmap(secondBitmap, false);
        }
    }

    @Override
    public final String getScreenCode() {
        return "DSSC";
    }

}
