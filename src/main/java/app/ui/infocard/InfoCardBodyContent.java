/*
 * Composes the body that InfoCard hands to Card.render. On each active pass it reads the surface
 * color from the current Material Colors and builds three content lambdas: a title from
 * ScreenContentLambda, a sheet from InfoCardSheetContent and a top bar from TopBarLambda. It then
 * passes them, with the stored modifier, color and elevation, to ButtonVariant.render. The sheet
 * and top bar receive the surface color, while the color field goes only to ButtonVariant.render.
 */
package app.ui.infocard;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;

import app.compose.lambdas.ButtonVariant;

import insurance.ui.InsuranceActionEvent;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InfoCardBodyContent extends Lambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    public final float elevation;
    public final String title;
    public final Function1<InsuranceActionEvent, Unit> onClick;
    public final x0.d_2 textStyle;

    public InfoCardBodyContent(androidx.compose.ui.Modifier modifier, long color, float elevation, String title,
            Function1<? super InsuranceActionEvent, Unit> onClick, x0.d_2 textStyle) {
        super(2);
        this.modifier = modifier;
        this.color = color;
        this.elevation = elevation;
        this.title = title;
        this.onClick = (Function1<InsuranceActionEvent, Unit>) onClick;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The mask 11 keeps bits 0, 1 and 3 of the flags, and only the exact value 2 with a
        // skipping composer skips: flags 2 skip, while 3 (3&11=3) or 10 (10&11=10) render.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Read through composer.consume, so the value follows whatever LocalColors provides at
            // this point in the tree.
            long value = ((Colors) composer.consume(ColorsKt.getLocalColors())).getSurface();
            String title = this.title;
            androidx.compose.runtime.internal.ComposableLambdaImpl titleContent = androidx.compose.runtime.internal.ComposableLambdaKt.b(composer, 910539126, new ScreenContentLambda(title, 0));
            x0.d_2 textStyle = this.textStyle;
            Function1<InsuranceActionEvent, Unit> onClick = this.onClick;
            // onClick goes to both the sheet and the top bar, so both raise events through the
            // same handler.
            androidx.compose.runtime.internal.ComposableLambdaImpl sheetContent = androidx.compose.runtime.internal.ComposableLambdaKt.b(composer, 437303476, new InfoCardSheetContent(onClick, textStyle, value));
            androidx.compose.runtime.internal.ComposableLambdaImpl topBarContent = androidx.compose.runtime.internal.ComposableLambdaKt.b(composer, -1763992149, new TopBarLambda(value, onClick));
            ButtonVariant.render(titleContent, modifier, sheetContent, topBarContent, color, 0L, elevation, composer, 3462, 32);
        }
        return Unit.INSTANCE;
    }
}
