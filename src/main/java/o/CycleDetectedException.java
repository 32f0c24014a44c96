/*
 * Exception raised for a dependency cycle; it keeps the components involved and lists them in its
 * message in the order given.
 */
package o;

import java.util.Arrays;
import java.util.List;

/**
 * Thrown when the dependency graph contains a cycle.
 */
public final class CycleDetectedException extends com.google.firebase.components.DependencyException {

  private final List<com.google.firebase.components.Component<?>> nodes;

  public CycleDetectedException(List<com.google.firebase.components.Component<?>> nodes) {
    super("Dependency cycle detected: " + Arrays.toString(nodes.toArray()));
    this.nodes = nodes;
  }

}
