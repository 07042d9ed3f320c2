/*
 * Function0 that returns a fixed-size list of four L_2 values from x0 on the held l_2's k(), in
 * the order o_2.l, o_2.n, o_2.o, o_2.m. k() is called once for each entry.
 */
package app.builtins;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

import app.builtins.l_2;
import app.builtins.o_2;

import yp.L_2;

public final class SpecialTypesProvider implements Function0 {
    public final l_2 builtIns;

    public SpecialTypesProvider(l_2 contentReducer) {
        this.builtIns = contentReducer;
    }

    @Override
    public final Object invoke() {
        l_2 contentReducer = this.builtIns;
        return Arrays.asList(new L_2[]{contentReducer.k().x0(o_2.l), contentReducer.k().x0(o_2.n), contentReducer.k().x0(o_2.o), contentReducer.k().x0(o_2.m)});
    }
}
