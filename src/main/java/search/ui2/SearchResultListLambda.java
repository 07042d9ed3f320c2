/*
 * Composable body shared by two uses. Kind 0 shows an error state whose button reloads the
 * result-page campaign section, and any other kind lays out a donation day grid from a list. A
 * single state field carries the callback or the list, so what the constructor receives must match
 * the kind.
 */
package search.ui2;

import androidx.compose.runtime.Composer;
import app.donation5.DonationCalendarKt;
import app.ui.compose.ErrorStates;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SearchResultListLambda extends Lambda implements Function2 {
    // Selects which of the shared composable bodies this instance runs.
    public final int $kind;
    /**
     * Cast at the point of use: a Function1 for kind 0 and a List for other kinds. A mismatch
     * throws ClassCastException when invoked.
     */
    public final Object $state;

    /**
     * Argument order is the state object, then the kind.
     */
    public SearchResultListLambda(Object obj, int i) {
        super(2);
        this.$kind = i;
        this.$state = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // A flags value of 2 gives 2 & 11 = 2 and allows skipping. Any value whose masked
                // bits differ, such as 3, runs the body.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(-1982690680);
                    Function1 onResultClick = (Function1) this.$state;
                    boolean changed = composer.changed(onResultClick);
                    Object it = composer.rememberedValue();
                    // The click callback is rebuilt only when onResultClick has changed or no
                    // value has been stored yet. Otherwise the remembered instance is passed on
                    // unchanged.
                    if (changed || it == Composer.Companion.getEmpty()) {
                        it = new ResultPageClickAction(onResultClick);
                        composer.updateRememberedValue(it);
                    }
                    Function0 function = (Function0) it;
                    composer.endReplaceableGroup();
                    ErrorStates.ErrorStateWithButton(null, null, null, null, function, composer, 0, 15);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Unlike kind 0, nothing is remembered here. The list goes straight to
                    // DonationDayGrid with true as its third argument.
                    DonationCalendarKt.DonationDayGrid(null, (List) this.$state, true, null, composer2, 448, 9);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
