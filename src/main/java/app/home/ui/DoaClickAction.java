/*
 * Binds one DoaData to a handler so that a no-argument click can forward that item; invoke passes
 * $doa to $onClick and returns Unit.
 */
package app.home.ui;

import app.doa.DoaItemViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DoaClickAction extends Lambda implements Function0 {
    public final DoaItemViewModel.DoaData $doa;
    public final Function1<DoaItemViewModel.DoaData, Unit> $onClick;

    @Override
    public final Object invoke() {
        this.$onClick.invoke(this.$doa);
        return Unit.INSTANCE;
    }

    /**
     * An ItemActionMapper is stored as the handler, so it has to be a Function1 over DoaData for
     * this field assignment to compile.
     */
    public DoaClickAction(ItemActionMapper itemActionMapper, DoaItemViewModel.DoaData doaData) {
        super(0);
        this.$onClick = itemActionMapper;
        this.$doa = doaData;
    }
}
