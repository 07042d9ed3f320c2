/*
 * Composable content that wraps the sections list in a Card. The list reaches a
 * SearchResultListLambda built with 1, inside a composableLambda that is remembered under a fixed
 * key.
 */
package summary.prelisted.ui;

import app.donation.calendar.DonationDayItemViewModel;
import search.ui2.SearchResultListLambda;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import ui.theme2.CardKt;

public final class BannerListComposable extends Lambda implements Function2 {
    public final List<DonationDayItemViewModel> sections;

    public BannerListComposable(ArrayList list) {
        super(2);
        this.sections = list;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int i = ((Number) p2).intValue();
        // If p2 masked with 11 equals 2 and the composer is skipping, the group is skipped. For
        // example, p2 of 2 can skip, while p2 of 0 always draws.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            // The cast back to ArrayList holds because the constructor only accepts an ArrayList
            // and the field is final.
            CardKt.Card(false, (Function2) ComposableLambdaKt.composableLambda(composer, 1828667557, true, new SearchResultListLambda((ArrayList) this.sections, 1)), composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
