/*
 * Immutable G_2 whose getters return the three constructor values as given: e returns the long, f
 * the x_2 and g the zr.j_2.
 */
package jr;

import org.jetbrains.annotations.NotNull;

public final class H_2 extends G_2 {
    public final x_2 b;
    public final long c;
    public final zr.j_2 d;

    public H_2(x_2 b, long c, zr.j_2 d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public final long e() {
        return c;
    }

    @Override
    public final x_2 f() {
        return b;
    }

    @Override
    @NotNull
    public final zr.j_2 g() {
        return d;
    }
}
