/*
 * Holds a single non-null tag and bases toString, equals and hashCode on it alone.
 */
package com.rensatec.cellscore.web.data.component;

@SuppressWarnings("all")
abstract class $AutoValue_TemplateDefinition extends TemplateDefinition {

  private final String tag;

  $AutoValue_TemplateDefinition(
      String tag) {
    if (tag == null) {
      throw new NullPointerException("Null tag");
    }
    this.tag = tag;
  }

  @Override
  public final String tag() {
    return tag;
  }

  @Override
  public String toString() {
    return "TemplateDefinition{"
        + "tag=" + tag
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TemplateDefinition) {
      TemplateDefinition that = (TemplateDefinition) o;
      return (this.tag.equals(that.tag()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example: a tag "a" has hash 97. 1 × 1000003 gives 1000003, and 1000003 XOR 97 gives 999970.
    int h = 1;
    h *= 1000003;
    h ^= this.tag.hashCode();
    return h;
  }

}
