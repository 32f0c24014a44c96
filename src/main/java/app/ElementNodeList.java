/*
 * A list of jsoup elements whose copy and text forms work element by element: clone deep-copies
 * each element into a new list, and toString joins the outer HTML of the elements with newlines.
 */
package app;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jsoup.internal.StringUtil;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;

public final class ElementNodeList extends ArrayList<Element> {
    public ElementNodeList() {
    }

    public ElementNodeList(int i) {
        super(i);
    }

    public ElementNodeList(List<Element> list) {
        super(list);
    }

    @Override
    public final Object clone() {
        // Sized to the current count; each element is cloned, so edits to the copy leave the
        // originals untouched.
        ElementNodeList copy = new ElementNodeList(size());
        Iterator it = iterator();
        while (it.hasNext()) {
            copy.add(((Element) it.next()).clone());
        }
        return copy;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringUtil.borrowBuilder();
        Iterator it = iterator();
        while (it.hasNext()) {
            Node node = (Element) it.next();
            // The separator goes only between entries, so an empty list gives an empty string.
            if (builder.length() != 0) {
                builder.append("\n");
            }
            builder.append(node.outerHtml());
        }
        return StringUtil.releaseBuilder(builder);
    }
}
