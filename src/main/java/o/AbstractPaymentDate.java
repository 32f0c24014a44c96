/*
 * Implements a childless markup node whose attributes live in one field holding either a bare
 * String or an Options map. The bare String stands for the single attribute keyed by nodeName().
 * Reads stay on the cheap String path until a call needs the full map, and ensureOptions then
 * swaps in an Options seeded with the old String. Child, base-URI and empty operations are no-ops
 * or defer to the parent.
 */
package o;

import java.util.List;

abstract class AbstractPaymentDate extends MarkupNode {
    Object value;

    @Override // o.MarkupNode
    protected final boolean hasAttributes() {
        return this.value instanceof Options;
    }

    @Override // o.MarkupNode
    public final Options attributes() {
        ensureOptions();
        return (Options) this.value;
    }

    /**
     * Promotes a String value into a new Options under the nodeName() key; a null value yields an
     * empty map, and an existing Options is left as it is.
     */
    private void ensureOptions() {
        Object current = this.value;
        if (!(current instanceof Options)) {
            Options options = new Options();
            this.value = options;
            if (current != null) {
                options.put(nodeName(), (String) current);
            }
        }
    }

    @Override // o.MarkupNode
    public String getAttribute(String key) {
        if (key == null) {
            throw new IllegalArgumentException("Object must not be null");
        }
        // Without a map, only the nodeName() key can match; any other key returns an empty string.
        if (!(this.value instanceof Options)) {
            return key.equals(nodeName()) ? (String) this.value : "";
        }
        return super.getAttribute(key);
    }

    @Override // o.MarkupNode
    public MarkupNode setAttribute(String key, String newValue) {
        // Only the nodeName() key can be kept as a bare String; any other key, or an existing map,
        // forces promotion first.
        if (hasAttributes() || !key.equals(nodeName())) {
            ensureOptions();
            super.setAttribute(key, newValue);
        } else {
            this.value = newValue;
        }
        return this;
    }

    @Override // o.MarkupNode
    public boolean hasAttribute(String key) {
        ensureOptions();
        return super.hasAttribute(key);
    }

    @Override // o.MarkupNode
    public String absoluteUrl(String key) {
        ensureOptions();
        return super.absoluteUrl(key);
    }

    @Override // o.MarkupNode
    public String baseUri() {
        return parentNode != null ? parent().baseUri() : "";
    }

    @Override // o.MarkupNode
    public int childNodeSize() {
        return 0;
    }

    @Override // o.MarkupNode
    protected final List<MarkupNode> ensureChildNodes() {
        return emptyNodes;
    }

    @Override // o.MarkupNode
    public MarkupNode empty() {
        return this;
    }

    @Override // o.MarkupNode
    protected final void doSetBaseUri(String baseUri) {
    }

    @Override // o.MarkupNode
    protected final MarkupNode doClone(MarkupNode parent) {
        AbstractPaymentDate date = (AbstractPaymentDate) super.doClone(parent);
        Object current = this.value;
        // A String value is immutable and can stay shared, but an Options value is replaced with
        // the result of its copy().
        if (current instanceof Options) {
            date.value = ((Options) current).copy();
        }
        return date;
    }
}
