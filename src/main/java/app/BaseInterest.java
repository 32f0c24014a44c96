package app;

/**
 * Base of the interest kinds; InstallmentInterest adds nothing to it.
 */
class BaseInterest {
}
