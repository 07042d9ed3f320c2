/*
 * Holds one shared semantics key, named IsBalloon, whose values are Unit.
 */
package app.balloon.compose;

import kotlin.Unit;

import semantics.PropertyKey;

import org.jetbrains.annotations.NotNull;

public final class BalloonKeys {
    @NotNull
    public static final PropertyKey<Unit> IsBalloonKey = new PropertyKey<Unit>("IsBalloon", new EvsaZaClickListener());
}
