package app.ui.screen;

import a0.l_2;

import ip.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogPreviewLambda extends s_2 implements Function2 {
    public final int $$changed;

    public DialogPreviewLambda(int changed) {
        super(2);
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        l_2 composer = (l_2) composerObject;
        ((Number) changedObject).intValue();
        // LoadingIndicator takes the flags first and the composer second. The incoming changed
        // value is read and dropped.
        LoadingIndicatorKt.LoadingIndicator(K8.g_2.j(this.$$changed | 1), composer);
        return Unit.INSTANCE;
    }
}
