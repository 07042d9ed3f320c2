/*
 * A TypeComparator that also supplies a TypeRefiner and a TypePreparer. Its Defaults holder is
 * created once, when the class first initialises, and builds the single StandardTypeComparator
 * over TypePreparer.Default.INSTANCE that TypeComparator.defaultInstance also returns.
 */
package app.refiner;

import app.refine.TypeRefiner;

import org.jetbrains.annotations.NotNull;

public interface KotlinTypeRefinerRegistry extends TypeComparator {

    @NotNull
    Defaults DEFAULT = Defaults.INSTANCE;

    @NotNull
    TypeRefiner getRefiner();

    @NotNull
    TypePreparer getInterceptor();

    final class Defaults {
        public static final Defaults INSTANCE;
        @NotNull public static final StandardTypeComparator defaultRefiner;

        static {
            INSTANCE = new Defaults();
            defaultRefiner = new StandardTypeComparator(TypePreparer.Default.INSTANCE);
        }
    }
}
