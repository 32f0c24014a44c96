/*
 * Holds a formatted string and a Date, both required to be non-null. Equality and hashing use both
 * fields, and equals accepts any ImmutableDate, reading the other side through its accessors.
 */
package com.rensatec.cells.component.kit.datamanager.domain.model;

import java.util.Date;

abstract class $AutoValue_ImmutableDate extends ImmutableDate {

  private final String formatted;

  private final Date value;

  $AutoValue_ImmutableDate(
      String formatted,
      Date value) {
    // Rejecting null here means formatted and value are never null later. That lets equals and
    // hashCode call methods on them without checks.
    if (formatted == null) {
      throw new NullPointerException("Null formatted");
    }
    this.formatted = formatted;
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
  }

  @Override
  public final String formatted() {
    return formatted;
  }

  @Override
  public final Date value() {
    return value;
  }

  @Override
  public String toString() {
    return "ImmutableDate{"
        + "formatted=" + formatted + ", "
        + "value=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The test is against ImmutableDate rather than this class, so another ImmutableDate subclass
    // with equal fields compares equal.
    if (o instanceof ImmutableDate) {
      ImmutableDate that = (ImmutableDate) o;
      return (this.formatted.equals(that.formatted()))
           && (this.value.equals(that.value()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in order multiplies by 1000003 and XORs in that field's
    // hash. Swapping the field order would change the result.
    int h = 1;
    h *= 1000003;
    h ^= this.formatted.hashCode();
    h *= 1000003;
    h ^= this.value.hashCode();
    return h;
  }

}
