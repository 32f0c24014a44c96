package core;

/**
 * The action indicator an AbstractParameterRegistry keeps. No file held it, and no caller calls a
 * member.
 */
public class ActionIndicator {
}
