/*
 * Holds an immutable amount together with a moreThanNisab flag, and gives value equality, hashing
 * and a readable string over exactly these two fields.
 */
package app.common;

import org.jetbrains.annotations.NotNull;

public final class ZakatAmount {
   public final long amount;
   public final boolean moreThanNisab;

   public ZakatAmount(long amount, boolean moreThanNisab) {
      this.amount = amount;
      this.moreThanNisab = moreThanNisab;
   }

   @Override
   public final boolean equals(Object other) {
      // Two objects are equal only when both are ZakatAmount and both fields match; because the
      // class is final, no subclass can take part.
      if (this == other) {
         return true;
      } else if (!(other instanceof ZakatAmount)) {
         return false;
      } else {
         ZakatAmount otherAmount = (ZakatAmount)other;
         if (this.amount != otherAmount.amount) {
            return false;
         } else {
            return this.moreThanNisab == otherAmount.moreThanNisab;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the same two fields that equals compares. For example, with amount 5 and true the
      // result is 5 * 31 + 1231 = 1386.
      return Long.hashCode(this.amount) * 31 + Boolean.hashCode(this.moreThanNisab);
   }

   @Override
   @NotNull
   public final String toString() {
      return "ZakatAmount(amount=" + this.amount + ", moreThanNisab=" + this.moreThanNisab + ")";
   }
}
