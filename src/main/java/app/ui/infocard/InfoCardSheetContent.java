/*
 * Composable sheet content that remembers an InfoCardCallbackAction sending InsuranceDetailAction
 * to onClick. It then passes that callback and an InfoCardTextContent built from style and color
 * to T1_2.a. The same callback object is kept across recompositions until onClick changes.
 */
package app.ui.infocard;

import S.T1_2;

import insurance.ui.InsuranceActionEvent;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InfoCardSheetContent extends Lambda implements Function2 {
    public final Function1<InsuranceActionEvent, Unit> onClick;
    public final x0.d_2 style;
    public final long color;

    public InfoCardSheetContent(Function1<? super InsuranceActionEvent, Unit> onClick, x0.d_2 style, long color) {
        super(2);
        this.onClick = (Function1<InsuranceActionEvent, Unit>) onClick;
        this.style = style;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // startReplaceableGroup(-1636977045) here and endReplaceableGroup() below bracket the remembered callback; both run on every
            // pass through this branch.
            composer.startReplaceableGroup(-1636977045);
            Function1<InsuranceActionEvent, Unit> onClick = this.onClick;
            // changed is called on every pass through this branch, so the composer keeps comparing
            // onClick with the value it last saw.
            boolean changed = composer.changed(onClick);
            Object remembered = composer.rememberedValue();
            // Recreate the click callback only when the handler changed
            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new InfoCardCallbackAction(0, onClick);
                composer.updateRememberedValue(remembered);
            }
            // The cast holds because this group only ever stores InfoCardCallbackAction objects in
            // its remembered slot.
            Function0 callback = (Function0) remembered;
            composer.endReplaceableGroup();
            T1_2.a(callback, null, false, null, androidx.compose.runtime.internal.ComposableLambdaKt.b(composer, 1370411672, new InfoCardTextContent(style, color)), composer, 24576, 14);
        }
        return Unit.INSTANCE;
    }
}
