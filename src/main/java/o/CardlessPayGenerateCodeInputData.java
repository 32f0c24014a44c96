/*
 * Declares one method that returns a code string for a customer number and transaction id.
 */
package o;

public interface CardlessPayGenerateCodeInputData {

    String generateCode(String customerNo, String transactionId);
}
