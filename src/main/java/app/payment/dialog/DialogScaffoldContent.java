/*
 * The outer composable for the filter/sort dialog. It wraps DialogBodyContent in a surface from
 * Surfaces and hands the body over as a composable lambda created through
 * ComposableLambdas.create.
 */
package app.payment.dialog;

import app.compose.lambdas.Surfaces;

import composition.ComposableLambdas;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DialogScaffoldContent extends Lambda implements Function2 {
    public final FilterSortDialogFragment this$0;

    public DialogScaffoldContent(FilterSortDialogFragment $outer) {
        super(2);
        this.this$0 = $outer;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The same skip check as in the body: when the flags match and skipping is allowed, the
        // surface and its contents are left as they are.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The body lambda gets the same fragment reference, so both layers read from one
            // FilterSortDialogFragment.
            Surfaces.surface(null, null, 0L, 0L, null, 0.0f, ComposableLambdas.create(composer, -1142015019, new DialogBodyContent(this.this$0)), composer, 1572864, 63);
        }
    }

}
