/*
 * Composable content lambda that draws an action bar. It takes a Composer and change flags. When
 * nothing needs redrawing it skips its group. Otherwise it calls ActionBar.show with two nested
 * composable lambdas: one wraps the close callback in ActionLambda, and the other hands the five
 * captured strings to PublisherCard. SurfaceContent creates it with the same callback and strings.
 */
package app.screens;

import app.compose.lambdas.ActionBar;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ActionBarContent extends Lambda implements Function2 {
    public final String firstLine;
    public final Function0<Unit> onClose;
    public final String secondLine;
    public final String thirdLine;
    public final String fourthLine;
    public final String fifthLine;

    public ActionBarContent(Function0<Unit> function0, String str, String str2, String str3, String str4, String str5) {
        super(2);
        this.onClose = function0;
        this.firstLine = str;
        this.secondLine = str2;
        this.thirdLine = str3;
        this.fourthLine = str4;
        this.fifthLine = str5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Masking the flags with 11 and comparing to 2, together with getSkipping(), tests whether
        // the group can be reused. In that case skipToGroupEnd leaves the previously emitted UI as
        // it is.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Function0<Unit> function0 = this.onClose;
            // Each composableLambda gets a fixed integer key and is tracked. The keys must stay
            // the same between compositions so that Compose matches the same group each time.
            ActionBar.show(null, null, ComposableLambdaKt.composableLambda(composer, 1778674506, true, new ActionLambda(function0, 0)), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, ComposableLambdaKt.composableLambda(composer, 650381699, true, new PublisherCard(this.firstLine, this.secondLine, this.thirdLine, this.fourthLine, this.fifthLine)), composer, 384, 12582912, 131067);
        }
        return Unit.INSTANCE;
    }
}
