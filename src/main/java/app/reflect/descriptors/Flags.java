/*
 * Supplies an int bit set through getFlags, with two singleton variants: EmptyFlags returns 0 and
 * MaskedFlags a mask computed once when its class initializes. toString gives the runtime
 * subclass's simple name, so the instances print as "EmptyFlags" or "MaskedFlags".
 */
package app.reflect.descriptors;

import org.jetbrains.annotations.NotNull;

public abstract class Flags {

    public abstract int getFlags();

    public static final class EmptyFlags extends Flags {
        @NotNull
        public static final EmptyFlags INSTANCE = new EmptyFlags();

        @Override
        public final int getFlags() {
            return 0;
        }
    }

    public static final class MaskedFlags extends Flags {
        @NotNull
        public static final MaskedFlags INSTANCE = new MaskedFlags();
        public static final int MASK;

        static {
            DescriptorKindFilter.Companion companion = DescriptorKindFilter.COMPANION;
            companion.getClass();
            int kindMask = DescriptorKindFilter.KIND_MASK;
            companion.getClass();
            int variablesMask = DescriptorKindFilter.VARIABLES_MASK;
            companion.getClass();
            int functions_mask = DescriptorKindFilter.FUNCTIONS_MASK;
            // Keeps only the KIND_MASK bits that appear in neither VARIABLES_MASK nor
            // FUNCTIONS_MASK; any bit outside KIND_MASK is dropped as well.
            MASK = ~(variablesMask | functions_mask) & kindMask;
        }

        @Override
        public final int getFlags() {
            return MASK;
        }
    }

    @Override
    public final String toString() {
        return this.getClass().getSimpleName();
    }

}
