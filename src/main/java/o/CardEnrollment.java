package o;

/**
 * Adds nothing and only fixes OutputWrapper's type parameter to EnrolledCardOutput.
 */
public final class CardEnrollment extends OutputWrapper<EnrolledCardOutput> {
}
