/*
 * Compares two ResolvedTypes for equality, and nests PairComparator for comparing two
 * TypeConstructorKeys.
 */
package app.refiner;

import app.typesystem.ResolvedType;
import app.typesystem.TypeConstructorKey;

import org.jetbrains.annotations.NotNull;

public interface TypeComparator {

    boolean equalTypes(@NotNull ResolvedType type1, @NotNull ResolvedType type2);

    interface PairComparator {
        boolean equal(
                @NotNull TypeConstructorKey p1,
                @NotNull TypeConstructorKey p2);
    }

    /**
     * As an interface field it is static and final, set once when TypeComparator initialises, and
     * it is the same object held in KotlinTypeRefinerRegistry.Defaults.defaultRefiner.
     */
    StandardTypeComparator defaultInstance = createDefaultInstance();

    // Makes sure the registry is initialised, then hands out its shared default comparator.
    static StandardTypeComparator createDefaultInstance() {
        KotlinTypeRefinerRegistry.DEFAULT.getClass();
        return KotlinTypeRefinerRegistry.Defaults.defaultRefiner;
    }
}
