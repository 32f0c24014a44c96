/*
 * Builds a ComponentIdentity from an Activity's component class name and identity hash, so two
 * live instances of one class stay distinct; non-Activity input fails the cast.
 */
package common;

import android.app.Activity;
import android.content.ComponentName;

public final class ActivityIdentityFactory implements ComponentIdentityFactory {
    @Override
    public final ComponentIdentity create(Object obj) {
        Activity activity = (Activity) obj;
        ComponentName componentName = activity.getComponentName();
        return new ComponentIdentity(componentName.getClassName(), System.identityHashCode(activity));
    }
}
