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

/**
 * Draws a title, a count and, only for a ShowCounter state above the threshold, a clickable "see
 * more" text, each placed by its own reference from the layout scope.
 */
public final class InitiativeSectionContent2 extends ip.s_2 implements Function2 {
    public final l1.o_2 layoutScope;
    public final Function0 onChanged;
    public final String title;
    public final int changedFlags;
    public final CampaignScreenState.CountState state;
    public final int threshold;
    public final Function0 onSeeMoreClick;

    public InitiativeSectionContent2(l1.o_2 layoutScope, Function0 onChanged, String title, int changedFlags,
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
        a0.l_2 composer = (a0.l_2) composerObj;
        // The body is skipped only when the masked flags equal exactly 2 and composer.h() is true.
        // For example, 2 gives (2 & 0xB) ^ 2 = 0, while 3 gives 1 and always draws.
        if ((((Number) intObj).intValue() & 0xB ^ 0x2) == 0 && composer.h()) {
            composer.D();
        } else {
            l1.o_2 scope = layoutScope;
            // Read before any layout work so the check at the end can tell whether it changed
            // meanwhile.
            int helpersHashCode = scope.b;
            l1.o_2 layoutScopeObj = E8.q_2.e(scope, composer, -611456944).this$0;

            l1.f_2 titleRef = layoutScopeObj.b();
            l1.f_2 countRef = layoutScopeObj.b();
            l1.f_2 seeMoreRef = layoutScopeObj.b();

            Modifier.Companion companion = Modifier.Companion;
            Modifier titleModifier = l1.o_2.a(companion, titleRef,
                    ConstrainToParentEdges.instance);

            Q0.G_2 titleLargeStyle = TypographyStyles.titleLarge;
            S.n0_2 colorScheme = (S.n0_2) composer.w(S.o0_2.a_6);
            long textColor = colorScheme.f();
            long zero = 0L;

            // Only the bits under mask 0xE of changedFlags are passed on here.
            S.S4_2.b(
                    title,
                    titleModifier,
                    textColor,
                    zero, null, null, null, zero, null, null, zero, 0, false, 0, 0, null,
                    titleLargeStyle,
                    composer,
                    changedFlags & 0xE, 0, 65528);

            composer.u(-611456446);
            boolean changedRef = composer.I(titleRef);
            Object onRetryObj = composer.v();
            a0.l_2.a_2.a composerEmpty = a0.l_2.a_2.a;

            // A new constraint lambda is built only when titleRef changed or nothing is stored
            // yet. Otherwise the instance returned by composer.v() is reused.
            if (changedRef || onRetryObj == composerEmpty) {
                onRetryObj = new OnRetryCallback(titleRef);
                composer.o(onRetryObj);
            }

            composer.H();

            Function1 constrainTitle = (Function1) onRetryObj;
            Modifier countModifier = l1.o_2.a(companion, countRef, constrainTitle);

            // The count is drawn for every state subtype. Only the link below depends on the
            // subtype.
            CountStateView.renderCount(countModifier, state, composer, changedFlags & 0x70, 0);

            composer.u(80160642);
            if (state instanceof CampaignScreenState.CountState.ShowCounter) {
                CampaignScreenState.CountState.ShowCounter showCounter =
                        (CampaignScreenState.CountState.ShowCounter) state;

                long count = showCounter.count;
                long threshold = this.threshold;

                // The "see more" link is shown only when the count exceeds the threshold.
                if (count > threshold) {
                    // This call and the matching composer.H() both sit inside the branch, so the
                    // pair stays balanced whether or not the link is drawn.
                    composer.u(-611456002);

                    // Keyed on titleRef, not seeMoreRef, because OnLinkCallback is built from
                    // titleRef.
                    boolean changedSeeMoreRef = composer.I(titleRef);
                    Object onLinkObj = composer.v();

                    if (changedSeeMoreRef || onLinkObj == composerEmpty) {
                        onLinkObj = new OnLinkCallback(titleRef);
                        composer.o(onLinkObj);
                    }

                    Function1 constrainSeeMore = (Function1) onLinkObj;
                    composer.H();

                    Modifier seeMoreModifier = l1.o_2.a(companion, seeMoreRef, constrainSeeMore);
                    Modifier clickableModifier = androidx.compose.foundation.e_2.c(seeMoreModifier, false, onSeeMoreClick, 7);

                    String seeMoreText = N0.i_2.a(R.string.initiative_see_more, composer);
                    Q0.G_2 bodyLargeStyle = TypographyStyles.bodyLarge;
                    c1.h_2 textAlign = new c1.h_2(6);
                    long neutralText = ColorTokens.neutralText;

                    S.S4_2.b(seeMoreText, clickableModifier, neutralText, zero, null, null, null, zero,
                            null, textAlign, zero, 0, false, 0, 0, null, bodyLargeStyle, composer, 0, 0, 65016);
                }
            }

            composer.H();
            composer.H();

            // If scope.b now differs from the value read at the start, onChanged runs once the
            // drawing is done.
            if (scope.b != helpersHashCode) {
                this.onChanged.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
