package core;

/**
 * The sender that every AbstractParameterRegistry shares. No file held it, and no caller calls a
 * member.
 */
public class ParameterSender {
}
