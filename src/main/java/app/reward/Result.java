/*
 * Models a fund query result as a singleton FailureResult or a SuccessResult holding a long fund
 * amount. FailureResult's equals accepts any FailureResult and its hashCode is a constant, so
 * every instance compares and hashes alike. SuccessResult compares by fundAmount and hashes it
 * through Long.hashCode, which folds the 64 bits into an int.
 */
package app.reward;

import text.ToStringHelper;

import org.jetbrains.annotations.NotNull;

public interface Result {

    public static final class FailureResult implements Result {

        @NotNull
        public static final FailureResult INSTANCE = new FailureResult();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FailureResult)) {
                return false;
            }
            // Any FailureResult matches, so code may compare against INSTANCE or any other
            // instance.
            return true;
        }

        @Override
        public final int hashCode() {
            return 760305871;
        }

        @Override
        @NotNull
        public String toString() {
            return "Failed";
        }
    }

    public static final class SuccessResult implements Result {

        public final long fundAmount;

        public SuccessResult(long fundAmount) {
            this.fundAmount = fundAmount;
        }

        @Override
        @NotNull
        public String toString() {
            StringBuilder builder = new StringBuilder("Success(tabarruFund=");
            return ToStringHelper.appendLong(fundAmount, ")", builder);
        }

        @Override
        public int hashCode() {
            // Simple hashCode implementation based on fundAmount
            return Long.valueOf(fundAmount).hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof SuccessResult) {
                SuccessResult other = (SuccessResult) obj;
                return this.fundAmount == other.fundAmount;
            }
            return false;
        }
    }
}
