/*
 * Zero-argument click callback that ignores any state and always sends
 * ViewIntent.OnAddClick.INSTANCE to the captured onSelect handler, then returns Unit.INSTANCE.
 */
package app.evsaza.ui2;

import com.alvitec.android.evsaza.my.MyEvsaZaAllViewModel.ViewIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ClickEventAction extends Lambda implements Function0 {
    public final Function1<ViewIntent, Unit> onSelect;

    public ClickEventAction(Function1<? super ViewIntent, Unit> function1) {
        super(0);
        this.onSelect = (Function1<ViewIntent, Unit>) function1;
    }

    @Override
    public final Object invoke() {
        // The same singleton intent is sent on every call, so the handler sees repeated clicks as
        // identical events.
        this.onSelect.invoke(ViewIntent.OnAddClick.INSTANCE);
        return Unit.INSTANCE;
    }
}
