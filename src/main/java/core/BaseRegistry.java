/*
 * Empty marker interface that ParameterRegistry extends, declaring no members.
 */
package core;

public interface BaseRegistry {}
