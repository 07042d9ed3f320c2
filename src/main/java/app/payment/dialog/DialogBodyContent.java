/*
 * The composable body of the filter/sort dialog, which renders FilterSheet with the fragment's
 * view model and an event handler bound to the same fragment.
 */
package app.payment.dialog;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DialogBodyContent extends Lambda implements Function2 {
    public final FilterSortDialogFragment this$0;

    public DialogBodyContent(FilterSortDialogFragment $outer) {
        super(2);
        this.this$0 = $outer;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // If the flag bits equal 2 and the composer allows skipping, this group is skipped and
        // nothing is emitted again.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A new UiEventHandler is made on every run, and getViewModel() is cast, so it must
            // return a FilterSortViewModel.
            FilterUiKt.FilterSheet((FilterSortViewModel) this.this$0.getViewModel(), new UiEventHandler(this.this$0), composer, 8);
        }
    }

}
