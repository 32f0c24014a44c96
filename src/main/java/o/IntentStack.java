/*
 * Collects an ordered list of intents and launches them together as one back stack. addParentStack
 * fills in the declared parent chain of an activity, and startActivities launches the list,
 * falling back to only the last intent.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.NavUtils;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Iterator;

public final class IntentStack implements Iterable<Intent> {
    public final Context context;
    public final ArrayList<Intent> intents = new ArrayList<>();

    public interface IntentSupplier {
        Intent getIntent();
    }

    public IntentStack(Context context) {
        this.context = context;
    }

    public final IntentStack addParentStack(ComponentName componentName) {
        // Each parent is inserted at the same index, so later ancestors land before earlier ones;
        // for A with parent B and B with parent C, C then B are appended, root first, and A itself
        // is not added.
        int size = this.intents.size();
        try {
            Intent intent = NavUtils.getParentActivityIntent(this.context, componentName);
            while (intent != null) {
                this.intents.add(size, intent);
                intent = NavUtils.getParentActivityIntent(this.context, intent.getComponent());
            }
            return this;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    @Deprecated
    public final Iterator<Intent> iterator() {
        return this.intents.iterator();
    }

    public final void startActivities(Bundle bundle) {
        if (!this.intents.isEmpty()) {
            Intent[] intentArr = this.intents.toArray(new Intent[0]);
            // Only a copy of the first intent gets the extra flags, so the intent kept in the list
            // stays unchanged.
            intentArr[0] = new Intent(intentArr[0]).addFlags(268484608);
            if (!ContextCompat.startActivities(this.context, intentArr, bundle)) {
                // When the batch start fails, only the top intent is started, in a new task.
                Intent intent = new Intent(intentArr[intentArr.length - 1]);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.context.startActivity(intent);
                return;
            }
            return;
        }
        // Calling this with an empty list is a programming error, not a no-op.
        throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
    }
}
