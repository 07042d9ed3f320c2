/*
 * Replays ExploreScreenKt.ExploreHeader with a fresh Composer. It passes the three captured flags
 * and three callbacks, plus $$changed with its lowest bit set through
 * RecomposeScopeImplKt.updateChangedFlags.
 */
package explore.donation.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.alvitec.android.explore.view.ExploreScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ExploreScreenLambda extends Lambda implements Function2 {
    public final int $$changed;
    public final boolean $showBanner;
    public final boolean $showFilters;
    public final boolean $showSearch;
    public final Function0<Unit> $onDismiss;
    public final Function0<Unit> $onRefresh;
    public final Function0<Unit> $onRetry;

    /**
     * The constructor order is banner, search, filters, retry, dismiss, refresh, mask, and invoke
     * passes them on in the same order; the compiler would not catch two swapped booleans or
     * callbacks.
     */
    public ExploreScreenLambda(boolean $showBanner, boolean $showSearch, boolean $showFilters, Function0 $onRetry, Function0 $onDismiss, Function0 $onRefresh, int $$changed) {
        super(2);
        this.$showBanner = $showBanner;
        this.$showSearch = $showSearch;
        this.$showFilters = $showFilters;
        this.$onRetry = $onRetry;
        this.$onDismiss = $onDismiss;
        this.$onRefresh = $onRefresh;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Uses the runtime's updateChangedFlags directly, fed the same form of input as elsewhere,
        // for example 6 | 1 = 7.
        int $changed2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        boolean z = this.$showFilters;
        Function0<Unit> function0 = this.$onRetry;
        ExploreScreenKt.ExploreHeader(this.$showBanner, this.$showSearch, z, function0, this.$onDismiss, this.$onRefresh, $composer, $changed2);
        return Unit.INSTANCE;
    }
}
