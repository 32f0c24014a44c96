/*
 * Registry that also tracks items in a listeners set; detaching an item removes it from that set
 * after the base detach runs. clone and newCopy both return super.copy() cast to ListenerSet.
 */
package o;

public final class ListenerSet extends ItemRegistry {
    public final ItemSet listeners = new ItemSet();

    public ListenerSet(ItemSource source, String name, Options options) {
        super(source, name, options);
    }

    @Override
    protected final void detach(RegistryItem item) {
        super.detach(item);
        this.listeners.remove(item);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return (ListenerSet) super.copy();
    }

    @Override
    public final RegistryItem newCopy() {
        return (ListenerSet) super.copy();
    }
}
