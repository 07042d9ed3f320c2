/*
 * Two-argument composable body whose kind field picks one of two unrelated renderings. Kind 0
 * forwards the stored Modifier and onClick to CategoryHeaderKt.HeaderError. Any other kind lays
 * out, inside the stored ConstraintLayoutScope, a title text, a second text and a chevron icon.
 * Each element after the title gets a remembered constraint lambda built from the previous
 * element's reference. That path calls onClick if the scope's b value changes during the
 * composition. The Composer arrives as the first argument and the changed bits as the second.
 */
package app.evsaza.ui6;

import J0.b2_2;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material.TextKt;
import androidx.compose.material.IconKt;

import androidx.compose.ui.Modifier;

import app.dateselector.EndAnchorConstraintsLambda;
import app.dateselector.ParentAnchorConstraintsLambda;
import app.dateselector.StartAnchorConstraintsLambda;

import app.ui.compose.TestTagModifiers;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.theme2.ColorTokens;
import ui.theme2.TypographyStyles;

public final class DateSelectorContent extends Lambda implements Function2 {

    /**
     * Cast to Modifier when kind is 0 and to ConstraintLayoutScope otherwise, with no type check,
     * so a mismatched object throws ClassCastException inside invoke.
     */
    public final Object state;
    public final Function0 onClick;
    public final int changedFlags;
    /**
     * 0 selects the HeaderError path; every other value, negatives included, selects the layout
     * path.
     */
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
                // Unlike the layout path, this path has no skip check, so it calls HeaderError on
                // every invoke. changedFlags is ORed with 1 first, so 8 becomes 9.
                int j = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                final Modifier modifier = (Modifier) this.state;
                CategoryHeaderKt.HeaderError(modifier, this.onClick, (androidx.compose.runtime.Composer) p1, j);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                // Because & binds tighter than ^, this tests (p2 & 0xb) == 2. A p2 of 2 or 6 masks
                // to 2 and can skip while the composer is skipping, while 3 or 10 always draws.
                if ((((Number) p2).intValue() & 0xb ^ 2) == 0 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.constraintlayout.compose.ConstraintLayoutScope constraintLayoutScope = (androidx.constraintlayout.compose.ConstraintLayoutScope) state;
                    // Saved before the content is composed so that the check at the end can tell
                    // whether b moved.
                    int id = constraintLayoutScope.b;
                    androidx.constraintlayout.compose.ConstraintLayoutScope innerScope = E8.q_2.e(constraintLayoutScope, composer, -1540722577).this$0;
                    // The three references belong to the title, the second text and the chevron,
                    // in that order, and later constraint lambdas capture them.
                    androidx.constraintlayout.compose.ConstrainedLayoutReference createRef = innerScope.createRef();
                    androidx.constraintlayout.compose.ConstrainedLayoutReference ref2 = innerScope.createRef();
                    androidx.constraintlayout.compose.ConstrainedLayoutReference ref3 = innerScope.createRef();
                    // The title uses the shared ParentAnchorConstraintsLambda.INSTANCE, which
                    // captures no reference, so unlike the next two it sits outside any remembered
                    // group.
                    final Modifier titleModifier = androidx.constraintlayout.compose.ConstraintLayoutScope.a(b2_2.a(Modifier.Companion, "date-selector-title"), createRef, ParentAnchorConstraintsLambda.INSTANCE);
                    String title = androidx.compose.ui.res.StringResources_androidKt.a(com.alvitec.android.evsaza.R.string.create_set_schedule_date_label, composer);
                    TextStyle style = TextStyle.a(TypographyStyles.bodySmall, ColorTokens.onSurface, 0L, null, null, 0L, 0, 0L, null, null, null, 16777214);
                    TextKt.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65532);
                    // Each composer.startReplaceableGroup call here is followed by a composer.endReplaceableGroup call. Keep them paired
                    // when adding or removing steps.
                    composer.startReplaceableGroup(-1540721997);
                    boolean titleRefChanged = composer.changed(createRef);
                    Object rememberedValue = composer.rememberedValue();
                    // Builds a new lambda only when composer.changed returns true for createRef or the
                    // stored value equals Composer.Empty. Otherwise the stored lambda is reused.
                    if (titleRefChanged || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new StartAnchorConstraintsLambda(createRef);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 dateConstraints = (Function1) rememberedValue;
                    composer.endReplaceableGroup();
                    // The second text's constraints come from the lambda remembered on the title's
                    // reference, so its placement follows the title.
                    final Modifier dateModifier = TestTagModifiers.testTag(androidx.constraintlayout.compose.ConstraintLayoutScope.a(Modifier.Companion, ref2, dateConstraints), "date-selected");
                    TextKt.b(String.valueOf(changedFlags), dateModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyStyles.bodyLarge, composer, 0, 0, 65532);
                    final Modifier paddedModifier = androidx.compose.foundation.layout.SizeKt.l(Modifier.Companion, 12);
                    composer.startReplaceableGroup(-1540721583);
                    boolean dateRefChanged = composer.changed(ref2);
                    Object chevronConstraintsValue = composer.rememberedValue();
                    // Same reuse rule as above, keyed on ref2, so the chevron's lambda is rebuilt
                    // only when the second text's reference changes or the slot is empty.
                    if (dateRefChanged || chevronConstraintsValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        chevronConstraintsValue = new EndAnchorConstraintsLambda(ref2);
                        composer.updateRememberedValue(chevronConstraintsValue);
                    }
                    Function1 chevronConstraints = (Function1) chevronConstraintsValue;
                    composer.endReplaceableGroup();
                    final Modifier chevronModifier = TestTagModifiers.testTag(androidx.constraintlayout.compose.ConstraintLayoutScope.a(paddedModifier, ref3, chevronConstraints), "date-selector-chevron-down");
                    // The icon has a null content description, and its test tag and constraints
                    // both come from chevronModifier.
                    IconKt.a(androidx.compose.ui.res.PainterResources_androidKt.a(com.alvitec.kbpl.R.drawable.ic_chevron_down_filled, composer), null, chevronModifier, ColorTokens.primary, composer, 56, 0);
                    composer.endReplaceableGroup();
                    // The scope's helper value changed while composing the content
                    if (((l1.i_2) constraintLayoutScope).b != id) {
                        onClick.invoke();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
