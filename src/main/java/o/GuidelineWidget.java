/*
 * Guideline element for a constraint layout: a single anchor, horizontal when the read orientation
 * is 0 and vertical when it is 1, placed by one of three mutually exclusive modes: a ratio of the
 * parent (setPadding), a distance from the parent's begin (beginOffset) or one from its end
 * (setChecked), where -1 means unset. read(theme, flag) turns the chosen mode into solver
 * relations against the parent's anchors, and write(flag) copies the solved position into the
 * widget's own geometry afterwards.
 */
package o;

import java.util.HashMap;

public final class GuidelineWidget extends setSupportCompoundDrawablesTintList {
    /**
     * Returned by both ResultReceiver() and RemoteActionCompatParcelizer(); when set and the
     * anchor is resolved, the next solver pass fixes the guide to that resolved value and clears
     * the flag.
     */
    public boolean ExpandedMenuView;
    protected float setPadding = -1.0f;
    protected int beginOffset = -1;
    protected int setChecked = -1;
    protected boolean ResultReceiver = true;
    /**
     * The one anchor the guide exposes; topAnchor while orientation is 0,
     * onRequestPermissionsResult when it is 1.
     */
    public setTextSize guideAnchor = this.topAnchor;
    public int read = 0;
    private int setShortcut = 0;

    public GuidelineWidget() {
        // The anchor list and every slot of onTrimMemory point to guideAnchor, so any side lookup
        // through the array reaches the guide's single anchor.
        this.addOnContextAvailableListener.clear();
        this.addOnContextAvailableListener.add(this.guideAnchor);
        int length = this.onTrimMemory.length;
        for (int i = 0; i < length; i++) {
            this.onTrimMemory[i] = this.guideAnchor;
        }
    }

    @Override
    public final void IconCompatParcelizer(setSupportCompoundDrawablesTintList other, HashMap<setSupportCompoundDrawablesTintList, setSupportCompoundDrawablesTintList> map) {
        super.IconCompatParcelizer(other, map);
        GuidelineWidget source = (GuidelineWidget) other;
        this.setPadding = source.setPadding;
        this.beginOffset = source.beginOffset;
        this.setChecked = source.setChecked;
        this.ResultReceiver = source.ResultReceiver;
        // Orientation is applied through addOnNewIntentListener so the anchor set is rebuilt only
        // when it differs.
        addOnNewIntentListener(source.read);
    }

    public final void addOnNewIntentListener(int orientation) {
        // Setting the same orientation again is a no-op; otherwise the anchor list and array are
        // rebuilt exactly as in the constructor.
        if (this.read != orientation) {
            this.read = orientation;
            this.addOnContextAvailableListener.clear();
            if (this.read == 1) {
                this.guideAnchor = this.onRequestPermissionsResult;
            } else {
                this.guideAnchor = this.topAnchor;
            }
            this.addOnContextAvailableListener.add(this.guideAnchor);
            int length = this.onTrimMemory.length;
            for (int i = 0; i < length; i++) {
                this.onTrimMemory[i] = this.guideAnchor;
            }
        }
    }

    @Override
    public final setTextSize read(setTextSize.RemoteActionCompatParcelizer side) {
        // Only the sides along the guide's orientation return its anchor; any other side gives
        // null, so nothing can attach there.
        switch (side) {
            case LEFT:
            case RIGHT:
                if (this.read == 1) {
                    return this.guideAnchor;
                }
                return null;
            case TOP:
            case BOTTOM:
                if (this.read == 0) {
                    return this.guideAnchor;
                }
                return null;
            default:
                return null;
        }
    }

    public final void ResultReceiver(float ratio) {
        // Any ratio above -1, e.g. 0.5, picks ratio mode and clears both offsets; -1 or lower
        // leaves every mode unchanged.
        if (ratio > -1.0f) {
            this.setPadding = ratio;
            this.beginOffset = -1;
            this.setChecked = -1;
        }
    }

    public final void addOnConfigurationChangedListener(int begin) {
        // A negative begin is ignored; a begin of 0 or more clears the ratio and the end offset.
        if (begin >= 0) {
            this.setPadding = -1.0f;
            this.beginOffset = begin;
            this.setChecked = -1;
        }
    }

    public final void addMenuProvider(int end) {
        if (end >= 0) {
            this.setPadding = -1.0f;
            this.beginOffset = -1;
            this.setChecked = end;
        }
    }

    public final float getLifecycle() {
        return this.setPadding;
    }

    public final int IconCompatParcelizer() {
        return this.beginOffset;
    }

    public final int getOnBackPressedDispatcher() {
        return this.setChecked;
    }

    @Override
    public final boolean ResultReceiver() {
        return this.ExpandedMenuView;
    }

    @Override
    public final boolean RemoteActionCompatParcelizer() {
        return this.ExpandedMenuView;
    }

    /**
     * Always true for this widget.
     */
    @Override
    public final boolean read() {
        return true;
    }

    @Override
    public final void write(boolean flag) {
        int position;
        if (this.parent != null) {
            setPresenter presenter = this.guideAnchor.presenter;
            if (presenter != null) {
                // Adds 0.5 and truncates, rounding a non-negative value to the nearest int, e.g.
                // 12.6 gives 13; with no presenter the position is 0.
                position = (int) (presenter.write + 0.5f);
            } else {
                position = 0;
            }
            // Orientation 1 hands the rounded position to initViewTreeOwners and spans the
            // parent's onActivityResult extent; otherwise ComponentActivity gets it and the
            // parent's width is spanned. A parent with visibility 8 lends an extent of 0.
            if (this.read == 1) {
                initViewTreeOwners(position);
                ComponentActivity(0);
                setSupportCompoundDrawablesTintList container = this.parent;
                write(container.visibility == 8 ? 0 : container.onActivityResult);
                addContentView(0);
                return;
            }
            initViewTreeOwners(0);
            ComponentActivity(position);
            setSupportCompoundDrawablesTintList container = this.parent;
            addContentView(container.visibility == 8 ? 0 : container.width);
            write(0);
        }
    }

    @Override
    public final void read(setPopupTheme theme, boolean flag) {
        setSupportCompoundDrawablesTintList container = (setButtonDrawable) this.parent;
        if (container != null) {
            setTextSize parentLeft = container.read(setTextSize.RemoteActionCompatParcelizer.LEFT);
            setTextSize parentRight = container.read(setTextSize.RemoteActionCompatParcelizer.RIGHT);
            // Whether the parent wraps is read from removeMenuProvider slot 0 for orientation 1
            // and from slot 1 for orientation 0.
            boolean horizontalWrap = this.parent != null && this.parent.removeMenuProvider[0] == setSupportCompoundDrawablesTintList.write.WRAP_CONTENT;
            setTextSize parentBegin = parentLeft;
            setTextSize parentEnd = parentRight;
            boolean parentWraps = horizontalWrap;
            if (this.read == 0) {
                parentBegin = container.read(setTextSize.RemoteActionCompatParcelizer.TOP);
                parentEnd = container.read(setTextSize.RemoteActionCompatParcelizer.BOTTOM);
                parentWraps = this.parent != null && this.parent.removeMenuProvider[1] == setSupportCompoundDrawablesTintList.write.WRAP_CONTENT;
            }
            // Unless the flag is set and the anchor is already resolved, the guide is placed by
            // equations; in that case only the first set mode counts, in the order begin, end,
            // ratio, and with none set no relation is added.
            if (!this.ExpandedMenuView || !this.guideAnchor.resolved) {
                if (this.beginOffset != -1) {
                    setPresenter guidePresenter = theme.IconCompatParcelizer(this.guideAnchor);
                    // Begin mode puts the guide beginOffset past the parent's begin with code 8;
                    // when the parent wraps, a code 5 relation with zero margin between the
                    // parent's end and the guide follows.
                    theme.ResultReceiver(guidePresenter, theme.IconCompatParcelizer(parentBegin), this.beginOffset, 8);
                    if (parentWraps) {
                        theme.IconCompatParcelizer(theme.IconCompatParcelizer(parentEnd), guidePresenter, 0, 5);
                        return;
                    }
                    return;
                } else if (this.setChecked != -1) {
                    setPresenter guidePresenter = theme.IconCompatParcelizer(this.guideAnchor);
                    setPresenter endPresenter = theme.IconCompatParcelizer(parentEnd);
                    // The end offset is negated so the guide sits before the parent's end, e.g.
                    // setChecked 40 gives -40.
                    theme.ResultReceiver(guidePresenter, endPresenter, -this.setChecked, 8);
                    if (parentWraps) {
                        theme.IconCompatParcelizer(guidePresenter, theme.IconCompatParcelizer(parentBegin), 0, 5);
                        theme.IconCompatParcelizer(endPresenter, guidePresenter, 0, 5);
                        return;
                    }
                    return;
                } else if (this.setPadding != -1.0f) {
                    setPresenter guidePresenter = theme.IconCompatParcelizer(this.guideAnchor);
                    setPresenter endPresenter = theme.IconCompatParcelizer(parentEnd);
                    float ratio = this.setPadding;
                    setExpandedActionViewsExclusive equation = theme.write();
                    // Coefficients -1 for the guide and ratio for the parent end place the guide
                    // at that fraction of the end; the parent's begin takes no part.
                    equation.write.write(guidePresenter, -1.0f);
                    equation.write.write(endPresenter, ratio);
                    theme.ResultReceiver(equation);
                    return;
                } else {
                    return;
                }
            }
            setTextSize anchor = this.guideAnchor;
            setPresenter guidePresenter = theme.IconCompatParcelizer(this.guideAnchor);
            // The guide is fixed to the anchor's resolved value, and only the wrap relations are
            // added below.
            theme.write(guidePresenter, !anchor.resolved ? 0 : anchor.write);
            if (this.beginOffset != -1) {
                if (parentWraps) {
                    theme.IconCompatParcelizer(theme.IconCompatParcelizer(parentEnd), guidePresenter, 0, 5);
                }
            } else if (this.setChecked != -1 && parentWraps) {
                setPresenter endPresenter = theme.IconCompatParcelizer(parentEnd);
                theme.IconCompatParcelizer(guidePresenter, theme.IconCompatParcelizer(parentBegin), 0, 5);
                theme.IconCompatParcelizer(endPresenter, guidePresenter, 0, 5);
            }
            // Cleared so the following pass places the guide by equations again unless the flag is
            // set once more.
            this.ExpandedMenuView = false;
        }
    }
}
