/*
 * Row content inside the shared ConstraintLayoutScope. It makes three references and places the
 * title text, the value text and the ic_chevron_down_filled painter, sized by a modifier of 12,
 * against them. The value is constrained relative to the title, and the chevron relative to the
 * value, each by a constraint object remembered per reference. A value read from the scope before
 * any child is emitted is compared afterwards; if it differs, the Function0 from SelectorContainer
 * is invoked.
 */
package app.ixbezo;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material.TextKt;
import androidx.compose.material.IconKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import l1.ConstraintLayoutScope;

import ui.theme2.ColorTokens;
import ui.theme2.TypographyStyles;

import util.StringBuilderHelper;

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
        // Returns before the scope is read, so a skipped pass never invokes the Function0.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ConstraintLayoutScope constraintLayoutScope = this.$state;
        // Snapshot taken before any child is emitted; the final comparison reads the same field on
        // the same object through baseScope.
        int helperCount = constraintLayoutScope.b;
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        // The title style is derived from bodySmall and ColorTokens.iconTint.
        TextStyle titleStyle = TextStyle.a(TypographyStyles.bodySmall, ColorTokens.iconTint, 0L, null, null, 0L, 0, 0L, null, null, null, 16777214);
        ConstraintLayoutScope scope = StringBuilderHelper.getRef(constraintLayoutScope, composer, -1503451834).this$0;
        // The three references are taken in the order title, value, chevron, and the constraint
        // objects below depend on that pairing.
        androidx.constraintlayout.compose.ConstrainedLayoutReference titleRef = scope.b();
        androidx.constraintlayout.compose.ConstrainedLayoutReference valueRef = scope.b();
        androidx.constraintlayout.compose.ConstrainedLayoutReference chevronRef = scope.b();
        String str = this.$title;
        // The title uses the shared CenterConstraint.INSTANCE, which needs no remembered slot
        // because it captures no reference.
        androidx.compose.ui.Modifier titleModifier = ConstraintLayoutScope.a(modifierCompanion, titleRef, CenterConstraint.INSTANCE);
        l1.i_2 baseScope = constraintLayoutScope;
        TextKt.b(str, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65532);
        composer.startReplaceableGroup(-1503451242);
        // The value constraint captures titleRef, so it is rebuilt only when titleRef changes or
        // the slot is empty.
        boolean titleChanged = composer.changed(titleRef);
        Object valueConstraint = composer.rememberedValue();
        if (titleChanged || valueConstraint == Composer.Companion.getEmpty()) {
            valueConstraint = new AnchorEndConstraint(titleRef);
            composer.updateRememberedValue(valueConstraint);
        }
        Function1 function1 = (Function1) valueConstraint;
        composer.endReplaceableGroup();
        // Unlike the title, the value text uses bodyLarge unchanged.
        TextKt.b(this.$value, ConstraintLayoutScope.a(modifierCompanion, valueRef, function1), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyStyles.bodyLarge, composer, 0, 0, 65532);
        w0.b_2 chevronPainter = androidx.compose.ui.res.PainterResources_androidKt.a(com.alvitec.kbpl.R.drawable.ic_chevron_down_filled, composer);
        long j = ColorTokens.chevronColor;
        androidx.compose.ui.Modifier iconSize = androidx.compose.foundation.layout.SizeKt.l(modifierCompanion, 12);
        composer.startReplaceableGroup(-1503450792);
        // The chevron constraint is likewise keyed on valueRef and rebuilt only when valueRef
        // changes or the slot is empty.
        boolean valueChanged = composer.changed(valueRef);
        Object chevronConstraint = composer.rememberedValue();
        if (valueChanged || chevronConstraint == Composer.Companion.getEmpty()) {
            chevronConstraint = new ChainConstraint(valueRef);
            composer.updateRememberedValue(chevronConstraint);
        }
        Function1 function12 = (Function1) chevronConstraint;
        composer.endReplaceableGroup();
        IconKt.a(chevronPainter, null, ConstraintLayoutScope.a(iconSize, chevronRef, function12), j, composer, 56, 0);
        // Unlike the two ends above, this end has no start in this method, so the start/end
        // balance depends on the group that is open when it is reached.
        composer.endReplaceableGroup();
        // Helpers changed while composing, so the layout has to be remeasured
        if (baseScope.b != helperCount) {
            // This Function0 is the second element of the pair that l1.m_2.c returned in
            // SelectorContainer.
            this.$this$each.invoke();
        }
        return Unit.INSTANCE;
    }
}
