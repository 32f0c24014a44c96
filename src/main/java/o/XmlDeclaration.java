/*
 * Serializes a declaration node: an opening marker, a name taken from the #declaration attribute,
 * the remaining attributes, then a matching closing marker. The processing flag chooses "!" over
 * "?" for both markers. Content output is empty because the node has no children.
 */
package o;

import java.io.IOException;
import java.util.Iterator;

public final class XmlDeclaration extends MarkupOutput {
   private boolean processing;

   final void appendTo(Appendable accum, int depth, MarkupWriter.Options options) throws IOException {
      accum.append("<").append(this.processing ? "!" : "?").append(formatName(this.declarationName()));
      Iterator attributes = this.getAttributes().iterator();

      while (attributes.hasNext()) {
         Attribute attribute = (Attribute)attributes.next();
         String key = attribute.name;
         String value = attribute.value;
         // A null value is treated as empty, and an empty value writes the bare key without ="".
         if (value == null) {
            value = "";
         }

         // Skipped here because its value was already written as the name. With encoding=UTF-8 the
         // output continues with encoding="UTF-8".
         if (!key.equals("#declaration")) {
            accum.append(' ');
            accum.append(key);
            if (!value.isEmpty()) {
               accum.append("=\"");
               Escaper.escape(accum, value, options, true, false, false);
               accum.append('"');
            }
         }
      }

      accum.append(this.processing ? "!" : "?").append(">");
   }

   final void appendContent(Appendable accum, int depth, MarkupWriter.Options options) {
   }

   /**
    * Returns the first attribute whose key equals name(). Returns an empty string when there is no
    * such attribute or its value is null.
    */
   private String declarationName() {
      Iterator attributes = this.getAttributes().iterator();
      while (attributes.hasNext()) {
         Attribute attribute = (Attribute)attributes.next();
         if (attribute.name.equals(this.name())) {
            return attribute.value == null ? "" : attribute.value;
         }
      }
      return "";
   }

   public final Object clone() throws CloneNotSupportedException {
      return (XmlDeclaration)super.copy();
   }

   public final String name() {
      return "#declaration";
   }

   public final String toString() {
      return this.describe();
   }
}
