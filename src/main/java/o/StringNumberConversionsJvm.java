package o;

/** Written for o.LoanCustomerInfoOutput, which extends it (no file held it); it adds nothing. */
public class StringNumberConversionsJvm {
}
