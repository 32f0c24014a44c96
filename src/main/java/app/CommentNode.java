/*
 * Renders an HTML comment node: the constructor stores the comment text as the node value, and
 * writeHtmlStart emits the whole comment, so writeHtmlEnd writes nothing.
 */
package app;

import java.io.IOException;

public final class CommentNode extends TextLeafNode {

    public CommentNode(String data) {
        this.value = data;
    }

    @Override
    public final String nodeName() {
        return "#comment";
    }

    @Override
    public final String toString() {
        return toHtml();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return (CommentNode) super.copyNode();
    }

    @Override
    final void writeHtmlEnd(Appendable appendable, int depth, HtmlDocument.FormatSettings settings) {
    }

    @Override
    final void writeHtmlStart(Appendable appendable, int depth, HtmlDocument.FormatSettings settings) throws IOException {
        // A newline and indent are added only in pretty-print mode, when the comment is the first
        // child of a block-formatted element or outline mode is on; depth 2 with indentSize 1
        // gives two spaces.
        if (settings.prettyPrint && ((this.siblingIndex == 0 && (this.parent instanceof ElementNode) && ((ElementNode) this.parent).tag.formatAsBlock) || settings.outlineMode)) {
            appendable.append('\n').append(StringPadding.spaces(depth * settings.indentSize));
        }
        appendable.append("<!--").append(attributeValue(nodeName())).append("-->");
    }
}
