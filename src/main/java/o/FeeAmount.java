package o;

/** The fee amount EndDate.getFeeAmount() returns; no file holds it and nothing reads a member of it. */
public class FeeAmount {
}
