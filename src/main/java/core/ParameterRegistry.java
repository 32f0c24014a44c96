/*
 * Empty interface that extends BaseRegistry and adds no members of its own.
 */
package core;

public interface ParameterRegistry extends BaseRegistry {}
