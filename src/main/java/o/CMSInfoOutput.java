package o;

/**
 * An int value source. Written from its users: EnrollmentType implements it (a fixed value) and EnrolledCardOutput
 * holds one beside its timestamp.
 */
public interface CMSInfoOutput {
    int read();
}
