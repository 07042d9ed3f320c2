/*
 * Composable content with two modes, chosen by which constructor is used. Kind 0 lays out an error
 * message inside a ConstraintLayout: an HTML body text, a retry button that runs the second
 * Function0 and an error image, each tied to its own ConstrainedRef and given semantics. After
 * drawing, kind 0 calls the first Function0 if the layout scope's helpers hash has changed. Kind 1
 * draws showStatusCard with a DisplayState and a CardAction. The fields are untyped Objects shared
 * by both kinds, so each branch casts them to the types its own constructor stored.
 */
package app.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.action.CardAction;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.foundation.ImageComposable;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.res.StringResources;
import app.semantics.Semantics;
import pribenex.TorteVexKt;
import app.streak.model.DisplayState;
import app.text.AnnotatedText;
import app.text.TextStyle;
import app.ui.compose.AnnotatedTextKt;
import app.ui.constraint.ConstrainedRef;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import app.ui.helper.StringBuilderHelper;
import app.compose.lambdas.TextComposable;
import app.ui.theme.ButtonStyle;
import app.ui.theme.ColorScheme;
import app.ui.theme.FontSize;
import app.ui.theme.TextFieldContent;
import ui.theme2.DonationSpacing;
import app.ui.tokens.Typography;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RetryErrorContentLambda extends Lambda implements Function2 {
    /**
     * Fixed by the constructor: 0 for the error layout and 1 for the status card; invoke switches
     * on it.
     */
    public final int kind;
    /**
     * For kind 0, the ConstraintLayoutScope that the refs and the helpers hash come from. For kind
     * 1, a fixed object that invoke never reads.
     */
    public final Object scope;
    /**
     * For kind 0, the Function0 run when the helpers hash changes during drawing. For kind 1, the
     * DisplayState given to showStatusCard.
     */
    public final Object state;
    /**
     * For kind 0, the Function0 the retry button runs when clicked. For kind 1, the CardAction
     * given to showStatusCard.
     */
    public final Object onDismiss;
    /**
     * Changed flags from the caller. Kind 0 shifts them into the button call, and kind 1 passes
     * them on with bit 0 set.
     */
    public final int flags;

    /**
     * Builds the kind 0 error layout. The first function is the helpers-changed callback and the
     * second is the retry click.
     */
    public RetryErrorContentLambda(ConstraintLayoutScope layoutScope, Function0 function, Function0 function1, int i) {
        super(2);
        this.kind = 0;
        this.scope = layoutScope;
        this.state = function;
        this.onDismiss = function1;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // Java's & binds tighter than ^, so the test is zero only when the int masked with
                // 11 equals 2. Only then, and only if the composer is skipping, is the whole
                // layout skipped. For example, 2 can skip, while 3 or 10 always draw.
                if ((((Number) obj2).intValue() & 11 ^ 2) == 0 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ConstraintLayoutScope scope = (ConstraintLayoutScope) this.scope;
                    // The helpers hash is read before any refs are created so that it can be
                    // compared once drawing is done.
                    int ref = scope.helpersHashCode;
                    ConstraintLayoutScope scope2 = StringBuilderHelper.createRefs(scope, composer, -1554208910).this$0;
                    // The three refs are used in creation order: ref1 for the body text, ref2 for
                    // the retry button and ref3 for the error image.
                    ConstrainedRef ref1 = scope2.createRef();
                    ConstrainedRef ref2 = scope2.createRef();
                    ConstrainedRef ref3 = scope2.createRef();

                    AnnotatedText body = AnnotatedTextKt.htmlResource(com.alvitec.android.home.R.string.home_impact_communication_error_body_html, composer);
                    TextStyle style = Typography.body;

                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // padH is used for both the body and the retry button; padV is used only for
                    // the body.
                    float padH = DonationSpacing.large;
                    float padV = DonationSpacing.medium;

                    Modifier topoModifier = androidx.compose.foundation.layout.PaddingKt.j(modifierCompanion, padH, padV, 0.0F, padV, 4);
                    composer.startReplaceableGroup(-1554208267);
                    boolean changed = composer.changed(ref3);
                    Object rememberedValue = composer.rememberedValue();

                    // The body constraint depends on the icon reference, so it is rebuilt when that changes
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new BodyConstraintLambda(ref3);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 bodyConstraint = (Function1) rememberedValue;
                    composer.endReplaceableGroup();

                    TextComposable.text(body,
                            Semantics.semantics(ConstraintLayoutScope.constrainAs(topoModifier, ref1, bodyConstraint), false, BodySemanticsLambda.INSTANCE),
                            0L, 0L, null, null, null, 0L, null, null, 0L, 3, false, 4, 0, null, null, style, composer, 0, 3120, 120828);

                    String retryLabel = StringResources.stringResource(com.alvitec.android.home.R.string.home_impact_communication_error_retry_button, composer);
                    ButtonStyle.ButtonVariant variant = new ButtonStyle.ButtonVariant(ColorScheme.Outlined.INSTANCE, FontSize.Medium.INSTANCE, null, null, 60);

                    Modifier buttonModifier = androidx.compose.foundation.layout.PaddingKt.j(androidx.compose.foundation.layout.SizeKt.p(modifierCompanion, 176), padH, 0.0F, 0.0F, DonationSpacing.small, 6);

                    Modifier buttonLayout = Semantics.semantics(ConstraintLayoutScope.constrainAs(buttonModifier, ref2, ButtonConstraintLambda.INSTANCE), false, ButtonSemanticsLambda.INSTANCE);

                    // Moves flag bits 1 to 3 up to bits 22 to 24 and clears the rest. For example,
                    // flags 6 gives 0xC00000, and flags 1 gives 0.
                    int retryFlags = this.flags << 21 & 0x1c00000;
                    // The button's click handler is onDismiss, so a tap runs the second function
                    // passed to the kind 0 constructor.
                    TextFieldContent.button(buttonLayout, variant, null, null, retryLabel, null, null, (Function0) this.onDismiss, composer, retryFlags, 108);

                    Modifier iconLayout = Semantics.semantics(ConstraintLayoutScope.constrainAs(androidx.compose.foundation.layout.PaddingKt.j(modifierCompanion, 0.0F, 20, 0.0F, 0.0F, 13), ref3, IconConstraintLambda.INSTANCE), false, IconSemanticsLambda.INSTANCE);

                    ImageComposable.image(PainterResources_androidKt.painterResource(com.alvitec.kbpl.R.drawable.ilcon_error_impact_communication, composer), null, iconLayout, null, null, 0.0F, null, composer, 56, 120);

                    composer.endReplaceableGroup();

                    // Helpers changed during composition: notify the owner
                    if (scope.helpersHashCode != ref) {
                        ((Function0) this.state).invoke();
                    }
                }
                return Unit.INSTANCE;
            }

            // Kind 1 ignores the incoming int and has no skip check, so it draws the status card
            // on every invoke.
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                TorteVexKt.showStatusCard((DisplayState) this.state, (CardAction) this.onDismiss, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the kind 1 status card. scope receives a fixed object that invoke does not read for
     * this kind.
     */
    public RetryErrorContentLambda(DisplayState state, CardAction onDismiss, int i) {
        super(2);
        this.kind = 1;
        this.scope = androidx.compose.foundation.layout.d_2.a;
        this.state = state;
        this.onDismiss = onDismiss;
        this.flags = i;
    }
}
