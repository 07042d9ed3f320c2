/*
 * Restart block shared by three composables, picked by a kind number: 0 re-runs BookmarkChevron, 1
 * re-runs ZakatDuaSection, and any other value re-runs SummaryInfoSection. Each keeps one target
 * argument and the changed flags, passed on with the force bit set.
 */
package feature.quran.bookmark;

import androidx.compose.ui.Modifier;

import app.payment.instructions.SummaryComposablesKt;

import app.payment.item.TopUpPaymentDetailItemViewModel;

import com.alvitec.android.payment.success.zakat.MelteBexKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

public final class QuranMainSwitchLambda extends Lambda implements Function2 {
    /**
     * Selects the composable in invoke; target must match it, a Modifier for 0 and 1 and a
     * TopUpPaymentDetailItemViewModel otherwise.
     */
    public final int kind;
    public final Object target;
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Example: built as (4, 1, modifier), kind is 1, so ZakatDuaSection gets the modifier and
        // flags derived from 4 | 1 = 5.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int j = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BookmarkComponents.BookmarkChevron((Modifier) this.target, composer, j);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int j2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MelteBexKt.ZakatDuaSection((Modifier) this.target, composer2, j2);
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 takes this branch, so the target must then be a
            // TopUpPaymentDetailItemViewModel or the cast fails.
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int j3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SummaryComposablesKt.SummaryInfoSection((TopUpPaymentDetailItemViewModel) this.target, composer3, j3);
                return Unit.INSTANCE;
        }
    }

    /**
     * The first int is the changed flags and the second is the kind.
     */
    public QuranMainSwitchLambda(int i, int i2, Object obj) {
        super(2);
        this.kind = i2;
        this.target = obj;
        this.changed = i;
    }
}
