/*
 * A one-argument lambda that writes each page index it receives into pagerState.
 */
package app.help.form;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PagerPageListener extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Integer, Unit> {
    public final MutableIntState pagerState;

    public PagerPageListener(MutableIntState pagerState) {
        // Arity 1 matches the single Integer argument of invoke.
        super(1);
        this.pagerState = pagerState;
    }

    public Unit invoke(Integer p1) {
        // The page index goes to pagerState unchanged.
        int it = p1;
        pagerState.setIntValue(it);
        return Unit.INSTANCE;
    }
}
