package app.ixbezo;

import G0.MeasurePolicy;

import S.n0_2;
import S.o0_2;

import a0.Composer;
import a0.X0_2;
import a0.j0_2;
import a0.l1_2;

import app.ui.compose.SemanticsApplier;

import ip.Lambda;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import l1.ConstraintLayoutScope;
import l1.N_2;

import ui.theme2.Card;
import ui.theme2.DonationSpacing;

/**
 * Draws a clickable card with an outlined shape that hosts SelectorRowContent in a constraint
 * layout.
 */
public final class SelectorContainer extends Lambda implements Function2 {
    public final androidx.compose.ui.e_2 $modifier;
    public final Function0<Unit> $onSelected;
    public final String $title;
    public final String $value;
    public final O.e_2 $shape;

    public SelectorContainer(androidx.compose.ui.e_2 modifier, O.e_2 cornerShape, Function0<Unit> function0, String str, String str2) {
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
        if ((((Number) obj2).intValue() & 11) == 2 && composer.h()) {
            composer.D();
            return Unit.a;
        }
        androidx.compose.ui.e_2 fullWidth = androidx.compose.foundation.layout.i_2.c(this.$modifier, 1.0f);
        long jCardColor = Card.cardColor((n0_2) composer.w(o0_2.a_6));
        O.e_2 cornerShape = this.$shape;
        // The same cornerShape feeds both the outline and the clip, so the two edges line up.
        androidx.compose.ui.e_2 clipped = q0.g_2.a(D.k_2.a(fullWidth, 1, jCardColor, cornerShape), cornerShape);
        composer.u(-2029617370);
        Function0<Unit> function0 = this.$onSelected;
        boolean changed = composer.I(function0);
        Object onClick = composer.v();
        // The click lambda is recreated only when $onSelected changes, so recomposition doesn't
        // hand the clickable a new handler each time.
        if (changed || onClick == Composer.a_2.a) {
            onClick = new ComposableCallbackRunner(0, function0);
            composer.o(onClick);
        }
        Function0 clickHandler = (Function0) onClick;
        composer.H();
        androidx.compose.ui.e_2 padded = androidx.compose.foundation.layout.g_2.g(androidx.compose.foundation.e_2.c(clipped, false, clickHandler, 7), DonationSpacing.horizontal, DonationSpacing.vertical);
        composer.u(-270267587);
        // The measurer, scope and Boolean state are each created only on first composition and
        // reused afterwards. These three slots are read by position, so their order must not
        // change.
        composer.u(-3687241);
        Object measurerSlot = composer.v();
        Object composerEmptyKey = Composer.a_2.a;
        if (measurerSlot == composerEmptyKey) {
            measurerSlot = new N_2();
            composer.o(measurerSlot);
        }
        composer.H();
        N_2 measurer = (N_2) measurerSlot;
        composer.u(-3687241);
        Object scopeSlot = composer.v();
        if (scopeSlot == composerEmptyKey) {
            scopeSlot = new ConstraintLayoutScope();
            composer.o(scopeSlot);
        }
        composer.H();
        ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) scopeSlot;
        composer.u(-3687241);
        Object stateSlot = composer.v();
        if (stateSlot == composerEmptyKey) {
            // The state starts as FALSE.
            stateSlot = X0_2.f(Boolean.FALSE, l1_2.a);
            composer.o(stateSlot);
        }
        composer.H();
        // Yields the measure policy and a callback. SelectorRowContent invokes the callback when b
        // changes during composition.
        Pair pairCreateMeasureState = l1.m_2.c(constraintLayoutScope, (j0_2) stateSlot, measurer, composer);
        MeasurePolicy measurePolicy = (MeasurePolicy) pairCreateMeasureState.a;
        Function0 item = (Function0) pairCreateMeasureState.b;
        G0.y_2.a(O0.o_2.a(padded, false, new SemanticsApplier(measurer, 1)), i0.c_2.b(composer, -819894182, new SelectorRowContent(constraintLayoutScope, item, this.$title, this.$value)), measurePolicy, composer, 48);
        composer.H();
        return Unit.a;
    }
}
