/*
 * Immutable two-value tuple with null-tolerant equality and hashing.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public class Pair<F, S> {

  public final F first;
  public final S second;

  public Pair(F first, S second) {
    this.first = first;
    this.second = second;
  }

  @Override public boolean equals(Object o) {
    // Because of instanceof, a subclass instance can equal a plain Pair that holds the same
    // values.
    if (!(o instanceof Pair<?, ?>)) {
      return false;
    }
    Pair<?, ?> p = (Pair<?, ?>)o;
    return Intrinsics.areEqual(p.first, first) && Intrinsics.areEqual(p.second, second);
  }

  @Override public int hashCode() {
    final int first = (this.first == null) ? 0 : this.first.hashCode();
    final int second = (this.second == null) ? 0 : this.second.hashCode();
    // XOR makes swapped values collide: Pair(a, b) and Pair(b, a) hash alike, and a pair of two
    // equal values hashes to 0.
    return first ^ second;
  }

  @Override public String toString() {
    return "Pair{" + first + " " + second + "}";
  }

  public static <A, B> Pair<A, B> create(A first, B second) {
    return new Pair<A, B>(first, second);
  }
}
