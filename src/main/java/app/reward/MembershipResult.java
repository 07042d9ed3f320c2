/*
 * Models a membership query result as either a singleton failure or a success carrying a count of
 * active members. MembershipFailure's equals accepts any MembershipFailure and its hashCode is a
 * fixed constant, so separate instances still compare and hash alike. MembershipSuccess compares
 * by totalActiveMembers alone and uses that int directly as its hash. Both toString methods give
 * short readable labels.
 */
package app.reward;

import text.StringBuilderHelper;

import org.jetbrains.annotations.NotNull;

public interface MembershipResult {

    public static final class MembershipFailure implements MembershipResult {

        @NotNull
        public static final MembershipFailure INSTANCE = new MembershipFailure();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MembershipFailure)) {
                return false;
            }
            // Every MembershipFailure is equal to every other, whether or not it is INSTANCE.
            return true;
        }

        @Override
        public final int hashCode() {
            return -258783792;
        }

        @Override
        @NotNull
        public String toString() {
            return "Failed";
        }
    }

    public static final class MembershipSuccess implements MembershipResult {

        public final int totalActiveMembers;

        public MembershipSuccess(int totalActiveMembers) {
            this.totalActiveMembers = totalActiveMembers;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MembershipSuccess)) {
                return false;
            }
            MembershipSuccess other = (MembershipSuccess) obj;
            return totalActiveMembers == other.totalActiveMembers;
        }

        @Override
        public final int hashCode() {
            // Equal counts give equal hashes, as equals requires; for example, a count of 5 hashes
            // to 5.
            return totalActiveMembers;
        }

        @Override
        @NotNull
        public String toString() {
            return StringBuilderHelper.appendInt(new StringBuilder("Success(totalActiveMembers="), totalActiveMembers, ")");
        }
    }
}
