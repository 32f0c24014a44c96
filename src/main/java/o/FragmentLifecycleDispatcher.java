/*
 * Fans fragment lifecycle events for one FragmentManager out to a list of registered callback
 * records, after relaying each event up to the ancestor managers. Every dispatch method follows
 * the same pattern: when the manager's getActivityResultRegistry is non-null, the event goes to
 * that object's parent manager's addMenuProvider dispatcher with the flag set to true, and that
 * dispatcher repeats the check, so the event climbs the whole chain before any local record sees
 * it. The local callbacks are walked next, and the flag decides which records qualify: all of them
 * for a flag of false, only recursive ones for true.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

// Each dispatch first forwards to the parent fragment manager's dispatcher.
public final class FragmentLifecycleDispatcher {
    /**
     * The manager whose events this object dispatches; its getActivityResultRegistry decides
     * whether relaying happens, and it is the first argument handed to each callback.
     */
    private final FragmentManager fragmentManager;
    /**
     * A copy-on-write list gives every dispatch loop a snapshot iterator, so a callback that adds
     * or removes records while being notified cannot cause a ConcurrentModificationException; such
     * changes take effect only on the next dispatch.
     */
    public final CopyOnWriteArrayList<CallbackRecord> callbacks = new CopyOnWriteArrayList<>();

    /**
     * Pairs a callback with the flag that decides whether it also hears events relayed up from
     * descendant managers.
     */
    public static final class CallbackRecord {
        public final FragmentManager.RemoteActionCompatParcelizer callback;
        /**
         * When false, the record is skipped by any dispatch whose flag is true, such as the
         * relayed calls made by child dispatchers.
         */
        final boolean recursive;

        /**
         * Records built here never receive relayed events, because recursive is fixed to false and
         * the field is final.
         */
        public CallbackRecord(FragmentManager.RemoteActionCompatParcelizer remoteActionCompatParcelizer) {
            this.callback = remoteActionCompatParcelizer;
            this.recursive = false;
        }
    }

    public FragmentLifecycleDispatcher(FragmentManager fragmentManager2) {
        this.fragmentManager = fragmentManager2;
    }

    /**
     * With z false every record qualifies; with z true, as in a call relayed from a descendant
     * manager's dispatcher, only recursive records do.
     */
    final void dispatchPreAttached(Fragment fragment, boolean z) {
        Context context = this.fragmentManager.access$001.ResultReceiver;
        FragmentManager fragmentManager2 = this.fragmentManager;
        // Relaying comes before the local loop, so ancestors are notified first; the parent
        // receives the same fragment object, and true so that its non-recursive records are
        // skipped.
        if (fragmentManager2.getActivityResultRegistry != null) {
            fragmentManager2.getActivityResultRegistry.getParentFragmentManager().addMenuProvider.dispatchPreAttached(fragment, true);
        }
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            CallbackRecord callbackRecord = (CallbackRecord) it.next();
            // Worked case: with two records, a call with z false visits both, while a relayed call
            // with z true visits neither, since both were built with recursive false.
            if (!z || callbackRecord.recursive) {
                FragmentManager.RemoteActionCompatParcelizer callback = callbackRecord.callback;
            }
        }
    }

    final void dispatchAttached(Fragment fragment, boolean z) {
        Context context = this.fragmentManager.access$001.ResultReceiver;
        FragmentManager fragmentManager2 = this.fragmentManager;
        if (fragmentManager2.getActivityResultRegistry != null) {
            fragmentManager2.getActivityResultRegistry.getParentFragmentManager().addMenuProvider.dispatchAttached(fragment, true);
        }
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            CallbackRecord callbackRecord = (CallbackRecord) it.next();
            if (!z || callbackRecord.recursive) {
                FragmentManager.RemoteActionCompatParcelizer callback = callbackRecord.callback;
            }
        }
    }

    /**
     * The bundle is passed unchanged both to the ancestors and to each qualifying record's
     * IconCompatParcelizer, together with this manager and the fragment.
     */
    final void dispatchPreCreated(Fragment fragment, Bundle bundle, boolean z) {
        FragmentManager fragmentManager2 = this.fragmentManager;
        if (fragmentManager2.getActivityResultRegistry != null) {
            fragmentManager2.getActivityResultRegistry.getParentFragmentManager().addMenuProvider.dispatchPreCreated(fragment, bundle, true);
        }
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            CallbackRecord callbackRecord = (CallbackRecord) it.next();
            if (!z || callbackRecord.recursive) {
                callbackRecord.callback.IconCompatParcelizer(this.fragmentManager, fragment, bundle);
            }
        }
    }

    /**
     * Same relay-then-filter order as the pre-created step, but qualifying records receive
     * ResultReceiver with the manager, fragment and bundle.
     */
    final void dispatchCreated(Fragment fragment, Bundle bundle, boolean z) {
        FragmentManager fragmentManager2 = this.fragmentManager;
        if (fragmentManager2.getActivityResultRegistry != null) {
            fragmentManager2.getActivityResultRegistry.getParentFragmentManager().addMenuProvider.dispatchCreated(fragment, bundle, true);
        }
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            CallbackRecord callbackRecord = (CallbackRecord) it.next();
            if (!z || callbackRecord.recursive) {
                callbackRecord.callback.ResultReceiver(this.fragmentManager, fragment, bundle);
            }
        }
    }

    /**
     * Qualifying records receive write with the manager, fragment and bundle; the parent relay
     * calls its own dispatchActivityCreated, so the event kind is kept at every level.
     */
    final void dispatchActivityCreated(Fragment fragment, Bundle bundle, boolean z) {
        FragmentManager fragmentManager2 = this.fragmentManager;
        if (fragmentManager2.getActivityResultRegistry != null) {
            fragmentManager2.getActivityResultRegistry.getParentFragmentManager().addMenuProvider.dispatchActivityCreated(fragment, bundle, true);
        }
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            CallbackRecord callbackRecord = (CallbackRecord) it.next();
            if (!z || callbackRecord.recursive) {
                callbackRecord.callback.write(this.fragmentManager, fragment, bundle);
            }
        }
    }

    /**
     * The view is relayed as well, so ancestors and records get the child fragment's own view, and
     * records get the four-argument ResultReceiver overload, distinct from the three-argument one
     * used for creation.
     */
    final void dispatchViewCreated(Fragment fragment, View view, Bundle bundle, boolean z) {
        FragmentManager fragmentManager2 = this.fragmentManager;
        if (fragmentManager2.getActivityResultRegistry != null) {
            fragmentManager2.getActivityResultRegistry.getParentFragmentManager().addMenuProvider.dispatchViewCreated(fragment, view, bundle, true);
        }
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            CallbackRecord callbackRecord = (CallbackRecord) it.next();
            if (!z || callbackRecord.recursive) {
                callbackRecord.callback.ResultReceiver(this.fragmentManager, fragment, view, bundle);
            }
        }
    }

    /**
     * Started, resumed, paused and stopped follow the same relay-then-filter order as
     * dispatchPreAttached, taking only the fragment and the flag.
     */
    final void dispatchStarted(Fragment fragment, boolean z) {
        FragmentManager fragmentManager2 = this.fragmentManager;
        if (fragmentManager2.getActivityResultRegistry != null) {
            fragmentManager2.getActivityResultRegistry.getParentFragmentManager().addMenuProvider.dispatchStarted(fragment, true);
        }
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            CallbackRecord callbackRecord = (CallbackRecord) it.next();
            if (!z || callbackRecord.recursive) {
                FragmentManager.RemoteActionCompatParcelizer callback = callbackRecord.callback;
            }
        }
    }

    final void dispatchResumed(Fragment fragment, boolean z) {
        FragmentManager fragmentManager2 = this.fragmentManager;
        if (fragmentManager2.getActivityResultRegistry != null) {
            fragmentManager2.getActivityResultRegistry.getParentFragmentManager().addMenuProvider.dispatchResumed(fragment, true);
        }
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            CallbackRecord callbackRecord = (CallbackRecord) it.next();
            if (!z || callbackRecord.recursive) {
                FragmentManager.RemoteActionCompatParcelizer callback = callbackRecord.callback;
            }
        }
    }

    final void dispatchPaused(Fragment fragment, boolean z) {
        FragmentManager fragmentManager2 = this.fragmentManager;
        if (fragmentManager2.getActivityResultRegistry != null) {
            fragmentManager2.getActivityResultRegistry.getParentFragmentManager().addMenuProvider.dispatchPaused(fragment, true);
        }
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            CallbackRecord callbackRecord = (CallbackRecord) it.next();
            if (!z || callbackRecord.recursive) {
                FragmentManager.RemoteActionCompatParcelizer callback = callbackRecord.callback;
            }
        }
    }

    final void dispatchStopped(Fragment fragment, boolean z) {
        FragmentManager fragmentManager2 = this.fragmentManager;
        if (fragmentManager2.getActivityResultRegistry != null) {
            fragmentManager2.getActivityResultRegistry.getParentFragmentManager().addMenuProvider.dispatchStopped(fragment, true);
        }
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            CallbackRecord callbackRecord = (CallbackRecord) it.next();
            if (!z || callbackRecord.recursive) {
                FragmentManager.RemoteActionCompatParcelizer callback = callbackRecord.callback;
            }
        }
    }

    /**
     * The bundle being saved is relayed to ancestors as the same reference, so anything written
     * into it at one level is visible at the others.
     */
    final void dispatchSaveInstanceState(Fragment fragment, Bundle bundle, boolean z) {
        FragmentManager fragmentManager2 = this.fragmentManager;
        if (fragmentManager2.getActivityResultRegistry != null) {
            fragmentManager2.getActivityResultRegistry.getParentFragmentManager().addMenuProvider.dispatchSaveInstanceState(fragment, bundle, true);
        }
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            CallbackRecord callbackRecord = (CallbackRecord) it.next();
            if (!z || callbackRecord.recursive) {
                FragmentManager.RemoteActionCompatParcelizer callback = callbackRecord.callback;
            }
        }
    }

    final void dispatchViewDestroyed(Fragment fragment, boolean z) {
        FragmentManager fragmentManager2 = this.fragmentManager;
        if (fragmentManager2.getActivityResultRegistry != null) {
            fragmentManager2.getActivityResultRegistry.getParentFragmentManager().addMenuProvider.dispatchViewDestroyed(fragment, true);
        }
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            CallbackRecord callbackRecord = (CallbackRecord) it.next();
            if (!z || callbackRecord.recursive) {
                FragmentManager.RemoteActionCompatParcelizer callback = callbackRecord.callback;
            }
        }
    }

    /**
     * Qualifying records receive RemoteActionCompatParcelizer with only the manager and fragment,
     * after every ancestor has handled the detach.
     */
    final void dispatchDetached(Fragment fragment, boolean z) {
        FragmentManager fragmentManager2 = this.fragmentManager;
        if (fragmentManager2.getActivityResultRegistry != null) {
            fragmentManager2.getActivityResultRegistry.getParentFragmentManager().addMenuProvider.dispatchDetached(fragment, true);
        }
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            CallbackRecord callbackRecord = (CallbackRecord) it.next();
            if (!z || callbackRecord.recursive) {
                callbackRecord.callback.RemoteActionCompatParcelizer(this.fragmentManager, fragment);
            }
        }
    }

    /**
     * With nested managers, the ancestors' dispatchDestroyed calls finish before this level's loop
     * starts.
     */
    final void dispatchDestroyed(Fragment fragment, boolean z) {
        FragmentManager fragmentManager2 = this.fragmentManager;
        if (fragmentManager2.getActivityResultRegistry != null) {
            fragmentManager2.getActivityResultRegistry.getParentFragmentManager().addMenuProvider.dispatchDestroyed(fragment, true);
        }
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            CallbackRecord callbackRecord = (CallbackRecord) it.next();
            if (!z || callbackRecord.recursive) {
                FragmentManager.RemoteActionCompatParcelizer callback = callbackRecord.callback;
            }
        }
    }
}
