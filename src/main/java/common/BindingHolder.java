/*
 * Empty abstract base class whose type parameter is a data-binding class; it declares no members.
 */
package common;

import androidx.databinding.ViewDataBinding;

public abstract class BindingHolder<T extends ViewDataBinding> {
}
