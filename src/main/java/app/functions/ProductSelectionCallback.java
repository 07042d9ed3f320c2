package app.functions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProductSelectionCallback extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int id;
    public final Function1 callback;

    public ProductSelectionCallback(int id, Function1 callback) {
        super(0);
        this.id = id;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Id 0 sends OnRetryClicked; any other id sends the default product option, so an unknown
        // id never throws.
        switch (this.id) {
            case 0:
                this.callback.invoke(OnRetryClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(selection.DefaultProductOption.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
