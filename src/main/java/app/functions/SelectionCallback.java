package app.functions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionCallback extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int id;
    public final Function1 callback;

    public SelectionCallback(int id, Function1 callback) {
        super(0);
        this.id = id;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Only id 0 sends OnBackClicked; every other id, negatives included, falls through to the
        // default option, so an unknown id never throws.
        switch (this.id) {
            case 0:
                this.callback.invoke(OnBackClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(selection.DefaultOption.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
