package common;

/**
 * The listener BonusApplication keeps for the whole process; the first commit calls no member on
 * it.
 */
public interface ListenerHolder {
}
