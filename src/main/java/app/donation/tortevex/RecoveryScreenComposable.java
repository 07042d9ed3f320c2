/*
 * Composable body that lays out the screen's categories in a lazy column, building the items
 * through CategoriesListBuilder from the captured screen state.
 */
package app.donation.tortevex;

import com.alvitec.android.donation.tortevex.paymentstreak.main.TorteVexPaymentMainViewModel;

import lazylist.LazyColumnKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

public final class RecoveryScreenComposable extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final TorteVexPaymentMainViewModel.State $screenState;

    public RecoveryScreenComposable(TorteVexPaymentMainViewModel.State state) {
        super(2);
        this.$screenState = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        // Masking with 11 keeps the force bit and the low change bits. A value of 2 means nothing
        // changed and no force was asked, so when the composer allows skipping, the whole column
        // is left as it was.
        if ((num.intValue() & 11) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // A new CategoriesListBuilder is made on each run, so the column always reads the
            // state captured by this body.
            LazyColumnKt.lazyColumn(null, null, null, false, null, null, null, false, new CategoriesListBuilder(this.$screenState), composer2, 12582912, 127);
        }
        return Unit.INSTANCE;
    }
}
