/*
 * No-argument click callback that hands its stored MenuItem2 to the stored handler and returns
 * Unit; mode 0 of both RecomposeBlock and ClickableComposable casts to this type.
 */
package app.home.ui;

import app.home.MenuItem2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemClickAction extends Lambda implements Function0 {
    public final MenuItem2 $item;
    public final Function1<MenuItem2, Unit> $onClick;

    @Override
    public final Object invoke() {
        this.$onClick.invoke(this.$item);
        return Unit.INSTANCE;
    }

    public ItemClickAction(Function1<? super MenuItem2, Unit> function1, MenuItem2 menuItem2) {
        super(0);
        this.$onClick = (Function1<MenuItem2, Unit>) function1;
        this.$item = menuItem2;
    }
}
