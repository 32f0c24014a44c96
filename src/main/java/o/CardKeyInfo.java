package o;

/** The key info GetSUKForCardInputData.keyInfo() returns; no file holds it and nothing reads a member of it. */
public class CardKeyInfo {
}
