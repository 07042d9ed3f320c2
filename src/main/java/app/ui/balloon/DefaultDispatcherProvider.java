/*
 * Each invoke returns the result of i_2.a called with 0, 7 and null.
 */
package app.ui.balloon;

import Jq.i_2;

import kotlin.jvm.functions.Function0;

public final class DefaultDispatcherProvider implements Function0 {
    @Override
    public final Object invoke() {
        return i_2.a(0, 7, null);
    }
}
