/*
 * Composable constraint layout content for a top-up help panel. It places a title text, an info
 * text and the PaymentSections.helpButton, each through its own reference. The title is
 * constrained by ParentConstraintBlock.INSTANCE, the info text by a remembered ProfileItem built
 * on the title's reference, and the button against the info text's reference. state.b is read
 * before the children are composed and compared afterwards; if it differs, the first constructor
 * callback runs.
 */
package app.ui.compose2;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material.TextKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;

import androidx.compose.ui.Modifier;

import com.alvitec.android.payment.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.theme2.Card;
import ui.theme2.TypographyStyles;

public final class TopUpHelpContent extends kotlin.jvm.internal.Lambda implements Function2 {
    public final androidx.constraintlayout.compose.ConstraintLayoutScope state;
    /**
     * The first constructor callback; invoke calls it only when scope.b differs after the children
     * are composed.
     */
    public final Function0 onDismiss;
    /**
     * The second constructor callback, handed to helpButton as its action.
     */
    public final Function0 onConfirm;
    public final int flags;

    public TopUpHelpContent(androidx.constraintlayout.compose.ConstraintLayoutScope state, Function0 function, Function0 function0, int flags) {
        super(2);
        this.state = state;
        this.onDismiss = function;
        this.onConfirm = function0;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Only the bits of 11 are kept, so change flags 3 and 7 both become 3 and the content is
        // drawn.
        int changed = ((Number) changedArg).intValue() & 11;
        if (changed == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.constraintlayout.compose.ConstraintLayoutScope scope = state;
            int identifier = scope.b;
            androidx.constraintlayout.compose.ConstraintLayoutScope refs = E8.q_2.e(scope, composer, -1883162137).this$0;
            // All three references come from the scope returned by E8.q_2.e, not directly from
            // state.
            androidx.constraintlayout.compose.ConstrainedLayoutReference titleRef = refs.createRef();
            androidx.constraintlayout.compose.ConstrainedLayoutReference infoRef = refs.createRef();
            androidx.constraintlayout.compose.ConstrainedLayoutReference buttonRef = refs.createRef();
            Modifier.Companion base = Modifier.Companion;
            Modifier titleModifier = androidx.constraintlayout.compose.ConstraintLayoutScope.a(base, titleRef, ParentConstraintBlock.INSTANCE);
            TextKt.b(androidx.compose.ui.res.StringResources_androidKt.a(R.string.top_up_help_title, composer), titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyStyles.titleMedium, composer, 0, 0, 65532);
            composer.startReplaceableGroup(-1883161759);
            boolean refChanged = composer.changed(titleRef);
            Object remembered = composer.rememberedValue();
            // The ProfileItem is rebuilt only when titleRef differs from the last composition or
            // nothing is stored yet; otherwise the stored one is reused.
            if (refChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new ProfileItem(titleRef);
                composer.updateRememberedValue(remembered);
            }

            Function1 infoConstraints = (Function1) remembered;
            composer.endReplaceableGroup();
            Modifier infoModifier = androidx.constraintlayout.compose.ConstraintLayoutScope.a(base, infoRef, infoConstraints);
            // The info text uses TypographyStyles.bodyLarge with Card.secondaryTextColor applied
            // to the Colors currently provided through LocalColors.
            TextKt.b(androidx.compose.ui.res.StringResources_androidKt.a(R.string.top_up_help_info, composer), infoModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.a(TypographyStyles.bodyLarge, Card.secondaryTextColor((Colors) composer.consume(ColorsKt.getLocalColors())), 0L, null, null, 0L, 0, 0L, null, null, null, 16777214),
                    composer, 0, 0, 65532);
            // Only bits 1 to 3 of flags survive, shifted up by 9, and 8 is always added. For
            // example, flags 6 give 3072 | 8 = 3080, while flags 1 give just 8.
            int buttonFlags = this.flags << 9 & 7168 | 8;
            PaymentSections.helpButton(scope, buttonRef, infoRef, this.onConfirm, composer, buttonFlags);
            composer.endReplaceableGroup();
            // The constraint helpers changed while composing this content
            if (scope.b != identifier) {
                this.onDismiss.invoke();
            }
        }

        return Unit.INSTANCE;
    }
}
