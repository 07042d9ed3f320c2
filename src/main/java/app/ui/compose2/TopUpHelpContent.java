package app.ui.compose2;

import Q0.G_2;

import S.S4_2;
import S.n0_2;
import S.o0_2;

import androidx.compose.ui.Modifier;

import com.alvitec.android.payment.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.theme2.Card;
import ui.theme2.TypographyStyles;

/**
 * Lays out the title, info text and button inside the given scope, then checks whether the scope
 * moved on while this ran.
 */
public final class TopUpHelpContent extends ip.s_2 implements Function2 {
    public final l1.o_2 state;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final int flags;

    public TopUpHelpContent(l1.o_2 state, Function0 function, Function0 function0, int flags) {
        super(2);
        this.state = state;
        this.onDismiss = function;
        this.onConfirm = function0;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        a0.l_2 composer = (a0.l_2) composerArg;
        int changed = ((Number) changedArg).intValue() & 11;
        if (changed == 2 && composer.h()) {
            composer.D();
        } else {
            l1.o_2 scope = state;
            // Read before composing, so a changed b afterwards can be detected.
            int identifier = scope.b;
            l1.o_2 refs = E8.q_2.e(scope, composer, -1883162137).this$0;
            // The three references are taken in this order: title, info, button.
            l1.f_2 titleRef = refs.b();
            l1.f_2 infoRef = refs.b();
            l1.f_2 buttonRef = refs.b();
            Modifier.Companion base = Modifier.Companion;
            Modifier titleModifier = l1.o_2.a(base, titleRef, ParentConstraintBlock.INSTANCE);
            S4_2.b(N0.i_2.a(R.string.top_up_help_title, composer), titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyStyles.titleMedium, composer, 0, 0, 65532);
            composer.u(-1883161759);
            boolean refChanged = composer.I(titleRef);
            Object remembered = composer.v();
            // The info constraint is rebuilt only when titleRef changed or nothing was stored yet.
            if (refChanged || remembered == a0.l_2.a_2.a) {
                remembered = new ProfileItem(titleRef);
                composer.o(remembered);
            }

            Function1 infoConstraints = (Function1) remembered;
            composer.H();
            Modifier infoModifier = l1.o_2.a(base, infoRef, infoConstraints);
            S4_2.b(N0.i_2.a(R.string.top_up_help_info, composer), infoModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    G_2.a(TypographyStyles.bodyLarge, Card.secondaryTextColor((n0_2) composer.w(o0_2.a_6)), 0L, null, null, 0L, 0, 0L, null, null, null, 16777214),
                    composer, 0, 0, 65532);
            // Keeps bits 0–2 of flags moved to bits 9–11, plus bit 3. For example, flags = 5 gives
            // 2560 | 8 = 2568.
            int buttonFlags = this.flags << 9 & 7168 | 8;
            // The button receives infoRef as its second reference.
            PaymentSections.helpButton(scope, buttonRef, infoRef, this.onConfirm, composer, buttonFlags);
            composer.H();
            // The constraint helpers changed while composing this content
            if (scope.b != identifier) {
                this.onDismiss.invoke();
            }
        }

        return Unit.INSTANCE;
    }
}
