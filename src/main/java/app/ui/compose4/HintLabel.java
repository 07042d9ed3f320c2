/*
 * Composable content lambda that shows a label whose text and text color come from a string and a
 * color resource, not from the captured fields. The captured hint only feeds a remembered
 * HintSemanticsLambda, which is wrapped in an AppendedSemanticsElement. The captured color is used
 * unless blocked is true, in which case a color resource replaces it. That color, the semantics
 * element and BackgroundShapes.DEFAULT go to BackgroundKt.b, and its result is passed as the
 * modifier to MessageComposerKt.ComposerText.
 */
package app.ui.compose4;

import app.compose.graphics.BackgroundShapes;
import app.compose.lambdas.HintSemanticsLambda;
import app.compose.resources.ColorResources;
import app.compose.resources.StringResources;

import androidx.compose.ui.semantics.AppendedSemanticsElement;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HintLabel extends Lambda
        implements Function2 {
    public final String hint;
    public final long color;
    public final boolean blocked;

    public HintLabel(
            final String hint,
            final long color,
            final boolean blocked) {
        super(2);
        this.hint = hint;
        this.color = color;
        this.blocked = blocked;
    }

    @Override
    public final Object invoke(
            Object composer,
            Object changed) {
        final androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
        // When the flags masked with 0xb equal 2 and the composer is skipping, the whole body is
        // skipped, including the resource lookups.
        if ((((Number) changed).intValue() & 0xb) == 2
                && composer1.getSkipping()) {
            composer1.skipToGroupEnd();
        } else {
            // The shown text is this string resource on every pass that is not skipped; the hint
            // field never reaches ComposerText.
            final String hintText = StringResources.string(
                    zendesk.ui.compose.android.R.string.zuia_hint_type_message,
                    composer1);
            // The text color also comes from a resource, so the color field can only affect the
            // BackgroundKt.b call.
            final long hintTextColor = ColorResources.color(
                    zendesk.ui.compose.android.R.color.default_color,
                    composer1);
            composer1.startReplaceableGroup(89868817);
            final String hint = this.hint;
            // The semantics lambda is rebuilt only when changed(hint) is true or rememberedValue() returns the
            // Composer.Empty sentinel; otherwise the stored one is reused.
            boolean invalid = composer1.changed(hint);
            Object key = composer1.rememberedValue();
            if (invalid || key == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                final HintSemanticsLambda hintSemanticsLambda =
                        new HintSemanticsLambda(hint, 1);
                composer1.updateRememberedValue(hintSemanticsLambda);
                key = hintSemanticsLambda;
            }
            final Function1 function1 = (Function1) key;
            composer1.endReplaceableGroup();
            // Passes false as the second argument, where ClearableTextField passes true.
            final AppendedSemanticsElement semantics = new AppendedSemanticsElement(function1, false);
            // This group wraps only the color choice and is opened and closed whether or not the
            // resource branch runs, so the group structure is the same for both values of blocked.
            composer1.startReplaceableGroup(-1746612832);
            final long hintTextColor2;
            // The background takes the stored color when blocked is false and block_input_color
            // otherwise.
            if (!blocked) {
                hintTextColor2 = color;
            } else {
                hintTextColor2 = ColorResources.color(
                        zendesk.ui.compose.android.R.color.block_input_color,
                        composer1);
            }
            composer1.endReplaceableGroup();
            final androidx.compose.ui.Modifier modifier = androidx.compose.foundation.BackgroundKt.b(
                    semantics,
                    hintTextColor2,
                    BackgroundShapes.DEFAULT);
            // The trailing 0 fills the flags slot that LabelComposable fills with its computed
            // value.
            MessageComposerKt.ComposerText(
                    hintText,
                    hintTextColor,
                    modifier,
                    composer1,
                    0);
        }
        return Unit.INSTANCE;
    }
}
