/*
 * Keeps a growable array of setSupportCompoundDrawablesTintList elements, with
 * setStackedBackground as the count of used slots. The single-argument write appends an element
 * and the no-argument write empties the array. IconCompatParcelizer rebuilds the elements from
 * another HelperWidget through a map. The list form of write registers each element with a
 * setAdapter target and then hands each one to setImageURI.ResultReceiver.
 */
package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class HelperWidget extends setSupportCompoundDrawablesTintList implements AppCompatCheckedTextView {
    public setSupportCompoundDrawablesTintList[] setPrimaryBackground = new setSupportCompoundDrawablesTintList[4];
    public int setStackedBackground = 0;

    @Override // o.AppCompatCheckedTextView
    public final void write() {
        // Nulling the slots drops references to removed elements; the array keeps whatever length
        // it has grown to.
        Arrays.fill(this.setPrimaryBackground, (Object) null);
        this.setStackedBackground = 0;
    }

    @Override // o.AppCompatCheckedTextView
    public final void write(setSupportCompoundDrawablesTintList element) {
        // This widget itself and null are skipped, but duplicates are not checked, so the same
        // element can be stored twice.
        if (element != this && element != null) {
            int count = this.setStackedBackground;
            setSupportCompoundDrawablesTintList[] elements = this.setPrimaryBackground;
            // Capacity doubles when full: with 4 slots used, the fifth add copies into an 8-slot
            // array.
            if (count + 1 > elements.length) {
                this.setPrimaryBackground = Arrays.copyOf(elements, elements.length * 2);
            }
            setSupportCompoundDrawablesTintList[] grownElements = this.setPrimaryBackground;
            int index = this.setStackedBackground;
            grownElements[index] = element;
            this.setStackedBackground = index + 1;
        }
    }

    /**
     * Scans in insertion order and returns the first access$001 (orientation 0) or setIcon
     * (orientation 1) that is not -1; returns -1 when none matches or orientation is any other
     * value.
     */
    public final int addMenuProvider(int orientation) {
        for (int index = 0; index < this.setStackedBackground; index++) {
            setSupportCompoundDrawablesTintList element = this.setPrimaryBackground[index];
            if (orientation == 0 && element.access$001 != -1) {
                return element.access$001;
            }
            if (orientation == 1 && element.setIcon != -1) {
                return element.setIcon;
            }
        }
        return -1;
    }

    @Override // o.setSupportCompoundDrawablesTintList, o.AppCompatCheckedTextView
    public void initViewTreeOwners() {
    }

    @Override // o.setSupportCompoundDrawablesTintList, o.AppCompatCheckedTextView
    public void IconCompatParcelizer(setSupportCompoundDrawablesTintList source, HashMap<setSupportCompoundDrawablesTintList, setSupportCompoundDrawablesTintList> map) {
        super.IconCompatParcelizer(source, map);
        // Assumes source is a HelperWidget. The count is reset and refilled with the source's
        // elements mapped through map; a key missing from map yields null, which write skips.
        HelperWidget sourceDrawable = (HelperWidget) source;
        this.setStackedBackground = 0;
        int count = sourceDrawable.setStackedBackground;
        for (int index = 0; index < count; index++) {
            write(map.get(sourceDrawable.setPrimaryBackground[index]));
        }
    }

    /**
     * The first pass adds every element to target.addContentView, skipping ones already present,
     * before the second pass calls setImageURI.ResultReceiver on each.
     */
    public final void write(ArrayList<setAdapter> list, int orientation, setAdapter target) {
        for (int index = 0; index < this.setStackedBackground; index++) {
            setSupportCompoundDrawablesTintList element = this.setPrimaryBackground[index];
            if (!target.addContentView.contains(element)) {
                target.addContentView.add(element);
            }
        }
        for (int index = 0; index < this.setStackedBackground; index++) {
            setImageURI.ResultReceiver(this.setPrimaryBackground[index], orientation, list, target);
        }
    }
}
