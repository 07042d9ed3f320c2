/*
 * Takes a composer and calls FormHeader again. The first value stored at construction goes
 * straight through as FormHeader's first argument, and the second value is used to build the
 * changed mask.
 */
package app.insurance.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class PersonalAccidentContentLambda extends Lambda implements Function2 {
    public final int $$changed;
    public final int flags;

    public PersonalAccidentContentLambda(int i2, int i3) {
        super(2);
            this.$$changed = i2;
            this.flags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            ((Number) obj2).intValue();
            // Or-ing in 1 sets the lowest bit before the runtime adjusts the mask, so a stored 0
            // becomes 1 and a stored 4 becomes 5.
            int $$changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            PersonalAccidentFormScreenKt.FormHeader(this.$$changed, composer, $$changed2);
        return Unit.INSTANCE;
    }
}
