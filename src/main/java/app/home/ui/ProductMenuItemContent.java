/*
 * Composes a header card inside a ConstraintLayout scope: a background image, a title, a
 * description built from annotated text and a header button, each tied to its own layout
 * reference. The body is skipped when the flags show no change and the composer allows skipping.
 * The description and button constraint lambdas are remembered and rebuilt only when the
 * references they use change. After layout, a change in the scope's b value triggers
 * $onHeaderCardsAction.
 */
package app.home.ui;

import app.doa.HeaderCardsSection;
import app.ui.compose.AnnotatedTextKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ui.theme2.Card;
import ui.theme2.TypographyStyles;

public final class ProductMenuItemContent extends kotlin.jvm.internal.Lambda implements Function2 {
    public final androidx.constraintlayout.compose.ConstraintLayoutScope $column;
    public final Function0<Unit> $onHeaderCardsAction;
    public final Function0<Unit> $onImageViewClick;
    public final HeaderCardsSection.HeaderCard.HeaderCardDisplay.HeaderCardContent $this_with;
    /**
     * Long passed into the title's TextStyle copy next to displaySmall.
     */
    public final long $this_with$1;
    /**
     * Raw description text, turned into annotated text with buildSpannedText$default.
     */
    public final String $this_with$2;
    public final int $$changed;
    /**
     * Despite its name, this long is the button background color: it fills the HeaderButton slot
     * that ProductMenuButtonLambda fills with its background color.
     */
    public final long $$dirty;

    /**
     * Arguments are stored out of order: j goes to $this_with$1, j2 to $$dirty, function0 to
     * $onHeaderCardsAction and function02 to $onImageViewClick.
     */
    public ProductMenuItemContent(androidx.constraintlayout.compose.ConstraintLayoutScope constraintLayoutScope, Function0 function0, HeaderCardsSection.HeaderCard.HeaderCardDisplay.HeaderCardContent headerCardContent, long j, String str, long j2, Function0 function02, int i) {
        super(2);
        this.$column = constraintLayoutScope;
        this.$onHeaderCardsAction = function0;
        this.$this_with = headerCardContent;
        this.$this_with$1 = j;
        this.$this_with$2 = str;
        this.$$dirty = j2;
        this.$onImageViewClick = function02;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Skips only when mask 11 leaves exactly 2 and composer.getSkipping() is true. For example, flags 6
        // give 6 & 11 = 2.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.constraintlayout.compose.ConstraintLayoutScope constraintLayoutScope = this.$column;
            // Read before the children are composed so it can be compared after layout.
            int i = constraintLayoutScope.b;
            androidx.constraintlayout.compose.ConstraintLayoutScope rememberScope = E8.q_2.e(constraintLayoutScope, composer, -1300800848).this$0;
            // Four references, one each for the image, title, description and button, created in
            // this order on every pass.
            androidx.constraintlayout.compose.ConstrainedLayoutReference createRef = rememberScope.createRef();
            androidx.constraintlayout.compose.ConstrainedLayoutReference createRef2 = rememberScope.createRef();
            androidx.constraintlayout.compose.ConstrainedLayoutReference createRef3 = rememberScope.createRef();
            androidx.constraintlayout.compose.ConstrainedLayoutReference createRef4 = rememberScope.createRef();
            String str = this.$this_with.backgroundImageUrl;
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // CardIconConstraints is a singleton, so the image's constraint lambda needs no
            // remembering.
            o3.x_2.a(str, "Image illustration", androidx.constraintlayout.compose.ConstraintLayoutScope.a(androidx.compose.foundation.layout.SizeKt.f(androidx.compose.foundation.layout.SizeKt.p(companion, 84), 0.0f, 147, 1), createRef, CardIconConstraints.INSTANCE), null, null, composer, 48, 4088);
            androidx.compose.ui.text.TextStyle copyDefault = androidx.compose.ui.text.TextStyle.a(TypographyStyles.displaySmall, this.$this_with$1, 0L, null, null, 0L, 5, 0L, null, null, null, 16744446);
            // The title also uses a singleton, CardLayoutConstraints, so like the image it needs
            // no remembered lambda.
            androidx.compose.ui.Modifier testTag = J0.b2_2.a(androidx.constraintlayout.compose.ConstraintLayoutScope.a(companion, createRef2, CardLayoutConstraints.INSTANCE), "textTitle");
            String str2 = this.$this_with.title;
            androidx.compose.material.TextKt.b(str2, testTag, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, copyDefault, composer, 0, 3120, 55292);
            Q0.b_2 buildSpannedText$default = AnnotatedTextKt.buildSpannedText$default(this.$this_with$2, 0, composer, 0, 2);
            androidx.compose.ui.text.TextStyle copyDefault2 = androidx.compose.ui.text.TextStyle.a(TypographyStyles.bodySmall, Card.textTertiary((androidx.compose.material.Colors) composer.consume(androidx.compose.material.ColorsKt.getLocalColors())), 0L, null, null, 0L, 0, 0L, null, null, null, 16777214);
            // Each remember below sits in a replaceable group with a fixed key; every
            // startReplaceableGroup must be matched by an endReplaceableGroup.
            composer.startReplaceableGroup(-1300799335);
            // Uses | rather than ||, so composer.changed runs for both references on every pass.
            boolean changed = composer.changed(createRef2) | composer.changed(createRef);
            Object rememberedValue = composer.rememberedValue();
            Object companion2 = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Builds the chain constraint on the first pass, when the Empty sentinel is read, or
            // when the title or image reference changed.
            if (changed || rememberedValue == companion2) {
                rememberedValue = new ChainConstraints(createRef2, createRef);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer.endReplaceableGroup();
            androidx.compose.material.TextKt.c(buildSpannedText$default, J0.b2_2.a(androidx.constraintlayout.compose.ConstraintLayoutScope.a(companion, createRef3, function1), "textDescription"), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null, null, copyDefault2, composer, 0, 3120, 120828);
            composer.startReplaceableGroup(-1300798933);
            // The button's constraints depend only on the description reference, so only a change
            // to it rebuilds them.
            boolean changed2 = composer.changed(createRef3);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == companion2) {
                rememberedValue2 = new CardTextConstraints(createRef3);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 function12 = (Function1) rememberedValue2;
            composer.endReplaceableGroup();
            // Shifts bits 4 to 6 of $$changed up to bits 13 to 15 and drops the rest; for example
            // 16 becomes 8192 and 7 becomes 0.
            HeaderCardsSectionKt.HeaderButton(androidx.constraintlayout.compose.ConstraintLayoutScope.a(companion, createRef4, function12), this.$this_with.buttonText, this.$this_with.buttonType, this.$$dirty, this.$onImageViewClick, composer, (this.$$changed << 9) & 57344);
            composer.endReplaceableGroup();
            // $onHeaderCardsAction runs only when b, read after the cast to l1.i_2, differs from
            // the value saved before composition.
            if (((l1.i_2) constraintLayoutScope).b != i) {
                this.$onHeaderCardsAction.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
