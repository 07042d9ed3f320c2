package app.ixbezo;

import Q0.TextStyle;

import S.S4_2;
import S.U1_2;

import a0.Composer;

import ip.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import l1.ConstraintLayoutScope;

import ui.theme2.ColorTokens;
import ui.theme2.TypographyStyles;

import util.StringBuilderHelper;

/**
 * Lays out the title, value and chevron inside the constraint scope. It calls $this$each when b
 * changes while the children compose.
 */
public final class SelectorRowContent extends Lambda implements Function2 {
    public final ConstraintLayoutScope $state;
    public final String $title;
    public final String $value;
    public final Function0<Unit> $this$each;

    public SelectorRowContent(ConstraintLayoutScope constraintLayoutScope, Function0<Unit> function0, String str, String str2) {
        super(2);
        this.$state = constraintLayoutScope;
        this.$this$each = function0;
        this.$title = str;
        this.$value = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.h()) {
            composer.D();
            return Unit.a;
        }
        ConstraintLayoutScope constraintLayoutScope = this.$state;
        // Value of b read before any child is composed. The check at the end compares against it.
        int helperCount = constraintLayoutScope.b;
        androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.b;
        TextStyle titleStyle = TextStyle.a(TypographyStyles.bodySmall, ColorTokens.iconTint, 0L, null, null, 0L, 0, 0L, null, null, null, 16777214);
        ConstraintLayoutScope scope = StringBuilderHelper.getRef(constraintLayoutScope, composer, -1503451834).this$0;
        // The three refs are created in the order title, value, chevron. Reordering them changes
        // which child gets which ref.
        l1.f_2 titleRef = scope.b();
        l1.f_2 valueRef = scope.b();
        l1.f_2 chevronRef = scope.b();
        String str = this.$title;
        androidx.compose.ui.e_2 titleModifier = ConstraintLayoutScope.a(modifierCompanion, titleRef, CenterConstraint.INSTANCE);
        // This is the same object as constraintLayoutScope, so the final check reads b after all
        // three children have composed.
        l1.i_2 baseScope = constraintLayoutScope;
        S4_2.b(str, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65532);
        composer.u(-1503451242);
        boolean titleChanged = composer.I(titleRef);
        Object valueConstraint = composer.v();
        // The value's constraint is cached in the slot. It is rebuilt only when titleRef changes
        // or the slot is still empty, so the value stays anchored to the current title ref.
        if (titleChanged || valueConstraint == Composer.a_2.a) {
            valueConstraint = new AnchorEndConstraint(titleRef);
            composer.o(valueConstraint);
        }
        Function1 function1 = (Function1) valueConstraint;
        composer.H();
        S4_2.b(this.$value, ConstraintLayoutScope.a(modifierCompanion, valueRef, function1), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyStyles.bodyLarge, composer, 0, 0, 65532);
        w0.b_2 chevronPainter = N0.e_2.a(com.alvitec.kbpl.R.drawable.ic_chevron_down_filled, composer);
        long j = ColorTokens.chevronColor;
        androidx.compose.ui.e_2 iconSize = androidx.compose.foundation.layout.i_2.l(modifierCompanion, 12);
        composer.u(-1503450792);
        boolean valueChanged = composer.I(valueRef);
        Object chevronConstraint = composer.v();
        // Same caching for the chevron, which depends on valueRef instead.
        if (valueChanged || chevronConstraint == Composer.a_2.a) {
            chevronConstraint = new ChainConstraint(valueRef);
            composer.o(chevronConstraint);
        }
        Function1 function12 = (Function1) chevronConstraint;
        composer.H();
        U1_2.a(chevronPainter, null, ConstraintLayoutScope.a(iconSize, chevronRef, function12), j, composer, 56, 0);
        composer.H();
        // Helpers changed while composing, so the layout has to be remeasured
        if (baseScope.b != helperCount) {
            this.$this$each.invoke();
        }
        return Unit.a;
    }
}
