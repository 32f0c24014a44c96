package app;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ElementNodeList extends ArrayList<ElementNode> {
    public ElementNodeList() {
    }

    public ElementNodeList(int i) {
        super(i);
    }

    public ElementNodeList(List<ElementNode> list) {
        super(list);
    }

    @Override
    public final Object clone() {
        ElementNodeList copy = new ElementNodeList(size());
        Iterator it = iterator();
        while (it.hasNext()) {
            copy.add(((ElementNode) it.next()).copy());
        }
        return copy;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilderPool.acquire();
        Iterator it = iterator();
        while (it.hasNext()) {
            Node node = (ElementNode) it.next();
            if (builder.length() != 0) {
                builder.append("\n");
            }
            builder.append(node.render());
        }
        return StringBuilderPool.release(builder);
    }
}
