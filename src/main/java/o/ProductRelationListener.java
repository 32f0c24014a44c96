/*
 * Handles the product relation response. The bean is accepted only if it is a
 * ProductRelationWithHeaderOutput. It is then cached in ParameterCache.productRelationList,
 * serialized with the shared ParameterCache.gson and saved under "ProductRelation". A Crashlytics
 * log entry is written, and the bean is passed first to the writer and then to the delegate
 * listener. Failures are logged and recorded in Crashlytics. Errors go to the delegate and then to
 * ParameterCache.pendingSink.
 */
package o;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;
import core.ServiceClient;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

final class ProductRelationListener implements ServiceClient.Listener {
    final ServiceClient.Listener delegate;
    final ParameterCache.BeanCallback writer;

    @Override
    public final void onStarted() {
        GBApplication.isLogEnabled();
    }

    @Override
    public final void onCanceled() {
    }

    ProductRelationListener(ParameterCache.BeanCallback writer, ServiceClient.Listener callback) {
        this.writer = writer;
        this.delegate = callback;
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        GBApplication.isLogEnabled();
        // Other bean types, or null, are ignored entirely: the cache is not touched and the
        // delegate is not notified.
        if (baseOutputBean instanceof ProductRelationWithHeaderOutput) {
            ParameterCache.productRelationList = baseOutputBean;
            // Everything after the cache assignment is in this try. If conversion, saving or the
            // writer fails, the delegate is not notified and the exception is reported to
            // Crashlytics.
            try {
                Object output = ParameterCache.castToOwnClass(baseOutputBean);
                ParameterCache.setProductRelationJson(ParameterCache.gson.toJson(output));
                PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "ProductRelation", ParameterCache.productRelationJson);
                // Crash log entry, stamped with the time since the logger started
                // For example, a logger started at 1000 ms and a current time of 4500 ms give an
                // entry stamped 3500.
                FirebaseCrashlytics.getInstance().log("PRODUCT_RELATION_LIST is successfully setted.");
                // Writer and delegate both get the cached field, the same bean as the parameter.
                // The delegate runs only if the writer returns without throwing.
                this.writer.accept(ParameterCache.productRelationList);
                this.delegate.onReceived(ParameterCache.productRelationList);
            } catch (Exception e) {
                e.getLocalizedMessage();
                GBApplication.isLogEnabled();
                FirebaseCrashlytics.getInstance().log("Exception while setting PRODUCT_RELATION_LIST");
                // Records the caught exception in Crashlytics as a non-fatal report, in addition
                // to the log message on the previous line.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    @Override
    public final void onErrorOccured(ErrorOutput errorOutput) {
        GBApplication.isLogEnabled();
        // The delegate is told before pendingSink, and there is no null check, so a null delegate
        // would throw before pendingSink is reached.
        this.delegate.onErrorOccured(errorOutput);
        if (ParameterCache.pendingSink != null) {
            ParameterCache.pendingSink.accept(errorOutput);
        }
    }
}
