/*
 * Composable body that, unless its group can be skipped, calls i3_2.b with three remembered
 * composable lambdas built from the captured values. One wraps the label in DoLoginJob, one wraps
 * the content in ContentLambda, and one wraps the slot content in ActiveAdModel with argument 1.
 * Every other argument is null, zero or false, and the final three integers are the bit masks that
 * call expects.
 */
package app.ui.compose3;

import S.i3_2;

import androidx.compose.runtime.Composer;

import app.search.ui.ActiveAdModel;

import app.functions2.n_2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabeledContentLambda extends Lambda implements Function2 {
    public final Function2 $content;
    public final String $label;
    public final n_2 $slotContent;

    public LabeledContentLambda(String str, Function2 function2, androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda) {
        super(2);
        this.$label = str;
        this.$content = function2;
        this.$slotContent = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Each ComposableLambdaKt.b call uses a fixed integer key so the composer can find the
            // same remembered lambda across recompositions.
            i3_2.b(null, null, androidx.compose.runtime.internal.ComposableLambdaKt.b(composer, -977543865, new DoLoginJob(this.$label)), androidx.compose.runtime.internal.ComposableLambdaKt.b(composer, -25712026, new ContentLambda(this.$content)), null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, androidx.compose.runtime.internal.ComposableLambdaKt.b(composer, -1784828562, new ActiveAdModel((androidx.compose.runtime.internal.ComposableLambdaImpl) this.$slotContent, 1)), composer, 3456, 12582912, 131059);
        }
        return Unit.INSTANCE;
    }
}
