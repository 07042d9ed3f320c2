package app.home.ui;

import app.doa.HeaderCardsSection;
import app.ui.compose.AnnotatedTextKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ui.theme2.Card;
import ui.theme2.TypographyStyles;

/**
 * Header-card content in a constraint layout. The image, title, description and button each get
 * their own reference.
 */
public final class ProductMenuItemContent extends ip.s_2 implements Function2 {
    public final l1.o_2 $column;
    public final Function0<Unit> $onHeaderCardsAction;
    public final Function0<Unit> $onImageViewClick;
    public final HeaderCardsSection.HeaderCard.HeaderCardDisplay.HeaderCardContent $this_with;
    public final long $this_with$1;
    public final String $this_with$2;
    public final int $$changed;
    public final long $$dirty;

    public ProductMenuItemContent(l1.o_2 constraintLayoutScope, Function0 function0, HeaderCardsSection.HeaderCard.HeaderCardDisplay.HeaderCardContent headerCardContent, long j, String str, long j2, Function0 function02, int i) {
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
        a0.l_2 composer = (a0.l_2) obj;
        // Skips only when mask 11 leaves exactly 2 and composer.h() is true. For example, flags 6
        // give 6 & 11 = 2.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.h()) {
            composer.D();
        } else {
            l1.o_2 constraintLayoutScope = this.$column;
            // The scope's b is saved before layout so that a change during this pass can be
            // detected at the end.
            int i = constraintLayoutScope.b;
            l1.o_2 rememberScope = E8.q_2.e(constraintLayoutScope, composer, -1300800848).this$0;
            // One reference per element, in order: image, title, description and button.
            l1.f_2 createRef = rememberScope.b();
            l1.f_2 createRef2 = rememberScope.b();
            l1.f_2 createRef3 = rememberScope.b();
            l1.f_2 createRef4 = rememberScope.b();
            String str = this.$this_with.backgroundImageUrl;
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.b;
            o3.x_2.a(str, "Image illustration", l1.o_2.a(androidx.compose.foundation.layout.i_2.f(androidx.compose.foundation.layout.i_2.p(companion, 84), 0.0f, 147, 1), createRef, CardIconConstraints.INSTANCE), null, null, composer, 48, 4088);
            Q0.G_2 copyDefault = Q0.G_2.a(TypographyStyles.displaySmall, this.$this_with$1, 0L, null, null, 0L, 5, 0L, null, null, null, 16744446);
            androidx.compose.ui.e_2 testTag = J0.b2_2.a(l1.o_2.a(companion, createRef2, CardLayoutConstraints.INSTANCE), "textTitle");
            String str2 = this.$this_with.title;
            S.S4_2.b(str2, testTag, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, copyDefault, composer, 0, 3120, 55292);
            Q0.b_2 buildSpannedText$default = AnnotatedTextKt.buildSpannedText$default(this.$this_with$2, 0, composer, 0, 2);
            Q0.G_2 copyDefault2 = Q0.G_2.a(TypographyStyles.bodySmall, Card.textTertiary((S.n0_2) composer.w(S.o0_2.a_6)), 0L, null, null, 0L, 0, 0L, null, null, null, 16777214);
            composer.u(-1300799335);
            // Uses | rather than ||, so composer.I runs for both references on every pass.
            boolean changed = composer.I(createRef2) | composer.I(createRef);
            Object rememberedValue = composer.v();
            Object companion2 = a0.l_2.a_2.a;
            // A new ChainConstraints is built only when a reference changed or nothing is
            // remembered yet. Otherwise the stored one is reused.
            if (changed || rememberedValue == companion2) {
                rememberedValue = new ChainConstraints(createRef2, createRef);
                composer.o(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer.H();
            S.S4_2.c(buildSpannedText$default, J0.b2_2.a(l1.o_2.a(companion, createRef3, function1), "textDescription"), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null, null, copyDefault2, composer, 0, 3120, 120828);
            composer.u(-1300798933);
            boolean changed2 = composer.I(createRef3);
            Object rememberedValue2 = composer.v();
            // The description's constraints are rebuilt only when createRef3 changes or nothing is
            // remembered yet.
            if (changed2 || rememberedValue2 == companion2) {
                rememberedValue2 = new CardTextConstraints(createRef3);
                composer.o(rememberedValue2);
            }
            Function1 function12 = (Function1) rememberedValue2;
            composer.H();
            // $$changed bits 16, 32 and 64 move to 8192, 16384 and 32768; e.g. 48 << 9 = 24576,
            // which mask 57344 keeps whole. The button gets $onImageViewClick, not
            // $onHeaderCardsAction.
            HeaderCardsSectionKt.HeaderButton(l1.o_2.a(companion, createRef4, function12), this.$this_with.buttonText, this.$this_with.buttonType, this.$$dirty, this.$onImageViewClick, composer, (this.$$changed << 9) & 57344);
            composer.H();
            // $onHeaderCardsAction fires only if b differs from the value saved before layout.
            if (((l1.i_2) constraintLayoutScope).b != i) {
                this.$onHeaderCardsAction.invoke();
            }
        }
        return Unit.a;
    }
}
