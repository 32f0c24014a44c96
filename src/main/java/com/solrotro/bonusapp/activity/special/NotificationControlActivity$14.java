/*
 * Validates and saves the checked sectoral spending amount rows. After the access check, each
 * checked row must lie between one and the selected card's total limit; the first failing field
 * gets an error and the click ends with nothing saved. Valid rows become DefinitionInputItem
 * entries in a SAL request, which is stored on the activity and then sent through saveSectoral in
 * request mode 2 or through NotifDefinitionSaver otherwise.
 */
package com.solrotro.bonusapp.activity.special;

import android.view.View;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.data.input.generic.notifDefinitions.DefinitionInputItem;
import com.solrotro.bonusapp.data.input.generic.notifDefinitions.NotifDefOperationInput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import com.solrotro.bonusapp.ui.widgetgb.GeneralAmountText;

import java.math.BigDecimal;
import java.util.ArrayList;

import agent.Callback;
import o.NotifDefinitionSaver;

final class NotificationControlActivity$14 implements View.OnClickListener {
    final NotificationControlActivity activity;

    NotificationControlActivity$14(NotificationControlActivity reference) {
        this.activity = reference;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick(view);
        try {
            if (!activity.checkAccess()) {
                Callback.onClick();
                return;
            }

            // With no checked row nothing is validated or saved; only the no-selection message is
            // made visible.
            if (NotificationControlActivity.hasSelectedAmount(activity)) {
                // check amounts
                for (int i = 0; i < activity.amountCheckBoxes.size(); i++) {
                    // amountCheckBoxes, amountFields and parameterOutputs are read by the same
                    // index, so they must stay parallel, with the other two at least as long as
                    // amountCheckBoxes.
                    if (activity.amountCheckBoxes.get(i).isChecked()) {
                        GeneralAmountText field = activity.amountFields.get(i);

                        // check amount limit max
                        if (activity.selectedCard.getTotalLimitAmount().compareTo(field.getAmount()) < 0) {
                            // Only an amount above the limit fails: with a 5000 limit, 6000 is
                            // rejected and 5000 passes.
                            field.showError(activity.getResources().getString(R.string.notif_amount_max_limit_message));
                            field.setErroneous(true);
                            Callback.onClick();
                            return;
                        }

                        // check amount limit min
                        if (BigDecimal.ONE.compareTo(field.getAmount()) > 0) {
                            // Amounts under one fail, e.g. 0.50, while exactly 1 passes; returning
                            // here skips validate() and the save for every later row.
                            field.showError(activity.getResources().getString(R.string.notif_amount_min_limit_message));
                            field.setErroneous(true);
                            Callback.onClick();
                            return;
                        }

                        field.validate();
                    }
                }
                NotificationControlActivity.logEvent(activity, "AylikSektorelHarcamaTutariBildirimAyariniKaydet");

                NotifDefOperationInput notifDefOperationInput = new NotifDefOperationInput();
                notifDefOperationInput.setDefinitionType("SAL");

                ArrayList<DefinitionInputItem> inputItems = new ArrayList<>();

                for (int i = 0; i < activity.amountCheckBoxes.size(); i++) {
                    if (activity.amountCheckBoxes.get(i).isChecked()) {
                        GeneralAmountText field = activity.amountFields.get(i);

                        // Every checked row already passed the minimum check above, so this test
                        // keeps all of them; unchecked rows stay out of the list.
                        if (BigDecimal.ONE.compareTo(field.getAmount()) <= 0) {
                            ParameterOutput parameter = activity.parameterOutputs.get(i);

                            DefinitionInputItem inputItem = new DefinitionInputItem();
                            // Each item pairs the row's parameter value, as dataKey2, with the
                            // selected card id, as dataKey1, and the entered amount.
                            inputItem.setDataKey2(parameter.getParameterValue());
                            inputItem.setDataKey1(activity.selectedCard.getCardId());
                            inputItem.setDataValueAmount(field.getAmount());

                            inputItems.add(inputItem);
                        }
                    }
                }
                notifDefOperationInput.setDefinitionList(inputItems);

                activity.pendingInput = notifDefOperationInput;
                activity.notifyEnabled = activity.views.sectoralCheck.isChecked();

                if (NotificationControlActivity.getRequestMode() == 2) {
                    NotificationControlActivity.saveSectoral(activity, notifDefOperationInput, activity.views.sectoralCheck.isChecked());
                } else {
                    // The saver singleton is created on first use, and its static pending slot is
                    // cleared before save runs.
                    if (NotifDefinitionSaver.instance == null) {
                        NotifDefinitionSaver.instance = new NotifDefinitionSaver();
                    }

                    NotifDefinitionSaver.pending = null;

                    NotifDefinitionSaver.instance.save(activity, 2, "", 1, null);

                    NotificationControlActivity.finishSave(activity);
                }
            } else {
                activity.views.noSelectionMessage.setVisibility(View.VISIBLE);
            }
            Callback.onClick();
            return;
        } catch (Throwable e) {
            Callback.onClick();
            throw e;
        }
    }
}
