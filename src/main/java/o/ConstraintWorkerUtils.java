/*
 * Rewrites a WorkManager WorkSpec so that, when either of two constraint flags is set, it runs
 * through ConstraintTrackingWorker, with the original worker class name stored in its input data.
 * It also checks whether any scheduler in a list is an instance of a named class.
 */
package o;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ConstraintWorkerUtils {

    public static final WorkSpec addWorkerClassNameArgument(WorkSpec workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "");
        Constraints constraints = workSpec.constraints;
        String workerClassName = workSpec.workerClassName;
        // A spec that is already wrapped is returned as it is, so wrapping never nests.
        if (Intrinsics.areEqual(workerClassName, ConstraintTrackingWorker.class.getName())) {
            return workSpec;
        }
        if (!constraints.initViewTreeOwners) {
            if (!constraints.access$001) {
                return workSpec;
            }
        }

        Data.Builder builder = new Data.Builder();
        builder.putAll(workSpec.input.ResultReceiver);
        // The existing input is copied first, so the original arguments survive alongside the
        // stored class name.
        builder.IconCompatParcelizer.put("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME", workerClassName);
        Data data = new Data(builder.IconCompatParcelizer);
        Data.read(data);
        Intrinsics.checkNotNullExpressionValue(data, "");
        return WorkSpec.read(workSpec, ConstraintTrackingWorker.class.getName(), data);
    }

    static final boolean containsAssignableClass(List<? extends Scheduler> list, String str) {
        try {
            // An unknown class name or an empty list gives false.
            Class<?> cls = Class.forName(str);
            if (!(list instanceof Collection) || !list.isEmpty()) {
                Iterator<? extends Scheduler> it = list.iterator();
                while (it.hasNext()) {
                    if (cls.isAssignableFrom(it.next().getClass())) {
                        return true;
                    }
                }
            }
        } catch (ClassNotFoundException ignored) {
        }
        return false;
    }
}
