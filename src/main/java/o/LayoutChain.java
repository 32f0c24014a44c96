package o;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * A chain of items laid out along one direction, with a unique id and an optional owner chain it
 * can merge into.
 */
public final class LayoutChain {
    static int nextId;
    public int direction;
    public boolean hasMarker;
    int id;
    public ArrayList<setSupportCompoundDrawablesTintList> children = new ArrayList<>();
    ArrayList<ChainInfo> chainInfos = null;
    private int ownerId;

    final class ChainInfo {
        /**
         * Held weakly so a cached ChainInfo does not keep its item alive.
         */
        WeakReference<setSupportCompoundDrawablesTintList> itemRef;
        int left;
        int top;
        int right;
        int bottom;
        int padding;
        int mode;

        public ChainInfo(setSupportCompoundDrawablesTintList item, int mode) {
            this.itemRef = new WeakReference<>(item);
            setPresenter leftPresenter = ((setTextSize) item.onRequestPermissionsResult).access$001;
            // Adding 0.5 before the int cast rounds non-negative values to nearest, e.g. 12.6
            // becomes 13; a missing presenter gives 0.
            this.left = leftPresenter != null ? (int) (leftPresenter.write + 0.5f) : 0;
            setPresenter topPresenter = ((setTextSize) item.R$anim).access$001;
            this.top = topPresenter != null ? (int) (topPresenter.write + 0.5f) : 0;
            setPresenter rightPresenter = ((setTextSize) item.R$color).access$001;
            this.right = rightPresenter != null ? (int) (rightPresenter.write + 0.5f) : 0;
            setPresenter bottomPresenter = ((setTextSize) item.getDefaultViewModelCreationExtras).access$001;
            this.bottom = bottomPresenter != null ? (int) (bottomPresenter.write + 0.5f) : 0;
            setPresenter paddingPresenter = ((setTextSize) item.addOnTrimMemoryListener).access$001;
            this.padding = paddingPresenter != null ? (int) (paddingPresenter.write + 0.5f) : 0;
            this.mode = mode;
        }
    }

    public LayoutChain(int direction) {
        this.ownerId = -1;
        this.id = -1;
        this.hasMarker = false;
        this.direction = 0;
        // Each chain takes the next value of the shared counter, so ids rise in creation order.
        this.id = nextId++;
        this.direction = direction;
    }

    @Override
    public final String toString() {
        // Direction 0, 1 and 2 map to these labels; any other value prints "Unknown".
        String str = this.direction == 0 ? "Horizontal" : this.direction == 1 ? "Vertical" : this.direction == 2 ? "Both" : "Unknown";
        StringBuilder sb = new StringBuilder();
        sb.append(str).append(" [").append(this.id).append("] <");
        String r = sb.toString();
        for (setSupportCompoundDrawablesTintList element : this.children) {
            r += " " + element.getFullyDrawnReporter;
        }
        return r + " >";
    }

    /**
     * Moves this chain's children into other without duplicating any already there, and tags each
     * child with other's id in the field for the given orientation.
     */
    public final void merge(int orientation, LayoutChain other) {
        for (setSupportCompoundDrawablesTintList str : this.children) {
            if (!other.children.contains(str)) {
                other.children.add(str);
            }
            if (orientation == 0) {
                str.access$001 = other.id;
            } else {
                str.setIcon = other.id;
            }
        }
        // Records the target so linkTo can find and merge into it later.
        this.ownerId = other.id;
    }

    /**
     * elements must not be empty, since its first item supplies the container.
     */
    public final int measure(setPopupTheme c, ArrayList<setSupportCompoundDrawablesTintList> elements, int orientation) {
        setButtonDrawable container = (setButtonDrawable) ((setSupportCompoundDrawablesTintList) elements.get(0)).ComponentActivity$5;
        c.RemoteActionCompatParcelizer();
        container.read(c, false);
        for (int i = 0; i < elements.size(); i++) {
            ((setSupportCompoundDrawablesTintList) elements.get(i)).read(c, false);
        }
        if (orientation == 0 && container.setPopupCallback > 0) {
            setAutoSizeTextTypeWithDefaults.RemoteActionCompatParcelizer(container, c, elements, 0);
        }
        if (orientation == 1 && container.setTabContainer > 0) {
            setAutoSizeTextTypeWithDefaults.RemoteActionCompatParcelizer(container, c, elements, 1);
        }
        try {
            c.IconCompatParcelizer();
        } catch (Exception e) {
        }
        // Replaced on every call, so it only reflects the latest measurement.
        this.chainInfos = new ArrayList<>();
        for (int i2 = 0; i2 < elements.size(); i2++) {
            setSupportCompoundDrawablesTintList element = (setSupportCompoundDrawablesTintList) elements.get(i2);
            ChainInfo info = new ChainInfo(element, orientation);
            this.chainInfos.add(info);
        }
        // Both bounds stay 0 when their presenter is missing.
        int start = 0;
        int end = 0;
        if (orientation == 0) {
            setPresenter presenter = ((setTextSize) container.onRequestPermissionsResult).access$001;
            if (presenter != null) {
                start = (int) (presenter.write + 0.5f);
            }
            presenter = ((setTextSize) container.R$color).access$001;
            if (presenter != null) {
                end = (int) (presenter.write + 0.5f);
            }
            c.RemoteActionCompatParcelizer();
        } else {
            setPresenter presenter = ((setTextSize) container.R$anim).access$001;
            if (presenter != null) {
                start = (int) (presenter.write + 0.5f);
            }
            presenter = ((setTextSize) container.getDefaultViewModelCreationExtras).access$001;
            if (presenter != null) {
                end = (int) (presenter.write + 0.5f);
            }
            c.RemoteActionCompatParcelizer();
        }
        // Span along the orientation, e.g. start 10 and end 250 give 240.
        return end - start;
    }

    public final void linkTo(ArrayList<LayoutChain> chainList) {
        // Despite its name, this local holds the child count.
        int ownerId = this.children.size();
        // Merges only when an owner was recorded and there is something to move.
        if (this.ownerId != -1 && ownerId > 0) {
            for (int i = 0; i < chainList.size(); i++) {
                LayoutChain ch = (LayoutChain) chainList.get(i);
                if (this.ownerId == ch.id) {
                    merge(this.direction, ch);
                }
            }
        }
        // A chain with no children is dropped from the list.
        if (ownerId == 0) {
            chainList.remove(this);
        }
    }
}
