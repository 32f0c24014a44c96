package o;

/**
 * The card profile's CVM issuer options (magstripe and M/Chip), a JSON object of the contactless
 * card configuration; no caller reads its fields.
 */
public class CvmIssuerOptions {
}
