/*
 * Renders the Quran detail body as a Compose content lambda chosen by the ordinal of state.stage:
 * the detail screen gets the state, the scroll state and the event handler; the loading branch
 * draws the ayah skeleton; the error branch shows a retry view. Each branch opens its own
 * replaceable group under a distinct key, so changing stage swaps the emitted content instead of
 * reusing slots from another branch. All three inputs are fixed at construction.
 */
package com.alvitec.android.islamic.feature.quran.detail;

import quran.detail.ui.AyahSkeletonKt;
import quran.detail.ui.ContainerErrorView;
import quran.detail.ui.QuranDetailComposablesKt;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class QuranDetailContent extends kotlin.jvm.internal.Lambda implements Function2 {
    public final Function1<QuranDetailAction, Unit> $onEvent;
    public final LazyListState $scrollNavigator;
    public final QuranDetailState $state;

    public QuranDetailContent(QuranDetailState quranDetailState, LazyListState lazyListState, QuranDetailEventFunction quranDetailEventFunction) {
        super(2);
        this.$state = quranDetailState;
        this.$scrollNavigator = lazyListState;
        this.$onEvent = quranDetailEventFunction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // Nothing changed and the composer allows skipping
        if ((((Number) o1).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Stage 0 shows the detail screen, 1 the skeleton, 2 the retry error
            int ordinal = this.$state.stage.ordinal();
            Function1<QuranDetailAction, Unit> function1 = this.$onEvent;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // Any other ordinal emits an empty group, showing nothing while keeping
                        // the group structure balanced.
                        composer.startReplaceableGroup(-1600972225);
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(-1600972392);
                        composer.startReplaceableGroup(-1600972375);
                        // A new retry callback is built only when composer.changed(function1) is true or
                        // the stored value is the Composer.Empty marker; otherwise the stored one is
                        // reused.
                        boolean changed = composer.changed(function1);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // This lambda sends RetryButtonClicked, so a retry in the error view
                            // reaches the same handler; the cast holds because the constructor
                            // only accepts a QuranDetailEventFunction.
                            remembered = new OnShareClickLambda((QuranDetailEventFunction) function1);
                            composer.updateRememberedValue(remembered);
                        }
                        composer.endReplaceableGroup();
                        ContainerErrorView.showRetryError((Function0) remembered, composer, 0);
                        composer.endReplaceableGroup();
                    }
                } else {
                    composer.startReplaceableGroup(-1600972467);
                    AyahSkeletonKt.AyahSkeleton(composer, 0);
                    composer.endReplaceableGroup();
                }
            } else {
                composer.startReplaceableGroup(-1600972757);
                QuranDetailComposablesKt.QuranDetailScreen(this.$state, this.$scrollNavigator, (QuranDetailEventFunction) function1, composer, 8);
                composer.endReplaceableGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
