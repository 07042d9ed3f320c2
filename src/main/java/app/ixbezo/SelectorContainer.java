/*
 * Composes a full-width row coloured from the theme's card colour, with the remembered $onSelected
 * wrapper passed to ClickableKt.c and its title and value laid out by a constraint-layout
 * Measurer. The click wrapper, a Measurer, a ConstraintLayoutScope and a state seeded with false
 * are kept in the composer's remembered slots, so they survive recomposition. l1.m_2.c turns the
 * scope, state and Measurer into a MeasurePolicy and a Function0. Both feed LayoutKt.a, whose
 * content is a SelectorRowContent holding the same scope and Function0.
 */
package app.ixbezo;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;

import androidx.compose.runtime.Composer;
import a0.X0_2;
import androidx.compose.runtime.MutableState;
import a0.l1_2;

import app.ui.compose.SemanticsApplier;

import kotlin.jvm.internal.Lambda;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import l1.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import ui.theme2.Card;
import ui.theme2.DonationSpacing;

public final class SelectorContainer extends Lambda implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final Function0<Unit> $onSelected;
    public final String $title;
    public final String $value;
    public final O.e_2 $shape;

    public SelectorContainer(androidx.compose.ui.Modifier modifier, O.e_2 cornerShape, Function0<Unit> function0, String str, String str2) {
        super(2);
        this.$modifier = modifier;
        this.$shape = cornerShape;
        this.$onSelected = function0;
        this.$title = str;
        this.$value = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The skip check runs before any group is started, so this early return leaves start and
        // end calls balanced.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        androidx.compose.ui.Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(this.$modifier, 1.0f);
        // The card colour is read from the Colors in LocalColors, so it follows the current theme.
        long jCardColor = Card.cardColor((Colors) composer.consume(ColorsKt.getLocalColors()));
        O.e_2 cornerShape = this.$shape;
        // The same $shape is passed to both calls.
        androidx.compose.ui.Modifier clipped = q0.g_2.a(D.k_2.a(fullWidth, 1, jCardColor, cornerShape), cornerShape);
        // Everything up to the matching end is one replaceable group, so the remembered click
        // wrapper keeps a stable slot.
        composer.startReplaceableGroup(-2029617370);
        Function0<Unit> function0 = this.$onSelected;
        boolean changed = composer.changed(function0);
        Object onClick = composer.rememberedValue();
        // A new runner is built only when $onSelected changed or the slot is empty, so
        // recompositions with the same callback reuse one wrapper instead of handing ClickableKt.c
        // a new object each time.
        if (changed || onClick == Composer.Companion.getEmpty()) {
            onClick = new ComposableCallbackRunner(0, function0);
            composer.updateRememberedValue(onClick);
        }
        Function0 clickHandler = (Function0) onClick;
        composer.endReplaceableGroup();
        // The modifier chain runs in this order: width, the two shape calls, the click call, then
        // DonationSpacing padding. Reordering it changes which modifier wraps which.
        androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.PaddingKt.g(androidx.compose.foundation.ClickableKt.c(clipped, false, clickHandler, 7), DonationSpacing.horizontal, DonationSpacing.vertical);
        // This group closes only after LayoutKt.a, so the three remembered slots and the layout
        // call belong to it.
        composer.startReplaceableGroup(-270267587);
        // Each of the three slots uses key -3687241 in its own group and is filled only when
        // empty, so the Measurer, scope and state are each created once and kept across
        // recompositions.
        composer.startReplaceableGroup(-3687241);
        Object measurerSlot = composer.rememberedValue();
        Object composerEmptyKey = Composer.Companion.getEmpty();
        if (measurerSlot == composerEmptyKey) {
            measurerSlot = new Measurer();
            composer.updateRememberedValue(measurerSlot);
        }
        composer.endReplaceableGroup();
        Measurer measurer = (Measurer) measurerSlot;
        composer.startReplaceableGroup(-3687241);
        Object scopeSlot = composer.rememberedValue();
        if (scopeSlot == composerEmptyKey) {
            scopeSlot = new ConstraintLayoutScope();
            composer.updateRememberedValue(scopeSlot);
        }
        composer.endReplaceableGroup();
        ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) scopeSlot;
        composer.startReplaceableGroup(-3687241);
        Object stateSlot = composer.rememberedValue();
        if (stateSlot == composerEmptyKey) {
            // Seeded with Boolean.FALSE; the value is later cast to MutableState and handed to
            // l1.m_2.c.
            stateSlot = X0_2.f(Boolean.FALSE, l1_2.a);
            composer.updateRememberedValue(stateSlot);
        }
        composer.endReplaceableGroup();
        // The pair's first element is cast to MeasurePolicy for the layout call, and its second
        // element to the Function0 that SelectorRowContent invokes.
        Pair pairCreateMeasureState = l1.m_2.c(constraintLayoutScope, (MutableState) stateSlot, measurer, composer);
        MeasurePolicy measurePolicy = (MeasurePolicy) pairCreateMeasureState.a;
        Function0 item = (Function0) pairCreateMeasureState.b;
        // SemanticsApplier gets the same Measurer that l1.m_2.c received, and the content lambda,
        // keyed by -819894182, captures the same scope. Measuring, semantics and content therefore
        // share one set of objects.
        androidx.compose.ui.layout.LayoutKt.a(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(padded, false, new SemanticsApplier(measurer, 1)), androidx.compose.runtime.internal.ComposableLambdaKt.b(composer, -819894182, new SelectorRowContent(constraintLayoutScope, item, this.$title, this.$value)), measurePolicy, composer, 48);
        composer.endReplaceableGroup();
        return Unit.INSTANCE;
    }
}
