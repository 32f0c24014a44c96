/*
 * Immutable holder for a digitized card id, four AmountData values and a flags byte, each set once
 * by the constructor.
 */
package o;

public final class CardDigitizationInfo {
   private final byte flags;
   public final AmountData amountOne;
   public final AmountData amountThree;
   public final AmountData amountFour;
   public final AmountData amountTwo;
   public final String digitizedCardId;

   /**
    * Arguments are positional and differ from the field order: amountTwo comes second and flags
    * fourth.
    */
   public CardDigitizationInfo(String digitizedCardId, AmountData amountOne, AmountData amountTwo, byte flags, AmountData amountThree, AmountData amountFour) {
      this.digitizedCardId = digitizedCardId;
      this.amountOne = amountOne;
      this.amountTwo = amountTwo;
      this.flags = flags;
      this.amountThree = amountThree;
      this.amountFour = amountFour;
   }
}
