/*
 * Function2 taking a Composer and a number that draws InitiativeStatsKt.CountItem from the
 * captured modifier, count, title, description and link. The five values are passed in constructor
 * order, followed by the composer and flags derived from changedBits.
 */
package app.campaign.ui;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InitiativeInfoWrapper extends kotlin.jvm.internal.Lambda implements Function2 {
    public final Modifier modifier;
    public final int count;
    public final String title;
    public final String description;
    public final String link;
    public final int changedBits;

    public InitiativeInfoWrapper(Modifier modifier, int count, String title,
                                 String description, String link, int changedBits) {
        super(2);
        this.modifier = modifier;
        this.count = count;
        this.title = title;
        this.description = description;
        this.link = link;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Number) intObj).intValue();

        // Flags are recomputed on each invoke from the same changedBits field with the lowest bit
        // set, so changedBits 6 enters updateChangedFlags as 7 every time.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);

        Modifier updatedModifier = modifier;
        int updatedCount = count;
        String updatedTitle = title;
        String updatedDescription = description;
        String updatedLink = link;

        // Argument order matters here: title, description and link are all Strings, so swapping
        // two of them would still compile.
        InitiativeStatsKt.CountItem(updatedModifier, updatedCount, updatedTitle,
                updatedDescription, updatedLink, composer, flags);

        return Unit.INSTANCE;
    }
}
