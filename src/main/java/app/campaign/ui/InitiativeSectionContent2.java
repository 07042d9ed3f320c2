/*
 * Lays out a titled count section inside a ConstraintLayout scope. Each drawing pass creates three
 * references, draws the title text, then draws the count through CountStateView.renderCount with a
 * constraint lambda kept across recompositions by composer.rememberedValue. Only for a ShowCounter
 * state whose count exceeds threshold does it add a clickable link wired to onSeeMoreClick. Both
 * remembered constraint lambdas are rebuilt when titleRef changes. When scope.b differs at the end
 * from its value at the start, onChanged is invoked.
 */
package app.campaign.ui;

import androidx.compose.ui.Modifier;

import app.campaign.screen2.CampaignScreenState;
import ui.theme2.ColorTokens;
import ui.theme2.TypographyStyles;

import com.alvitec.android.campaign.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InitiativeSectionContent2 extends kotlin.jvm.internal.Lambda implements Function2 {
    public final androidx.constraintlayout.compose.ConstraintLayoutScope layoutScope;
    public final Function0 onChanged;
    public final String title;
    /**
     * Only its 0xE bits go to the title text and only its 0x70 bits to renderCount; for example,
     * 0x26 forwards 0x6 and 0x20.
     */
    public final int changedFlags;
    public final CampaignScreenState.CountState state;
    public final int threshold;
    public final Function0 onSeeMoreClick;

    public InitiativeSectionContent2(androidx.constraintlayout.compose.ConstraintLayoutScope layoutScope, Function0 onChanged, String title, int changedFlags,
                                     CampaignScreenState.CountState state, int threshold, Function0 onSeeMoreClick) {
        super(2);
        this.layoutScope = layoutScope;
        this.onChanged = onChanged;
        this.title = title;
        this.changedFlags = changedFlags;
        this.state = state;
        this.threshold = threshold;
        this.onSeeMoreClick = onSeeMoreClick;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        // The body is skipped only when the masked flags equal exactly 2 and composer.getSkipping() is true.
        // For example, 2 gives (2 & 0xB) ^ 2 = 0, while 3 gives 1 and always draws.
        if ((((Number) intObj).intValue() & 0xB ^ 0x2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.constraintlayout.compose.ConstraintLayoutScope scope = layoutScope;
            // Saved before anything is laid out so the end of the method can tell whether drawing
            // changed scope.b.
            int helpersHashCode = scope.b;
            androidx.constraintlayout.compose.ConstraintLayoutScope layoutScopeObj = E8.q_2.e(scope, composer, -611456944).this$0;

            // Created in the same order, title, count, then see-more, on every pass that draws,
            // even when the link is not shown.
            androidx.constraintlayout.compose.ConstrainedLayoutReference titleRef = layoutScopeObj.createRef();
            androidx.constraintlayout.compose.ConstrainedLayoutReference countRef = layoutScopeObj.createRef();
            androidx.constraintlayout.compose.ConstrainedLayoutReference seeMoreRef = layoutScopeObj.createRef();

            Modifier.Companion companion = Modifier.Companion;
            // The title's constraint is the static ConstrainToParentEdges.instance, so it needs no
            // remembered value, unlike the count and link constraints.
            Modifier titleModifier = androidx.constraintlayout.compose.ConstraintLayoutScope.a(companion, titleRef,
                    ConstrainToParentEdges.instance);

            androidx.compose.ui.text.TextStyle titleLargeStyle = TypographyStyles.titleLarge;
            // Colors come from the LocalColors composition local through composer.consume, so the
            // title color follows the current Material theme.
            androidx.compose.material.Colors colorScheme = (androidx.compose.material.Colors) composer.consume(androidx.compose.material.ColorsKt.getLocalColors());
            long textColor = colorScheme.f();
            long zero = 0L;

            androidx.compose.material.TextKt.b(
                    title,
                    titleModifier,
                    textColor,
                    zero, null, null, null, zero, null, null, zero, 0, false, 0, 0, null,
                    titleLargeStyle,
                    composer,
                    changedFlags & 0xE, 0, 65528);

            composer.startReplaceableGroup(-611456446);
            boolean changedRef = composer.changed(titleRef);
            Object onRetryObj = composer.rememberedValue();
            androidx.compose.runtime.Composer.Companion.a composerEmpty = androidx.compose.runtime.Composer.Companion.getEmpty();

            // A new constraint lambda is built only when titleRef changed or nothing is stored
            // yet. Otherwise the instance returned by composer.rememberedValue() is reused.
            if (changedRef || onRetryObj == composerEmpty) {
                onRetryObj = new OnRetryCallback(titleRef);
                composer.updateRememberedValue(onRetryObj);
            }

            composer.endReplaceableGroup();

            Function1 constrainTitle = (Function1) onRetryObj;
            // The count's constraint lambda captures titleRef, not countRef, so a new titleRef
            // forces a new lambda.
            Modifier countModifier = androidx.constraintlayout.compose.ConstraintLayoutScope.a(companion, countRef, constrainTitle);

            // renderCount runs for every state, not just ShowCounter.
            CountStateView.renderCount(countModifier, state, composer, changedFlags & 0x70, 0);

            // This group opens before the type check so its closing call below runs whether or not
            // state is a ShowCounter.
            composer.startReplaceableGroup(80160642);
            if (state instanceof CampaignScreenState.CountState.ShowCounter) {
                CampaignScreenState.CountState.ShowCounter showCounter =
                        (CampaignScreenState.CountState.ShowCounter) state;

                // count is a long and the int threshold is widened to long; for count 12 and
                // threshold 10 the link is drawn, for 10 and 10 it is not.
                long count = showCounter.count;
                long threshold = this.threshold;

                // The "see more" link is shown only when the count exceeds the threshold.
                if (count > threshold) {
                    // This call and the matching composer.endReplaceableGroup() both sit inside the branch, so the
                    // pair stays balanced whether or not the link is drawn.
                    composer.startReplaceableGroup(-611456002);

                    // This check uses titleRef, not seeMoreRef, so OnLinkCallback is rebuilt on
                    // the same condition as the count's lambda.
                    boolean changedSeeMoreRef = composer.changed(titleRef);
                    Object onLinkObj = composer.rememberedValue();

                    if (changedSeeMoreRef || onLinkObj == composerEmpty) {
                        onLinkObj = new OnLinkCallback(titleRef);
                        composer.updateRememberedValue(onLinkObj);
                    }

                    Function1 constrainSeeMore = (Function1) onLinkObj;
                    composer.endReplaceableGroup();

                    Modifier seeMoreModifier = androidx.constraintlayout.compose.ConstraintLayoutScope.a(companion, seeMoreRef, constrainSeeMore);
                    // onSeeMoreClick is handed to ClickableKt.c together with seeMoreModifier,
                    // false and 7, and the returned modifier is the one the link text receives.
                    Modifier clickableModifier = androidx.compose.foundation.ClickableKt.c(seeMoreModifier, false, onSeeMoreClick, 7);

                    String seeMoreText = androidx.compose.ui.res.StringResources_androidKt.a(R.string.initiative_see_more, composer);
                    androidx.compose.ui.text.TextStyle bodyLargeStyle = TypographyStyles.bodyLarge;
                    c1.h_2 textAlign = new c1.h_2(6);
                    long neutralText = ColorTokens.neutralText;

                    androidx.compose.material.TextKt.b(seeMoreText, clickableModifier, neutralText, zero, null, null, null, zero,
                            null, textAlign, zero, 0, false, 0, 0, null, bodyLargeStyle, composer, 0, 0, 65016);
                }
            }

            // Closes the group opened with key 80160642 on every path, including non-ShowCounter
            // states and counts at or below threshold.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();

            if (scope.b != helpersHashCode) {
                this.onChanged.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
