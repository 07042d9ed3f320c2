package app.evsaza.ui6;

import J0.b2_2;

import Q0.G_2;

import S.S4_2;
import S.U1_2;

import androidx.compose.ui.e_2;

import app.dateselector.EndAnchorConstraintsLambda;
import app.dateselector.ParentAnchorConstraintsLambda;
import app.dateselector.StartAnchorConstraintsLambda;

import app.ui.compose.TestTagModifiers;

import ip.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.theme2.ColorTokens;
import ui.theme2.TypographyStyles;

/**
 * What this does depends on kind. Kind 0 treats state as a modifier for HeaderError, and any other
 * kind treats state as an l1.o_2 scope. A state of the wrong type for its kind fails the cast.
 */
public final class DateSelectorContent extends s_2 implements Function2 {

    public final Object state;
    public final Function0 onClick;
    public final int changedFlags;
    public final int kind;

    public DateSelectorContent(Object obj, Function0 function0, int i, int kind) {
        super(2);
        this.kind = kind;
        this.state = obj;
        this.onClick = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                int j = K8.g_2.j(this.changedFlags | 1);
                final e_2 modifier = (e_2) this.state;
                CategoryHeaderKt.HeaderError(modifier, this.onClick, (a0.l_2) p1, j);
                return Unit.a;
            default:
                a0.l_2 composer = (a0.l_2) p1;
                // Java applies & before ^, so this is the same test as (p2 & 0xb) == 2 used in the
                // other lambdas.
                if ((((Number) p2).intValue() & 0xb ^ 2) == 0 && composer.h()) {
                    composer.D();
                } else {
                    l1.o_2 constraintLayoutScope = (l1.o_2) state;
                    // Read before any content is composed, so the check at the end can see whether
                    // the value changed during this pass.
                    int id = constraintLayoutScope.b;
                    l1.o_2 innerScope = E8.q_2.e(constraintLayoutScope, composer, -1540722577).this$0;
                    // The refs are created in a fixed order: title, then date, then chevron.
                    l1.f_2 createRef = innerScope.b();
                    l1.f_2 ref2 = innerScope.b();
                    l1.f_2 ref3 = innerScope.b();
                    // The constraints form a chain. The title anchors to the parent, the date to
                    // the title ref and the chevron to the date ref. Moving one ref breaks the
                    // link after it.
                    final e_2 titleModifier = l1.o_2.a(b2_2.a(e_2.a_2.b, "date-selector-title"), createRef, ParentAnchorConstraintsLambda.INSTANCE);
                    String title = N0.i_2.a(com.alvitec.android.evsaza.R.string.create_set_schedule_date_label, composer);
                    G_2 style = G_2.a(TypographyStyles.bodySmall, ColorTokens.onSurface, 0L, null, null, 0L, 0, 0L, null, null, null, 16777214);
                    S4_2.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65532);
                    // Each composer.u call here is followed by a composer.H call. Keep them paired
                    // when adding or removing steps.
                    composer.u(-1540721997);
                    boolean titleRefChanged = composer.I(createRef);
                    Object rememberedValue = composer.v();
                    // Builds a new lambda only when composer.I returns true for createRef or the
                    // stored value equals a0.l_2.a_2.a. Otherwise the stored lambda is reused.
                    if (titleRefChanged || rememberedValue == a0.l_2.a_2.a) {
                        rememberedValue = new StartAnchorConstraintsLambda(createRef);
                        composer.o(rememberedValue);
                    }
                    Function1 dateConstraints = (Function1) rememberedValue;
                    composer.H();
                    final e_2 dateModifier = TestTagModifiers.testTag(l1.o_2.a(e_2.a_2.b, ref2, dateConstraints), "date-selected");
                    S4_2.b(String.valueOf(changedFlags), dateModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyStyles.bodyLarge, composer, 0, 0, 65532);
                    final e_2 paddedModifier = androidx.compose.foundation.layout.i_2.l(e_2.a_2.b, 12);
                    composer.u(-1540721583);
                    boolean dateRefChanged = composer.I(ref2);
                    Object chevronConstraintsValue = composer.v();
                    // Same reuse rule as the title lambda, keyed on ref2.
                    if (dateRefChanged || chevronConstraintsValue == a0.l_2.a_2.a) {
                        chevronConstraintsValue = new EndAnchorConstraintsLambda(ref2);
                        composer.o(chevronConstraintsValue);
                    }
                    Function1 chevronConstraints = (Function1) chevronConstraintsValue;
                    composer.H();
                    final e_2 chevronModifier = TestTagModifiers.testTag(l1.o_2.a(paddedModifier, ref3, chevronConstraints), "date-selector-chevron-down");
                    U1_2.a(N0.e_2.a(com.alvitec.kbpl.R.drawable.ic_chevron_down_filled, composer), null, chevronModifier, ColorTokens.primary, composer, 56, 0);
                    composer.H();
                    // The scope's helper value changed while composing the content
                    if (((l1.i_2) constraintLayoutScope).b != id) {
                        // This runs during composition, once in every pass where the value differs
                        // from id.
                        onClick.invoke();
                    }
                }
                return Unit.a;
        }
    }
}
