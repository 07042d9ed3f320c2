/*
 * Restart callback for four composables from different screens, selected by the variant number.
 * Each one gets two arguments, which are stored as plain Objects and cast when Compose invokes
 * this object. Variant 0 draws the donation Body, variant 1 the Islamic header section, variant 2
 * the filter sheet, and any other value the QRIS load-error view. In every branch, $errorMessage
 * holds the first argument and $action the second, whatever their names suggest.
 */
package inbox.ui2;

import androidx.compose.ui.Modifier;
import app.payment.dialog.FilterSheetState;
import app.payment.dialog.FilterUiKt;
import app.payment.summary.QrisComposablesKt;
import com.alvitec.android.home.feature.islamic.IslamicLandingUiEventHandler;
import inbox.news.InboxNewsItem;
import kotlin.jvm.internal.Lambda;
import islamic.landing.IslamicLandingKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import prayer.IslamicHeaderWithPrayTime;
import androidx.compose.runtime.Composer;

public final class MultiComposeWrapper extends Lambda implements Function2 {
    public final Object $action;
    public final int $changedFlags;
    public final Object $errorMessage;
    public final int $variant;

    /**
     * The arguments come in this order: first object, flags, variant, second object. For example,
     * (sheetState, 2, 2, onChange) draws FilterSheet, and its flags become 3 once the lowest bit
     * is set.
     */
    public MultiComposeWrapper(Object obj, int i, int i2, Object obj2) {
        super(2);
        this.$variant = i2;
        this.$changedFlags = i;
        this.$errorMessage = obj;
        this.$action = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InboxNewsItem inboxNewsItem;
        IslamicHeaderWithPrayTime islamicHeaderWithPrayTime;
        FilterSheetState filterSheetState;
        Function1 function1;
        Function0 function0;
        ((Number) obj2).intValue();
        switch (this.$variant) {
            case 0:
                inboxNewsItem = (InboxNewsItem) this.$errorMessage;
                int i = this.$changedFlags;
                Integer num = (Integer) this.$action;
                DonationInboxKt.Body(inboxNewsItem, num, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 1:
                islamicHeaderWithPrayTime = (IslamicHeaderWithPrayTime) this.$errorMessage;
                int i2 = this.$changedFlags;
                // The second object is cast to Function1 and then to IslamicLandingUiEventHandler,
                // so it must be of both types for this branch to run.
                IslamicLandingUiEventHandler islamicLandingUiEventHandler = (IslamicLandingUiEventHandler) ((Function1) this.$action);
                IslamicLandingKt.IslamicHeaderSection(islamicHeaderWithPrayTime, islamicLandingUiEventHandler, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 2:
                filterSheetState = (FilterSheetState) this.$errorMessage;
                function1 = (Function1) this.$action;
                FilterUiKt.FilterSheet(filterSheetState, function1, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1));
                return Unit.INSTANCE;
            // Variants 3 and above, and negative values, end here.
            default:
                Modifier modifier = (Modifier) this.$errorMessage;
                function0 = (Function0) this.$action;
                QrisComposablesKt.showLoadError(modifier, function0, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
