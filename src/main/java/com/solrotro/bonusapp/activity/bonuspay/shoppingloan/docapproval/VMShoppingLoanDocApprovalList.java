/*
 * Holds the shared shopping loan data for the doc approval list screen and reorders its document
 * lists. The constructor reads the wrapper from ParamStore and throws if it is absent; the setter
 * can replace it later but rejects null.
 */
package com.solrotro.bonusapp.activity.bonuspay.shoppingloan.docapproval;

import com.solrotro.bonusapp.activity.BaseViewModel;
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.docapproval.ShoppingLoanDocItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import o.ShoppingLoanDataWrapper;
import o.ParamStore;

public final class VMShoppingLoanDocApprovalList extends BaseViewModel {
   private ShoppingLoanDataWrapper dataWrapper;

   public VMShoppingLoanDocApprovalList() {
      Object wrapper = ParamStore.get("shopping_loan_data_wrapper");
      Intrinsics.checkNotNull(wrapper);
      this.dataWrapper = (ShoppingLoanDataWrapper)wrapper;
   }

   public final ShoppingLoanDataWrapper getDataWrapper() {
      return this.dataWrapper;
   }

   public final void setDataWrapper(ShoppingLoanDataWrapper dataWrapper) {
      Intrinsics.checkNotNullParameter(dataWrapper, "");
      this.dataWrapper = dataWrapper;
   }

   // Swaps the items at the two positions, skipping null items.
   public final List<ShoppingLoanDocItem> replaceDocListItem(List<ShoppingLoanDocItem> list, int firstIndex, int secondIndex) {
      // The second item is read before any write, so it survives the overwrite; with list [A, B]
      // and indices 0 and 1, the code runs set(1, A) and then set(0, B), giving [B, A].
      ShoppingLoanDocItem secondItem = null;
      if (list != null) {
         secondItem = list.get(secondIndex);
      }

      if (list != null) {
         ShoppingLoanDocItem firstItem = list.get(firstIndex);
         if (firstItem != null) {
            list.set(secondIndex, firstItem);
         }
      }

      if (secondItem != null) {
         list.set(firstIndex, secondItem);
      }

      // The same list is changed in place and returned, and a null list is returned as null
      // without changes.
      return list;
   }
}
