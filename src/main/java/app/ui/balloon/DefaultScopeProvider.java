/*
 * Each invoke returns the result of K_2.a applied to s_2.a.
 */
package app.ui.balloon;

import Hq.a0_2;
import Hq.K_2;
import Mq.s_2;
import Oq.c_2;

import kotlin.jvm.functions.Function0;

public final class DefaultScopeProvider implements Function0 {
    @Override
    public final Object invoke() {
        c_2 dispatcher = a0_2.a;
        return K_2.a(s_2.a);
    }
}
