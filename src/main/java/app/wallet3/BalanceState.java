/*
 * Models three outcomes of loading a balance: Loading and Failed markers, each with a shared
 * INSTANCE, and Success, which carries the balance as a long. States compare through equals, which
 * matches the markers by type and Success by balance value.
 */
package app.wallet3;

import org.jetbrains.annotations.NotNull;

import text.ToStringHelper;

public interface BalanceState {

    final class Failed implements BalanceState {
        @NotNull
        public static final Failed INSTANCE = new Failed();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Failed)) {
                return false;
            }
            return true;
        }

        /**
         * Every Failed equals every other Failed, so one fixed hash keeps equals and hashCode
         * consistent. Loading does the same with its own constant.
         */
        @Override
        public final int hashCode() {
            return 415973318;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Failed";
        }
    }

    final class Loading implements BalanceState {
        @NotNull
        public static final Loading INSTANCE = new Loading();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Loading)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1433511635;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Loading";
        }
    }

    final class Success implements BalanceState {
        public final long balance;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Only the balance is compared, so Success(10) equals any other Success(10).
            if (!(obj instanceof Success)) {
                return false;
            }
            Success success = (Success) obj;
            long j = this.balance;
            long j2 = success.balance;
            return j == j2;
        }

        @Override
        public final int hashCode() {
            // Folds the high 32 bits into the low ones. For 5000000000 the halves are 1 and
            // 705032704, which gives 705032705.
            long j = this.balance;
            return 0 + ((int) (j ^ (j >>> 32)));
        }

        @Override
        @NotNull
        public final String toString() {
            StringBuilder builder = new StringBuilder("Success(balance=");
            return ToStringHelper.appendLong(this.balance, ")", builder);
        }

        public Success(long j) {
            this.balance = j;
        }
    }
}
