/*
 * Content lambda for the program banner's ConstraintLayout, built by ProgramBanner with the shared
 * scope and a callback. Each composition creates three references, places the banner image, the
 * title and the description against them, and tags each element for tests. The description's
 * constraints depend on the title reference and are cached across compositions. If scope's b value
 * at the end of the pass differs from the value read at the start, the callback from ProgramBanner
 * is invoked.
 */
package program;

import D.Q_2;

import E8.q_2;

import G0.f_2$a_2$e;

import J0.b2_2;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material.TextKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;

import app.ui.compose.TestTagModifiers;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.constraintlayout.compose.ConstraintLayoutScope;

import ui.theme2.Card;
import ui.theme2.TypographyStyles;

public final class ProgramBannerContent extends Lambda implements Function2 {
    public final Function0 $onClick;
    public final ConstraintLayoutScope $state;

    public ProgramBannerContent(ConstraintLayoutScope constraintLayoutScope, Function0 function0) {
        super(2);
        this.$state = constraintLayoutScope;
        this.$onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer $composer, int $changed) {
        // The pass is skipped only when bits 0, 1 and 3 of $changed are exactly 0b0010 and the
        // composer's h() check passes. For example, 2 gives (2&11)^2 = 0 and may skip, while 3
        // gives 1 and always composes.
        if ((($changed & 11) ^ 2) == 0 && $composer.h()) {
            $composer.D();
        } else {
            ConstraintLayoutScope scope = this.$state;
            // Read before any child is composed, so the comparison at the end can detect a change
            // made during this pass.
            int invalid$iv = scope.b;
            ConstraintLayoutScope scopeWrapper = q_2.e(scope, $composer, 233393641).this$0;
            // Fresh references are made on each pass, and each element below is bound to one of
            // them through ConstraintLayoutScope.a with its own constraint object.
            androidx.constraintlayout.compose.ConstrainedLayoutReference headerImageRef = scopeWrapper.createRef();
            androidx.constraintlayout.compose.ConstrainedLayoutReference titleRef = scopeWrapper.createRef();
            androidx.constraintlayout.compose.ConstrainedLayoutReference descriptionRef = scopeWrapper.createRef();
            Modifier.Companion companion = Modifier.Companion.$$INSTANCE;
            Modifier modifierConstrainAs = TestTagModifiers.testTag(ConstraintLayoutScope.a(companion, headerImageRef, HeaderImageConstraints.INSTANCE), "header_image");
            f_2$a_2$e contentScale = G0.f_2.a_2.b;
            Q_2.a(androidx.compose.ui.res.PainterResources_androidKt.a(com.alvitec.android.evsaza.R.drawable.img_banner_program, $composer), null, modifierConstrainAs, null, contentScale, 0.0F, null, $composer, 24632, 104);
            // The title spans 70% of the available width and carries the
            // "not_joined_header_title_text" tag and TitleSemantics.
            Modifier titleModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(b2_2.a(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(ConstraintLayoutScope.a(companion, titleRef, TitleConstraints.INSTANCE), 0.7F), "not_joined_header_title_text"), false, TitleSemantics.INSTANCE);
            String string = androidx.compose.ui.res.StringResources_androidKt.a(com.alvitec.android.evsaza.R.string.program_banner_title, $composer);
            TextStyle textStyle = TypographyStyles.titleMedium;
            // Same object as scope, kept under another type for the end-of-pass comparison.
            l1.i_2 baseScope = scope;
            TextKt.b(string, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 0, 0, 65532);
            $composer.u(233394904);
            boolean invalid$iv2 = $composer.I(titleRef);
            Object it$iv$iv = $composer.v();
            // A new DescriptionConstraints is built only when invalid$iv2 is true for titleRef or
            // the stored slot is still empty. Otherwise the earlier instance is reused, so the
            // description keeps following the current title reference.
            if (invalid$iv2 || it$iv$iv == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                it$iv$iv = new DescriptionConstraints(titleRef);
                $composer.o(it$iv$iv);
            }
            Function1 descriptionConstraints = (Function1) it$iv$iv;
            $composer.H();
            Modifier descriptionModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(b2_2.a(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(ConstraintLayoutScope.a(companion, descriptionRef, descriptionConstraints), 0.7F), "not_joined_header_desc_text"), false, DescriptionSemantics.INSTANCE);
            // The description uses bodySmall with Card.contentColor of the current Colors passed
            // into TextStyle.a, at the same 70% width as the title.
            TextKt.b(androidx.compose.ui.res.StringResources_androidKt.a(com.alvitec.android.evsaza.R.string.program_banner_desc, $composer), descriptionModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.a(TypographyStyles.bodySmall, Card.contentColor((Colors) $composer.w(ColorsKt.getLocalColors())), 0L, null, null, 0L, 0, 0L, null, null, null, 16777214), $composer, 0, 0, 65532);
            $composer.H();
            // The layout helpers changed while composing, so ask for a new measurement
            if (baseScope.b != invalid$iv) {
                this.$onClick.invoke();
            }
        }
    }
}
