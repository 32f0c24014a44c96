/*
 * Handles each QR id response: a non-null IgaQrIdOutput has its id shown as text and as a QR
 * image, then transaction-list listening starts with a fresh TransactionListInput.
 */
package com.solrotro.bonusapp.activity.iga;

import com.solrotro.bonusapp.data.input.bonuspay.TransactionListInput;
import com.solrotro.bonusapp.data.output.card.iga.IgaQrIdOutput;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class QrIdResponseHandler extends Lambda implements Function1
{
    final IgaQrActivity activity;

    @Override
    public final Object invoke(final Object o) {
        final IgaQrIdOutput igaQrIdOutput = (IgaQrIdOutput) o;
        // A null response is skipped, so the QR already on screen stays and no listening starts.
        if (igaQrIdOutput != null) {
            IgaQrActivity.showQrCode(this.activity, igaQrIdOutput.getIgaId());
            IgaQrActivity.getViewModel(this.activity).startListenToTransactionList(new TransactionListInput());
        }
        return Unit.INSTANCE;
    }
    
    QrIdResponseHandler(final IgaQrActivity activity) {
        super(1);
        this.activity = activity;
    }
}
