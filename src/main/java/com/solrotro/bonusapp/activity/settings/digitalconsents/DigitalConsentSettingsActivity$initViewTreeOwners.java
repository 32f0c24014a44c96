/*
 * Runs when the view model reports that a consent service call succeeded, and sets the stored
 * consent choice from the flags in the service output. A trimmed, case-insensitive "Y" in the DSL
 * flag wins over the TSL flag, and with neither the choice becomes NONE. The chosen row is set
 * open, or both rows are closed for NONE. The pending choice is then copied from the stored one,
 * and syncConsentFromViewModel refreshes that row's padding and clears the view model's update
 * flag.
 */
package com.solrotro.bonusapp.activity.settings.digitalconsents;

import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.bonusapp.data.output.card.digitalslip.DigitalSlipConsentOutput;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import o.DigitalConsentItemAdapter;
import o.DigitalConsentType;
import o.DigitalConsentSettingsBinding;

final class DigitalConsentSettingsActivity$initViewTreeOwners extends Lambda implements Function1 {
    final DigitalConsentSettingsActivity this$0;

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        String empty = "";
        Intrinsics.checkNotNullExpressionValue(bool, "");
        // A false value does nothing; only a success triggers the resync.
        if (bool.booleanValue()) {
            DigitalConsentSettingsBinding access$getBinding$p = this.this$0.binding;
            String str = null;
            if (access$getBinding$p == null) {
                // The intrinsic throws when onCreate has not yet set the binding, so the null
                // assignment after it never runs.
                Intrinsics.throwUninitializedPropertyAccessException("");
                access$getBinding$p = null;
            }
            RecyclerView.Adapter<?> adapter = access$getBinding$p.recyclerView.getAdapter();
            Intrinsics.checkNotNull(adapter);
            DigitalConsentItemAdapter consentItemAdapter = (DigitalConsentItemAdapter) adapter;
            // A missing output counts like empty flags and leads to the NONE branch.
            DigitalSlipConsentOutput digitalSlipConsentOutput = DigitalConsentSettingsActivity.getViewModel(this.this$0).getDigitalSlipConsentOutput();
            String consentTypeDSLFlag;
            if (digitalSlipConsentOutput != null) {
                consentTypeDSLFlag = digitalSlipConsentOutput.getConsentTypeDSLFlag();
            } else {
                consentTypeDSLFlag = null;
            }
            if ("Y".equalsIgnoreCase(consentTypeDSLFlag == null ? "" : consentTypeDSLFlag.trim())) {
                // Example: a DSL flag of " y " and a TSL flag of "Y" select DSL, because the DSL
                // test runs first; only the DSL row is set open here, and the other row keeps
                // whatever state it had.
                DigitalConsentSettingsActivity.getViewModel(this.this$0).setSelectedConsent(DigitalConsentType.DSL);
                consentItemAdapter.items.get(DigitalConsentSettingsActivity.getViewModel(this.this$0).getSelectedConsent().index).isConsentOpen().setValue(Boolean.TRUE);
            } else {
                DigitalSlipConsentOutput digitalSlipConsentOutput2 = DigitalConsentSettingsActivity.getViewModel(this.this$0).getDigitalSlipConsentOutput();
                if (digitalSlipConsentOutput2 != null) {
                    str = digitalSlipConsentOutput2.getConsentTypeTSLFlag();
                }
                if ("Y".equalsIgnoreCase(str != null ? str.trim() : empty)) {
                    DigitalConsentSettingsActivity.getViewModel(this.this$0).setSelectedConsent(DigitalConsentType.TSL);
                    consentItemAdapter.items.get(DigitalConsentSettingsActivity.getViewModel(this.this$0).getSelectedConsent().index).isConsentOpen().setValue(Boolean.TRUE);
                } else {
                    // The NONE case closes both rows, looking them up by each type's value.
                    DigitalConsentSettingsActivity.getViewModel(this.this$0).setSelectedConsent(DigitalConsentType.NONE);
                    consentItemAdapter.items.get(DigitalConsentType.DSL.value).isConsentOpen().setValue(Boolean.FALSE);
                    consentItemAdapter.items.get(DigitalConsentType.TSL.value).isConsentOpen().setValue(Boolean.FALSE);
                }
            }
            // Both choices now match, so a later cancel or failed update rolls back to this state.
            DigitalConsentSettingsActivity.getViewModel(this.this$0).setTmpSelectedConsent(DigitalConsentSettingsActivity.getViewModel(this.this$0).getSelectedConsent());
            DigitalConsentSettingsActivity.syncConsentFromViewModel(this.this$0);
        }
        return Unit.INSTANCE;
    }

    DigitalConsentSettingsActivity$initViewTreeOwners(DigitalConsentSettingsActivity digitalConsentSettingsActivity) {
        super(1);
        this.this$0 = digitalConsentSettingsActivity;
    }
}
