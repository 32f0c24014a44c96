package common;

/**
 * Base of the parts; ExtendedPart adds nothing to it.
 */
class BasePart {
}
