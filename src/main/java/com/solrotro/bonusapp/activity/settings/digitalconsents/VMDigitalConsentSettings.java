/*
 * Backs the digital consent settings screen. The constructor creates one service client, then
 * builds two consent rows in this order: DSL at index 0 and TSL at index 1. Each row takes its
 * name from resources and gets padding converted from 22 dp and 2 dp. callConsentService sends an
 * input bean through that single client, with this view model as listener, when the type value
 * matches DSL or TSL. The listener callbacks drive the LiveData: onStarted sets isServiceCalling,
 * onReceived stores the response and sets the success flag, and onErrorOccured and onCanceled
 * clear both flags. selectedConsent, tmpSelectedConsent and isConsentUpdate are only stored here
 * for callers.
 */
package com.solrotro.bonusapp.activity.settings.digitalconsents;

import android.content.res.Resources;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseInputBean;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.card.digitalslip.DigitalSlipConsentOutput;
import com.solrotro.bonusapp.data.output.card.digitalslip.DigitalSlipConsentWithHeaderOutput;

import java.util.ArrayList;
import java.util.List;

import core.ServiceClient;
import o.DigitalConsentType;
import androidx.lifecycle.ViewModel;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;
import kotlin.jvm.internal.Intrinsics;
import o.VMMoreMenu;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

public final class VMDigitalConsentSettings extends ViewModel implements ServiceClient.Listener {
    /**
     * These string codes are public for callers; this class never reads them.
     */
    public static final String CONSENT_ACTIVATE = "CRT";
    public static final String CONSENT_DEACTIVATE = "CAN";
    public static final String CONSENT_DSL = "DSL";
    public static final String CONSENT_READ = "INQ";
    public static final String CONSENT_TSL = "TSL";
    public static final Companion Companion = new Companion((byte) 0);
    private DigitalSlipConsentOutput digitalSlipConsentOutput;
    /**
     * Assigned in setTasks during construction; the getter throws an uninitialized-property
     * exception if it is null.
     */
    public ServiceClient digitalSlipConsentService;
    private final MutableLiveData<Boolean> isDigitalSlipConsentSuccess;
    private boolean isConsentUpdate;
    /**
     * Filled by the constructor; a list passed to setConsentList replaces it entirely.
     */
    private List<VMDigitalConsentItem> consentList = new ArrayList();
    private final MutableLiveData<Boolean> isServiceCalling = new MutableLiveData<>(Boolean.FALSE);
    private final MutableLiveData<ErrorOutput> errorOutput = new MutableLiveData<>();
    /**
     * Both selection fields start as NONE and change only through their setters.
     */
    private DigitalConsentType selectedConsent = DigitalConsentType.NONE;
    private DigitalConsentType tmpSelectedConsent = DigitalConsentType.NONE;
    private final Resources resources;

    public VMDigitalConsentSettings(Resources resources) {
        super();
        Intrinsics.checkNotNullParameter(resources, "");
        this.resources = resources;
        this.isDigitalSlipConsentSuccess = new MutableLiveData<>(Boolean.FALSE);
        // The client is created before the rows are added, and the add order fixes the list
        // indices.
        setTasks();
        addDigitalSlipConsentDSL();
        addDigitalSlipConsentTSL();
    }

    public final Resources getResources() {
        return this.resources;
    }

    public final List<VMDigitalConsentItem> getConsentList() {
        return this.consentList;
    }

    public final void setConsentList(List<VMDigitalConsentItem> list) {
        Intrinsics.checkNotNullParameter(list, "");
        this.consentList = list;
    }

    public final MutableLiveData<Boolean> isServiceCalling() {
        return this.isServiceCalling;
    }

    public final MutableLiveData<ErrorOutput> getErrorOutput() {
        return this.errorOutput;
    }

    public final boolean isConsentUpdate() {
        return this.isConsentUpdate;
    }

    public final void setConsentUpdate(boolean z) {
        this.isConsentUpdate = z;
    }

    public final DigitalConsentType getSelectedConsent() {
        return this.selectedConsent;
    }

    public final void setSelectedConsent(DigitalConsentType consentType) {
        Intrinsics.checkNotNullParameter(consentType, "");
        this.selectedConsent = consentType;
    }

    public final DigitalConsentType getTmpSelectedConsent() {
        return this.tmpSelectedConsent;
    }

    public final void setTmpSelectedConsent(DigitalConsentType consentType) {
        Intrinsics.checkNotNullParameter(consentType, "");
        this.tmpSelectedConsent = consentType;
    }

    public final DigitalSlipConsentOutput getDigitalSlipConsentOutput() {
        return this.digitalSlipConsentOutput;
    }

    public final void setDigitalSlipConsentOutput(DigitalSlipConsentOutput digitalSlipConsentOutput) {
        this.digitalSlipConsentOutput = digitalSlipConsentOutput;
    }

    public final ServiceClient getDigitalSlipConsentService() {
        ServiceClient consentService = this.digitalSlipConsentService;
        if (consentService != null) {
            return consentService;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final void setDigitalSlipConsentService(ServiceClient consentService) {
        Intrinsics.checkNotNullParameter(consentService, "");
        this.digitalSlipConsentService = consentService;
    }

    public final MutableLiveData<Boolean> isDigitalSlipConsentSuccess() {
        return this.isDigitalSlipConsentSuccess;
    }

    private final void setTasks() {
        // Builds the client from the response spec registered under 350 and a fixed tag string.
        ResponseSpec config = ResponseSpecRegistry.getSpec(350);
        setDigitalSlipConsentService(new ServiceClient(config, "DSSC"));
    }

    public final void addDigitalSlipConsentDSL() {
        VMDigitalConsentItem vMDigitalConsentItem = new VMDigitalConsentItem();
        String string = this.resources.getString(R.string.settings_digital_slip);
        Intrinsics.checkNotNullExpressionValue(string, "");
        vMDigitalConsentItem.setConsentNameText(string);
        vMDigitalConsentItem.setConsentType(DigitalConsentType.DSL);
        vMDigitalConsentItem.setInfoVisible(true);
        // Padding values are given in dp and converted to pixels with the application context, so
        // this works without an Activity.
        vMDigitalConsentItem.getLeftPadding().setValue(VMMoreMenu.dpToPx(GBApplication.getInstance().getApplicationContext(), 22));
        vMDigitalConsentItem.getRightPadding().setValue(VMMoreMenu.dpToPx(GBApplication.getInstance().getApplicationContext(), 2));
        this.consentList.add(vMDigitalConsentItem);
    }

    public final void addDigitalSlipConsentTSL() {
        VMDigitalConsentItem vMDigitalConsentItem = new VMDigitalConsentItem();
        String string = this.resources.getString(R.string.settings_digital_slip_contactless);
        Intrinsics.checkNotNullExpressionValue(string, "");
        vMDigitalConsentItem.setConsentNameText(string);
        vMDigitalConsentItem.setConsentType(DigitalConsentType.TSL);
        vMDigitalConsentItem.setInfoVisible(true);
        vMDigitalConsentItem.getLeftPadding().setValue(VMMoreMenu.dpToPx(GBApplication.getInstance().getApplicationContext(), 22));
        vMDigitalConsentItem.getRightPadding().setValue(VMMoreMenu.dpToPx(GBApplication.getInstance().getApplicationContext(), 2));
        this.consentList.add(vMDigitalConsentItem);
    }

    /**
     * Only the int value matters: if it matches neither DSL nor TSL, nothing is sent, no callback
     * runs and isServiceCalling stays false.
     */
    public final void callConsentService(int i, BaseInputBean baseInputBean) {
        Intrinsics.checkNotNullParameter(baseInputBean, "");
        if (i == DigitalConsentType.DSL.value) {
            // The listener is set before execute so that the callbacks for this request reach this
            // view model; both branches use the same client.
            getDigitalSlipConsentService().listener = this;
            getDigitalSlipConsentService().execute(baseInputBean);
        } else if (i == DigitalConsentType.TSL.value) {
            getDigitalSlipConsentService().listener = this;
            getDigitalSlipConsentService().execute(baseInputBean);
        }
    }

    @Override
    public final void onStarted() {
        // LiveData.setValue must run on the main thread, so the client has to deliver its
        // callbacks there.
        this.isServiceCalling.setValue(Boolean.TRUE);
    }

    public static final class ViewModelFactory implements ViewModelProvider.Factory {
        private final Resources resources;

        public ViewModelFactory(Resources resources) {
            Intrinsics.checkNotNullParameter(resources, "");
            this.resources = resources;
        }

        @Override
        public final <T extends ViewModel> T create(Class<T> cls) {
            try {
                Intrinsics.checkNotNullParameter(cls, "");
                T newInstance = cls.getConstructor(Resources.class).newInstance(this.resources);
                Intrinsics.checkNotNullExpressionValue(newInstance, "");
                return newInstance;
            } catch (Throwable throwable) {
                throw rethrowUnchecked(throwable);
            }
        }

        // Rethrows any throwable, checked ones included, without wrapping it
        @SuppressWarnings("unchecked")
        private static <E extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws E {
            // At the call site E is inferred as RuntimeException, so checked exceptions get past
            // the compiler, and the erased cast throws the original object; the return type lets
            // the caller write throw.
            throw (E) thrown;
        }
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        // Only this output type updates the stored response and the success flag; any other type
        // just clears isServiceCalling.
        if (baseOutputBean instanceof DigitalSlipConsentWithHeaderOutput) {
            DigitalSlipConsentWithHeaderOutput digitalSlipConsentWithHeaderOutput = (DigitalSlipConsentWithHeaderOutput) baseOutputBean;
            DigitalSlipConsentOutput responseData = digitalSlipConsentWithHeaderOutput.getResponseData();
            // If the response data is null this throws, before any of the flags below are set.
            Intrinsics.checkNotNull(responseData);
            this.digitalSlipConsentOutput = responseData;
            // Success needs both codes to equal "1": return "1" with reason "1" gives true, and
            // return "1" with reason "0" gives false.
            this.isDigitalSlipConsentSuccess.setValue(Boolean.valueOf(digitalSlipConsentWithHeaderOutput.getResponseHeader().getReturnCode().equals("1") && digitalSlipConsentWithHeaderOutput.getResponseHeader().getReasonCode().equals("1")));
        }
        // Runs for every output type that gets this far, so the loading state ends.
        this.isServiceCalling.setValue(Boolean.FALSE);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    @Override
    public final void onErrorOccured(ErrorOutput errorOutput) {
        // A null error keeps the previous errorOutput value but still clears both flags.
        if (errorOutput != null) {
            this.errorOutput.setValue(errorOutput);
        }
        this.isServiceCalling.setValue(Boolean.FALSE);
        this.isDigitalSlipConsentSuccess.setValue(Boolean.FALSE);
    }

    @Override
    public final void onCanceled() {
        // Clears the same flags as an error but leaves errorOutput unchanged, so a cancel posts no
        // error.
        this.isServiceCalling.setValue(Boolean.FALSE);
        this.isDigitalSlipConsentSuccess.setValue(Boolean.FALSE);
    }
}
