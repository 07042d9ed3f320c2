/*
 * Steps of a donation flow, made as an abstract base with three nested subclasses: Done,
 * IntroduceDialog and TorteVex. Each subclass keeps a shared static instance. Each one treats any
 * other object of its own type as equal, returns a fixed hash code and has a fixed name from
 * toString. Callers can compare steps with equals or against instance.
 */
package donation3;

import org.jetbrains.annotations.NotNull;

public abstract class DonationStep {

    public static final class DonationStepDone extends DonationStep {

        @NotNull
        public static final DonationStepDone instance = new DonationStepDone();

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            // Equality depends only on type, so a DonationStepDone built apart from instance still
            // equals it; the constant hashCode keeps hashing consistent with that.
            if (!(other instanceof DonationStepDone)) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            return 1672077820;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Done";
        }

    }

    public static final class DonationStepIntroduceDialog extends DonationStep {

        @NotNull
        public static final DonationStepIntroduceDialog instance = new DonationStepIntroduceDialog();

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            // Any object of this type counts as equal, which matches the constant hash code below.
            if (!(other instanceof DonationStepIntroduceDialog)) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            return -1908091953;
        }

        @Override
        @NotNull
        public final String toString() {
            // toString gives "MyDonationIntroduceDialog" rather than the class name, so logs or
            // string checks see this text.
            return "MyDonationIntroduceDialog";
        }

    }

    public static final class DonationStepTorteVex extends DonationStep {

        @NotNull
        public static final DonationStepTorteVex instance = new DonationStepTorteVex();

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DonationStepTorteVex)) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            return -697065653;
        }

        @Override
        @NotNull
        public final String toString() {
            // toString gives "TorteVexEntryPoint" rather than the class name.
            return "TorteVexEntryPoint";
        }

    }
}
