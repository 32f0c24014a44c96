/*
 * Abstract base whose toString can name the main dispatcher. specialName compares this object with
 * the shared instance from ShoppingLoanDocApprovalOutputData.getNbsmOutputData and with that
 * instance's getImmediate result. When neither matches, toString falls back to class name and
 * identity.
 */
package o;

public abstract class ShoppingLoanDocNbsmQueryOutputData extends PreusageschecksWithHeaderOutput {
    public abstract ShoppingLoanDocNbsmQueryOutputData getImmediate();

    @Override
    public PreusageschecksWithHeaderOutput IconCompatParcelizer(int i) {
        // Passes the argument to getMenuFeeAmount.read and returns this unchanged.
        getMenuFeeAmount.read(i);
        return this;
    }

    @Override
    public String toString() {
        String specialName = specialName();
        if (specialName != null) {
            return specialName;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getRequestedDocumentCode.IconCompatParcelizer(this));
        stringBuilder.append('@');
        stringBuilder.append(getRequestedDocumentCode.RemoteActionCompatParcelizer(this));
        return stringBuilder.toString();
    }

    protected final String specialName() {
        ShoppingLoanDocNbsmQueryOutputData shoppingLoanDocNbsmQueryOutputData = ShoppingLoanDocApprovalOutputData.getNbsmOutputData();
        String str = "Dispatchers.Main";
        if (this == shoppingLoanDocNbsmQueryOutputData) {
            return str;
        }
        // getImmediate may throw UnsupportedOperationException. That case counts as having no
        // immediate variant, so only the shared instance itself can then receive a name.
        try {
            shoppingLoanDocNbsmQueryOutputData = shoppingLoanDocNbsmQueryOutputData.getImmediate();
        } catch (UnsupportedOperationException e) {
            shoppingLoanDocNbsmQueryOutputData = null;
        }
        // If this is the object returned by the shared instance's getImmediate, the name is
        // Dispatchers.Main.immediate. Any other object gets null, and toString prints class@hash.
        return this == shoppingLoanDocNbsmQueryOutputData ? "Dispatchers.Main.immediate" : null;
    }
}
