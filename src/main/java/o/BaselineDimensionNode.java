package o;

/**
 * Only forwards the width to DimensionDependencyNode and adds no state or behaviour.
 */
final class BaselineDimensionNode extends DimensionDependencyNode {
    public BaselineDimensionNode(setDropDownWidth width) {
        super(width);
    }
}
