/*
 * Records an ordered list of fragment operations, each an IconCompatParcelizer entry holding a
 * command code and a fragment, with the remaining steps left as abstract methods. Public methods
 * check the fragment where needed, append an entry and return this for chaining; each append made
 * by these methods passes through RemoteActionCompatParcelizer(IconCompatParcelizer), which stamps
 * the entry with the four int settings current at that moment. The copying constructor duplicates
 * another transaction's entries and settings so the copy can change independently.
 */
package o;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Modifier;
import java.util.ArrayList;

public abstract class FragmentTransaction {
    public ArrayList<Runnable> addOnNewIntentListener;
    public ArrayList<IconCompatParcelizer> addMenuProvider = new ArrayList<>();
    public boolean ComponentActivity = true;
    public boolean addOnPictureInPictureModeChangedListener = false;
    private final FragmentInstanceFactory read_3;
    private final ClassLoader IconCompatParcelizer;
    /**
     * These four ints are copied into each entry when it is appended (to read_3, ResultReceiver,
     * ComponentActivity and addContentView), so changing them affects only entries added
     * afterwards.
     */
    public int addOnMultiWindowModeChangedListener;
    public int addOnContextAvailableListener;
    public int getActivityResultRegistry;
    public int ensureViewModelStore;
    public int getFullyDrawnReporter;
    public boolean write;
    public String addOnConfigurationChangedListener;
    public int initViewTreeOwners;
    public CharSequence addContentView;
    public int access$001;
    public CharSequence createFullyDrawnExecutor;
    public ArrayList<String> addOnTrimMemoryListener;
    public ArrayList<String> getDefaultViewModelCreationExtras;

    @Deprecated
    public FragmentTransaction() {
        read_3 = null;
        IconCompatParcelizer = null;
    }

    FragmentTransaction(FragmentInstanceFactory factory, ClassLoader classLoader) {
        this.read_3 = factory;
        this.IconCompatParcelizer = classLoader;
    }

    /**
     * Each entry becomes a new IconCompatParcelizer sharing the same Fragment, scalars are copied,
     * and the two string lists get fresh ArrayLists when the source has them;
     * addOnNewIntentListener is not copied and stays null.
     */
    FragmentTransaction(FragmentInstanceFactory factory, ClassLoader classLoader, FragmentTransaction fragmentTransaction) {
        this(factory, classLoader);
        for (IconCompatParcelizer op : fragmentTransaction.addMenuProvider) {
            this.addMenuProvider.add(new IconCompatParcelizer(op));
        }
        this.addOnMultiWindowModeChangedListener = fragmentTransaction.addOnMultiWindowModeChangedListener;
        this.addOnContextAvailableListener = fragmentTransaction.addOnContextAvailableListener;
        this.getActivityResultRegistry = fragmentTransaction.getActivityResultRegistry;
        this.ensureViewModelStore = fragmentTransaction.ensureViewModelStore;
        this.getFullyDrawnReporter = fragmentTransaction.getFullyDrawnReporter;
        this.write = fragmentTransaction.write;
        this.ComponentActivity = fragmentTransaction.ComponentActivity;
        this.addOnConfigurationChangedListener = fragmentTransaction.addOnConfigurationChangedListener;
        this.initViewTreeOwners = fragmentTransaction.initViewTreeOwners;
        this.addContentView = fragmentTransaction.addContentView;
        this.access$001 = fragmentTransaction.access$001;
        this.createFullyDrawnExecutor = fragmentTransaction.createFullyDrawnExecutor;
        if (fragmentTransaction.addOnTrimMemoryListener != null) {
            this.addOnTrimMemoryListener = new ArrayList<>();
            this.addOnTrimMemoryListener.addAll(fragmentTransaction.addOnTrimMemoryListener);
        }
        if (fragmentTransaction.getDefaultViewModelCreationExtras != null) {
            this.getDefaultViewModelCreationExtras = new ArrayList<>();
            this.getDefaultViewModelCreationExtras.addAll(fragmentTransaction.getDefaultViewModelCreationExtras);
        }
        this.addOnPictureInPictureModeChangedListener = fragmentTransaction.addOnPictureInPictureModeChangedListener;
    }

    /**
     * Appends as given with no checks on the fragment; only the containerId/tag path validates.
     */
    public final void RemoteActionCompatParcelizer(IconCompatParcelizer op) {
        this.addMenuProvider.add(op);
        op.read_3 = this.addOnMultiWindowModeChangedListener;
        op.ResultReceiver = this.addOnContextAvailableListener;
        op.ComponentActivity = this.getActivityResultRegistry;
        op.addContentView = this.ensureViewModelStore;
    }

    /**
     * Command 1 with containerId 0, so only the reuse, class and tag steps apply.
     */
    public final FragmentTransaction read(Fragment fragment, String tag) {
        IconCompatParcelizer(0, fragment, tag, 1);
        return this;
    }

    /**
     * Steps run in order: reuse report, class shape, tag, container; a failed check throws before
     * anything is appended, though a tag set in the earlier step stays on the fragment.
     */
    public void IconCompatParcelizer(int containerId, Fragment fragment, String tag, int command) {
        if (fragment.mPreviousWho != null) {
            FragmentReuseReporter.onFragmentReuse(fragment, fragment.mPreviousWho);
        }
        Class fragmentClass = fragment.getClass();
        int modifiers = fragmentClass.getModifiers();
        // Rejects anonymous, non-public and non-static member classes, as the message requires a
        // public static class that can be recreated from instance state.
        if (fragmentClass.isAnonymousClass() || !Modifier.isPublic(modifiers) || (fragmentClass.isMemberClass() && !Modifier.isStatic(modifiers))) {
            throw new IllegalStateException("Fragment " + fragmentClass.getCanonicalName() + " must be a public static class to be  properly recreated from instance state.");
        }
        if (tag != null) {
            // A tag may be set when none exists or repeated unchanged; a different one throws.
            if (fragment.mTag == null || tag.equals(fragment.mTag)) {
                fragment.mTag = tag;
            } else {
                throw new IllegalStateException("Can't change tag of fragment " + fragment + ": was " + fragment.mTag + " now " + tag);
            }
        }
        // 0 skips this step and -1 throws; any other id is accepted when the fragment has no id
        // yet (0) or the same id, and then fills both mFragmentId and mContainerId.
        if (containerId != 0) {
            if (containerId == -1) {
                throw new IllegalArgumentException("Can't add fragment " + fragment + " with tag " + tag + " to container view with no id");
            } else if (fragment.mFragmentId == 0 || fragment.mFragmentId == containerId) {
                fragment.mFragmentId = containerId;
                fragment.mContainerId = containerId;
            } else {
                throw new IllegalStateException("Can't change container ID of fragment " + fragment + ": was " + fragment.mFragmentId + " now " + containerId);
            }
        }
        RemoteActionCompatParcelizer(new IconCompatParcelizer(command, fragment));
    }

    /**
     * Like the write and ResultReceiver overloads below, appends a fixed command (3 here, 6 and 8
     * there) with no validation.
     */
    public FragmentTransaction RemoteActionCompatParcelizer(Fragment fragment) {
        RemoteActionCompatParcelizer(new IconCompatParcelizer(3, fragment));
        return this;
    }

    public FragmentTransaction write(Fragment fragment) {
        RemoteActionCompatParcelizer(new IconCompatParcelizer(6, fragment));
        return this;
    }

    public FragmentTransaction ResultReceiver(Fragment fragment) {
        RemoteActionCompatParcelizer(new IconCompatParcelizer(8, fragment));
        return this;
    }

    public FragmentTransaction write(Fragment fragment, FragmentLifecycle.State state) {
        RemoteActionCompatParcelizer(new IconCompatParcelizer(fragment, state));
        return this;
    }

    public boolean isEmpty() {
        return this.addMenuProvider.isEmpty();
    }

    /**
     * Command 2 requires a real container: 0 is rejected here and -1 in the checking method.
     */
    public final FragmentTransaction RemoteActionCompatParcelizer(int containerId, Fragment fragment) {
        if (containerId != 0) {
            IconCompatParcelizer(containerId, fragment, (String) null, 2);
            return this;
        }
        throw new IllegalArgumentException("Must use non-zero containerViewId");
    }

    public abstract void RemoteActionCompatParcelizer();

    public abstract int ResultReceiver();

    public abstract void read();

    public abstract int write();

    /**
     * One recorded operation: IconCompatParcelizer is the command code,
     * RemoteActionCompatParcelizer the fragment, access$001 and write two lifecycle states, and
     * the four ints are stamped from the transaction on append.
     */
    public static final class IconCompatParcelizer {
        public int IconCompatParcelizer;
        public Fragment RemoteActionCompatParcelizer;
        public boolean initViewTreeOwners;
        public FragmentLifecycle.State access$001;
        public FragmentLifecycle.State write;
        public int read_3;
        public int ResultReceiver;
        public int ComponentActivity;
        public int addContentView;

        public IconCompatParcelizer() {
        }

        public IconCompatParcelizer(int command, Fragment fragment) {
            this.IconCompatParcelizer = command;
            this.RemoteActionCompatParcelizer = fragment;
            this.initViewTreeOwners = false;
            this.access$001 = FragmentLifecycle.State.RESUMED;
            this.write = FragmentLifecycle.State.RESUMED;
        }

        /**
         * Same as the two-argument form except initViewTreeOwners is true; the byte only selects
         * this overload.
         */
        public IconCompatParcelizer(int command, Fragment fragment, byte b) {
            this.IconCompatParcelizer = command;
            this.RemoteActionCompatParcelizer = fragment;
            this.initViewTreeOwners = true;
            this.access$001 = FragmentLifecycle.State.RESUMED;
            this.write = FragmentLifecycle.State.RESUMED;
        }

        /**
         * Command 10: access$001 takes the fragment's mMaxState at creation and write the
         * requested state.
         */
        IconCompatParcelizer(Fragment fragment, FragmentLifecycle.State state) {
            this.IconCompatParcelizer = 10;
            this.RemoteActionCompatParcelizer = fragment;
            this.initViewTreeOwners = false;
            this.access$001 = fragment.mMaxState;
            this.write = state;
        }

        /**
         * Copies every field, sharing the Fragment reference.
         */
        IconCompatParcelizer(IconCompatParcelizer op) {
            this.IconCompatParcelizer = op.IconCompatParcelizer;
            this.RemoteActionCompatParcelizer = op.RemoteActionCompatParcelizer;
            this.initViewTreeOwners = op.initViewTreeOwners;
            this.read_3 = op.read_3;
            this.ResultReceiver = op.ResultReceiver;
            this.ComponentActivity = op.ComponentActivity;
            this.addContentView = op.addContentView;
            this.access$001 = op.access$001;
            this.write = op.write;
        }
    }
}
