/*
 * Backs the shopping loan confirm screen by running two remote requests and exposing their
 * progress, results and errors as LiveData. The constructor takes the shared
 * ShoppingLoanDataWrapper from ParamStore and builds both ServiceClient tasks through setTasks, so
 * both tasks exist before any call method runs. The NBSM query sends its callbacks to the inner
 * docNbsmQueryServiceListener, while the doc approval request uses this class itself as its
 * listener; each call method attaches its listener just before execute. Both paths share
 * isServiceCalling, which is set true on start and false on receipt, error or cancel, but they
 * publish results and errors to separate LiveData.
 */
package com.solrotro.bonusapp.activity.bonuspay.shoppingloan.confirm;

import com.solrotro.bonusapp.activity.BaseViewModel;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.docapproval.ShoppingLoanDocApprovalInput;
import com.solrotro.bonusapp.data.input.bonuspay.shoppingloan.docnbsmquery.ShoppingLoanDocNbsmQueryInput;
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.docapproval.ShoppingLoanDocApprovalOutput;
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.docapproval.ShoppingLoanDocApprovalOutputData;
import com.solrotro.bonusapp.data.output.bonuspay.shoppingloan.docnbsmquery.ShoppingLoanDocNbsmQueryOutput;

import androidx.lifecycle.MutableLiveData;
import o.ShoppingLoanDataWrapper;
import o.ParamStore;
import core.ServiceClient;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class VMShoppingLoanConfirm extends BaseViewModel implements ServiceClient.Listener {
   private static final String TAG = Reflection.getOrCreateKotlinClass(VMShoppingLoanConfirm.class).getSimpleName();
   public static final Marker Companion = new Marker((byte) 0);
   /**
    * Shared loan data, read once at construction and never reassigned here.
    */
   private final ShoppingLoanDataWrapper dataWrapper;
   private final MutableLiveData<Boolean> isServiceCalling;
   /**
    * Holds errors from the doc approval request only; NBSM query errors go to
    * docNbsmQueryServiceErrorOutput instead, so observers can tell the two apart.
    */
   private final MutableLiveData<ErrorOutput> errorOutput;
   private final MutableLiveData<ErrorOutput> docNbsmQueryServiceErrorOutput;
   /**
    * Assigned in setTasks during construction; the getter throws if it is still null.
    */
   public ServiceClient usagePreApprovalNbsmQueryServiceTask;
   private final MutableLiveData<ShoppingLoanDocNbsmQueryOutput> usagePreApprovalNbsmQueryOutput;
   public ServiceClient docApprovalListServiceTask;
   private MutableLiveData<ShoppingLoanDocApprovalOutputData> docApprovalListOutput;
   private String requestType;
   /**
    * Built once in the constructor and reattached to the NBSM task on every
    * callUsagePreApprovalNbsmQueryService call.
    */
   private final ServiceClient.Listener docNbsmQueryServiceListener;

   public VMShoppingLoanConfirm() {
      // The value is checked for null at once, so constructing this view model when nothing is
      // stored under this key throws here rather than failing later.
      Object wrapper = ParamStore.get("shopping_loan_data_wrapper");
      Intrinsics.checkNotNull(wrapper);
      this.dataWrapper = (ShoppingLoanDataWrapper)wrapper;
      // Starts false, so the UI shows no progress until a request's onStarted fires.
      this.isServiceCalling = new MutableLiveData(false);
      this.errorOutput = new MutableLiveData();
      this.docNbsmQueryServiceErrorOutput = new MutableLiveData();
      this.usagePreApprovalNbsmQueryOutput = new MutableLiveData();
      this.docApprovalListOutput = new MutableLiveData();
      this.requestType = "";
      // Must run before either call method, because the task getters throw while their fields are
      // still null.
      this.setTasks();
      this.docNbsmQueryServiceListener = new ServiceClient.Listener() {
         public final void onStarted() {
            String tag = VMShoppingLoanConfirm.TAG;
            GBApplication.isLogEnabled();
            VMShoppingLoanConfirm.this.isServiceCalling().setValue(true);
         }

         public final void onReceived(BaseOutputBean bean) {
            String tag = VMShoppingLoanConfirm.TAG;
            GBApplication.isLogEnabled();
            // A response without data publishes nothing, but the flag below is still cleared, so
            // the progress state cannot stay stuck at true.
            if (bean != null && bean instanceof ShoppingLoanDocNbsmQueryOutput && ((ShoppingLoanDocNbsmQueryOutput)bean).getResponseData() != null) {
               ((MutableLiveData)VMShoppingLoanConfirm.this.getUsagePreApprovalNbsmQueryOutput()).setValue(bean);
            }

            VMShoppingLoanConfirm.this.isServiceCalling().setValue(false);
         }

         public final void onErrorOccured(ErrorOutput output) {
            String tag = VMShoppingLoanConfirm.TAG;
            GBApplication.isLogEnabled();
            VMShoppingLoanConfirm.this.isServiceCalling().setValue(false);
            // A null error only ends the call state, and observers receive no error value.
            if (output != null) {
               VMShoppingLoanConfirm.this.getDocNbsmQueryServiceErrorOutput().setValue(output);
            }

         }

         public final void onCanceled() {
            String tag = VMShoppingLoanConfirm.TAG;
            GBApplication.isLogEnabled();
            VMShoppingLoanConfirm.this.isServiceCalling().setValue(false);
         }
      };
   }

   public final ShoppingLoanDataWrapper getDataWrapper() {
      return this.dataWrapper;
   }

   public final MutableLiveData<Boolean> isServiceCalling() {
      return this.isServiceCalling;
   }

   public final MutableLiveData<ErrorOutput> getErrorOutput() {
      return this.errorOutput;
   }

   public final MutableLiveData<ErrorOutput> getDocNbsmQueryServiceErrorOutput() {
      return this.docNbsmQueryServiceErrorOutput;
   }

   public final MutableLiveData<ShoppingLoanDocNbsmQueryOutput> getUsagePreApprovalNbsmQueryOutput() {
      return this.usagePreApprovalNbsmQueryOutput;
   }

   public final MutableLiveData<ShoppingLoanDocApprovalOutputData> getDocApprovalListOutput() {
      return this.docApprovalListOutput;
   }

   /**
    * Replacing the LiveData cuts off observers of the old instance from later results, since
    * onReceived reads this field only when a response arrives.
    */
   public final void setDocApprovalListOutput(MutableLiveData<ShoppingLoanDocApprovalOutputData> docApprovalListOutput) {
      Intrinsics.checkNotNullParameter(docApprovalListOutput, "");
      this.docApprovalListOutput = docApprovalListOutput;
   }

   public final String getRequestType() {
      return this.requestType;
   }

   public final void setRequestType(String requestType) {
      Intrinsics.checkNotNullParameter(requestType, "");
      this.requestType = requestType;
   }

   private final void setTasks() {
      // Each task is built from a spec that ResponseSpecRegistry looks up by id, together with the
      // same code string.
      ResponseSpec nbsmQueryText = ResponseSpecRegistry.getSpec(371);
      this.setUsagePreApprovalNbsmQueryServiceTask(new ServiceClient(nbsmQueryText, "SLDA1"));
      ResponseSpec docApprovalText = ResponseSpecRegistry.getSpec(368);
      this.setDocApprovalListServiceTask(new ServiceClient(docApprovalText, "SLDA1"));
   }

   public final ServiceClient getUsagePreApprovalNbsmQueryServiceTask() {
      ServiceClient task = this.usagePreApprovalNbsmQueryServiceTask;
      if (task != null) {
         return task;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("");
         return null;
      }
   }

   public final void setUsagePreApprovalNbsmQueryServiceTask(ServiceClient task) {
      Intrinsics.checkNotNullParameter(task, "");
      this.usagePreApprovalNbsmQueryServiceTask = task;
   }

   public final void callUsagePreApprovalNbsmQueryService(ShoppingLoanDocNbsmQueryInput input) {
      Intrinsics.checkNotNullParameter(input, "");
      // The task object persists between calls, so the listener is set again right before each
      // execute.
      this.getUsagePreApprovalNbsmQueryServiceTask().listener = this.docNbsmQueryServiceListener;
      this.getUsagePreApprovalNbsmQueryServiceTask().execute(input);
   }

   public final ServiceClient getDocApprovalListServiceTask() {
      ServiceClient task = this.docApprovalListServiceTask;
      if (task != null) {
         return task;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("");
         return null;
      }
   }

   public final void setDocApprovalListServiceTask(ServiceClient task) {
      Intrinsics.checkNotNullParameter(task, "");
      this.docApprovalListServiceTask = task;
   }

   public final void callDocApprovalService(ShoppingLoanDocApprovalInput input) {
      Intrinsics.checkNotNullParameter(input, "");
      // Callbacks for this task go to this class's own onStarted, onReceived, onErrorOccured and
      // onCanceled methods below.
      this.getDocApprovalListServiceTask().listener = (ServiceClient.Listener)this;
      this.getDocApprovalListServiceTask().execute(input);
   }

   public final ServiceClient.Listener getDocNbsmQueryServiceListener() {
      return this.docNbsmQueryServiceListener;
   }

   public final void onStarted() {
      GBApplication.isLogEnabled();
      this.isServiceCalling.setValue(true);
   }

   /**
    * Publishes only when the bean is a ShoppingLoanDocApprovalOutput with non-null response data;
    * any other bean just ends the call state.
    */
   public final void onReceived(BaseOutputBean bean) {
      GBApplication.isLogEnabled();
      if (bean != null && bean instanceof ShoppingLoanDocApprovalOutput) {
         MutableLiveData output = this.docApprovalListOutput;
         ShoppingLoanDocApprovalOutputData responseData = ((ShoppingLoanDocApprovalOutput)bean).getResponseData();
         if (responseData != null) {
            output.setValue(responseData);
         }
      }

      this.isServiceCalling.setValue(false);
   }

   public final void onErrorOccured(ErrorOutput output) {
      GBApplication.isLogEnabled();
      // The flag is cleared before the error is published, so error observers already see that no
      // call is running.
      this.isServiceCalling.setValue(false);
      if (output != null) {
         this.errorOutput.setValue(output);
      }

   }

   public final void onCanceled() {
      GBApplication.isLogEnabled();
      this.isServiceCalling.setValue(false);
   }


   /**
    * Holds no state; the byte constructor only delegates to the private one.
    */
   public static final class Marker {
      private Marker() {
      }

      public Marker(byte unused) {
         this();
      }
   }
}
