/*
 * Declares how layout ids turn into data-binding objects, from one root view or from several
 * views, and how a tag maps to a layout id.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;
import androidx.databinding.DataBindingComponent;

public abstract class BindingMapper {
    public abstract ViewDataBinding createBinding(DataBindingComponent component, View[] views, int layoutId);

    public abstract int layoutIdForTag(String tag);

    public abstract ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId);

    /**
     * Defaults to an empty list of other mappers.
     */
    public List<BindingMapper> dependencies() {
        return Collections.emptyList();
    }
}
