/*
 * Stores the five values of a Channel (name, direction, bind, native link and web link) and
 * implements value equality over them. Every field is null-checked in the constructor, so the
 * later methods dereference fields freely. equals and hashCode both cover all five fields, which
 * keeps equal channels hash-equal.
 */
package com.rensatec.cellscore.web.data.component;

@SuppressWarnings("all")
abstract class $AutoValue_Channel extends Channel {

  private final String name;
  private final Direction direction;
  private final String bind;
  private final String nativeLink;
  private final String webLink;

  /**
   * A null argument throws NullPointerException before any later field is assigned. A null
   * direction reports itself under the word type.
   */
  $AutoValue_Channel(
      String name,
      Direction direction,
      String bind,
      String nativeLink,
      String webLink) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (direction == null) {
      throw new NullPointerException("Null type");
    }
    this.direction = direction;
    if (bind == null) {
      throw new NullPointerException("Null bind");
    }
    this.bind = bind;
    if (nativeLink == null) {
      throw new NullPointerException("Null nativeLink");
    }
    this.nativeLink = nativeLink;
    if (webLink == null) {
      throw new NullPointerException("Null webLink");
    }
    this.webLink = webLink;
  }

  @Override
  public final String name() {
    return name;
  }

  @Override
  public final Direction direction() {
    return direction;
  }

  @Override
  public final String bind() {
    return bind;
  }

  @Override
  public final String nativeLink() {
    return nativeLink;
  }

  @Override
  public final String webLink() {
    return webLink;
  }

  @Override
  public String toString() {
    // The direction value is printed under the label type.
    return "Channel{"
        + "name=" + name
        + ", type=" + direction
        + ", bind=" + bind
        + ", nativeLink=" + nativeLink
        + ", webLink=" + webLink
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Channel) {
      Channel that = (Channel) o;
      return (this.name.equals(that.name()))
           && (this.direction.equals(that.direction()))
           && (this.bind.equals(that.bind()))
           && (this.nativeLink.equals(that.nativeLink()))
           && (this.webLink.equals(that.webLink()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash starts at 1, is multiplied by 1000003 and has the name hash XORed in, and then
    // repeats that for direction, bind, nativeLink and webLink. The direction hash is the enum
    // constant's identity hash, so the result can differ between processes.
    int h = 1;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.direction.hashCode();
    h *= 1000003;
    h ^= this.bind.hashCode();
    h *= 1000003;
    h ^= this.nativeLink.hashCode();
    h *= 1000003;
    h ^= this.webLink.hashCode();
    return h;
  }

}
