/*
 * An l_2 created with an nq.d_2 named DefaultBuiltIns that calls c(false) right after the super
 * constructor. lazyInstance builds one through DefaultBuiltInsFactory on first access.
 */
package app.builtins;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

import app.builtins.l_2;

public final class DefaultBuiltIns extends l_2 {
    @NotNull
    public static final Lazy<DefaultBuiltIns> lazyInstance = LazyKt.lazy(DefaultBuiltInsFactory.FACTORY);

    public DefaultBuiltIns() {
        this(0);
    }

    public DefaultBuiltIns(int i) {
        super(new nq.d_2("DefaultBuiltIns"));
        c(false);
    }
}
