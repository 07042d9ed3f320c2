/*
 * Coroutine body that shows or dismisses $sheet depending on a captured flag. invoke builds a
 * fresh instance through create and runs invokeSuspend with Unit. That method rethrows any failure
 * in the result it receives, then calls a(0, 0) when $isVisible is true and dismiss otherwise. It
 * has no suspension point, so it completes in one step.
 */
package app.home.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.alvitec.android.home.feature.container.component.section.ProductMenuSectionKt$productMenuSection$1$1$2$1", f = "ProductMenuSection.kt", l = {}, m = "invokeSuspend")
public final class ProductMenuSheetLambda extends ap.i_2 implements Function2 {
    public final boolean $isVisible;
    public final co.x_2 $sheet;

    public ProductMenuSheetLambda(boolean z, co.x_2 balloonListener, kotlin.coroutines.Continuation<? super ProductMenuSheetLambda> continuation2) {
        super(2, (kotlin.coroutines.Continuation) continuation2);
        this.$isVisible = z;
        this.$sheet = balloonListener;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a new instance, so repeated runs share no state; the second argument
        // is the continuation.
        return ((ProductMenuSheetLambda) (Object) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @NotNull
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, @NotNull kotlin.coroutines.Continuation<?> continuation2) {
        // Copies only the flag and $sheet into the new instance; the incoming obj is not stored.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ProductMenuSheetLambda(this.$isVisible, this.$sheet, (kotlin.coroutines.Continuation) continuation2);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        Zo.a_2 coroutineSingletons = Zo.a_2.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries an exception; otherwise the value is ignored.
        kotlin.ResultKt.throwOnFailure(obj);
        boolean z = this.$isVisible;
        co.x_2 balloonListener = this.$sheet;
        if (z) {
            balloonListener.a(0, 0);
        } else {
            balloonListener.dismiss();
        }
        return Unit.INSTANCE;
    }
}
