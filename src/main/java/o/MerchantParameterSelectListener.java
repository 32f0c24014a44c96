/*
 * Adapts a dialog result callback so that a selected index is forwarded to a
 * MerchantParameterList.
 */
package o;

public final class MerchantParameterSelectListener implements com.solrotro.bonusapp.base.dialog.GTDialog.OnDialogResultListener {
    public final MerchantParameterList list;

    public MerchantParameterSelectListener(MerchantParameterList merchantParameterList) {
        this.list = merchantParameterList;
    }

    @Override
    public final void onResult(int index, boolean checked) {
        // The checked flag is dropped, and only the index reaches the list's static selection
        // handler.
        MerchantParameterList.onParameterSelected(this.list, index);
    }
}
