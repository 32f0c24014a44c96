package o;

/** The details object of LocaleInfo; nothing reads a member of it. */
public class LocaleDetails {
}
