package app.home.ui;

import android.content.Context;

import com.alvitec.android.commonandroid.R;

import homemodel.ImpactReportCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.compose.AnnotatedTextKt;

import ui.theme2.Card;
import ui.theme2.DonationSpacing;
import ui.theme2.TypographyStyles;

/** Constraint layout content of the impact report card: title, description, see-more text, arrow icon and image. */
public final class CardContent extends ip.s_2 implements Function2 {
    public final l1.o_2 modifier;
    public final Function0 onBack;
    public final ImpactReportCard card;
    public final Function0 onSeeMore;

    public CardContent(l1.o_2 scope, Function0 onBack, ImpactReportCard card, Function0 onSeeMore) {
        super(2);
        this.modifier = scope;
        this.onBack = onBack;
        this.card = card;
        this.onSeeMore = onSeeMore;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        a0.l_2 composer = (a0.l_2) o;
        // (flags & 11) == 2 means nothing changed. The body is skipped only if the composer also
        // allows it.
        if ((((Number) o2).intValue() & 11 ^ 2) == 0 && composer.h()) {
            composer.D();
        } else {
            // This is captured before layout. The end of invoke compares it again and calls onBack
            // if it changed.
            final int helpersHash = this.modifier.b;
            l1.o_2 anchorSet = E8.q_2.e(this.modifier, composer, -1361691122).this$0;
            // These five references are created in the same order on every pass. B is the title,
            // B2 the description, B3 see-more, B4 the arrow and B5 the image.
            final l1.f_2 constrainedRefB = anchorSet.b();
            final l1.f_2 constrainedRefB2 = anchorSet.b();
            final l1.f_2 constrainedRefB3 = anchorSet.b();
            final l1.f_2 constrainedRefB4 = anchorSet.b();
            final l1.f_2 constrainedRefB5 = anchorSet.b();
            ImpactReportCard reportCard = this.card;
            Q0.b_2 titleText = AnnotatedTextKt.toAnnotatedString(reportCard.title, 0, composer, 0, 2);
            Q0.G_2 titleSmall = TypographyStyles.titleSmall;
            float spacing = DonationSpacing.contentPadding;
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.b;
            androidx.compose.ui.e_2 titlePadding = androidx.compose.foundation.layout.g_2.j(
                    companion,
                    spacing,
                    spacing,
                    spacing,
                    0.0f,
                    8
            );
            composer.u(-1361690538);
            // The title is constrained against the image reference B5. The block is rebuilt only
            // when that reference changes or the slot is empty.
            boolean titleRefChanged = composer.I(constrainedRefB5);
            Object titleConstraints = composer.v();
            a0.l_2.a_2.a composerEmptyKey = a0.l_2.a_2.a;
            if (titleRefChanged || titleConstraints == composerEmptyKey) {
                ConstraintsBlock constraintsBlock = new ConstraintsBlock(constrainedRefB5);
                composer.o(constraintsBlock);
                titleConstraints = constraintsBlock;
            }
            composer.H();
            androidx.compose.ui.e_2 titleConstrained = l1.o_2.a(titlePadding, constrainedRefB, (Function1) titleConstraints);
            androidx.compose.ui.e_2 titleModifier = O0.o_2.a(titleConstrained, false, HeaderSemantics.SemanticsHeader);
            l1.i_2 layoutScope = this.modifier;
            S.S4_2.c(titleText, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, titleSmall, composer, 0, 3072, 122876);
            // Title and description both pass through toAnnotatedString. seeMoreText below is
            // shown as a plain string.
            Q0.b_2 descriptionText = AnnotatedTextKt.toAnnotatedString(reportCard.description, 0, composer, 0, 2);
            Q0.G_2 descriptionStyle = Q0.G_2.a(titleSmall, Card.secondaryTextColor((S.n0_2) composer.w(S.o0_2.a_6)), 0L, null, null, 0L, 0, 0L, null, null, null, 16777214);
            androidx.compose.ui.e_2 descriptionPadding = androidx.compose.foundation.layout.g_2.j(
                    companion,
                    spacing,
                    45,
                    spacing,
                    0.0f,
                    8
            );
            composer.u(-1361689545);
            // The description also hangs off the image reference B5. Moving the image moves both
            // text blocks.
            boolean descriptionRefChanged = composer.I(constrainedRefB5);
            Object descriptionConstraints = composer.v();
            if (descriptionRefChanged || descriptionConstraints == composerEmptyKey) {
                SortFilterTopConstraints sortFilterTopConstraints = new SortFilterTopConstraints(constrainedRefB5);
                composer.o(sortFilterTopConstraints);
                descriptionConstraints = sortFilterTopConstraints;
            }
            composer.H();
            S.S4_2.c(descriptionText, O0.o_2.a(l1.o_2.a(descriptionPadding, constrainedRefB2, (Function1) descriptionConstraints), false, DescriptionSemantics.INSTANCE), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, null, descriptionStyle, composer, 0, 3072, 122876);
            // This is the only clickable part of the card. A tap runs onSeeMore.
            androidx.compose.ui.e_2 seeMoreModifier = O0.o_2.a(
                    androidx.compose.foundation.e_2.c(
                            l1.o_2.a(
                                    androidx.compose.foundation.layout.g_2.j(
                                            companion,
                                            spacing,
                                            0.0f,
                                            0.0f,
                                            spacing,
                                            6
                                    ),
                                    constrainedRefB3,
                                    ConstraintGroupBlock.instance
                            ),
                            false,
                            this.onSeeMore,
                            7
                    ),
                    false,
                    SeeMoreSemantics.instance
            );
            S.S4_2.b(reportCard.seeMoreText, seeMoreModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, titleSmall, composer, 0, 3072, 57340);
            w0.b_2 arrowPainter = N0.e_2.a(R.drawable.ic_arrow_right, composer);
            long arrowTint = ((S.n0_2) composer.w(S.o0_2.a_6)).f();
            androidx.compose.ui.e_2 arrowPadding = androidx.compose.foundation.layout.g_2.j(
                    companion,
                    7,
                    0.0f,
                    0.0f,
                    spacing,
                    6
            );
            composer.u(-1361687992);
            // The arrow is positioned against the see-more reference B3, so the two stay on one
            // line together.
            boolean arrowRefChanged = composer.I(constrainedRefB3);
            Object arrowConstraints = composer.v();
            if (arrowRefChanged || arrowConstraints == composerEmptyKey) {
                SortFilterBottomConstraints sortFilterBottomConstraints = new SortFilterBottomConstraints(constrainedRefB3);
                composer.o(sortFilterBottomConstraints);
                arrowConstraints = sortFilterBottomConstraints;
            }
            composer.H();
            S.U1_2.a(
                    arrowPainter,
                    null,
                    O0.o_2.a(
                            l1.o_2.a(arrowPadding, constrainedRefB4, (Function1) arrowConstraints),
                            false,
                            ArrowRightIconSemantics.Instance
                    ),
                    arrowTint,
                    composer,
                    56,
                    0
            );
            // The request is built on every pass from the card's current imageUrl. The same
            // drawable resource is set as D and also passed to c().
            x3.h_2.a_2 imageRequestBuilder = new x3.h_2.a_2(
                    (Context) composer.w(
                            J0.h0_2.b_5
                    )
            );
            imageRequestBuilder.c = reportCard.imageUrl;
            imageRequestBuilder.z = imageRequestBuilder.y = uc.a_2.a;
            imageRequestBuilder.D = com.alvitec.kbpl.R.drawable.ilcon_balita_kemanusiaan;
            imageRequestBuilder.E = null;
            imageRequestBuilder.c(com.alvitec.kbpl.R.drawable.ilcon_balita_kemanusiaan);
            D.Q_2.a(
                    o3.y_2.a(imageRequestBuilder.a(), composer, 8),
                    null,
                    O0.o_2.a(
                            l1.o_2.a(
                                    androidx.compose.foundation.layout.g_2.j(
                                            companion,
                                            0.0f,
                                            20,
                                            0.0f,
                                            0.0f,
                                            13
                                    ),
                                    constrainedRefB5,
                                    ConstrainGroupBlock.instance
                            ),
                            false,
                            ImageFillConstraints.instance
                    ),
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    48,
                    120
            );
            composer.H();
            // A value that changed since the start of the pass triggers onBack.
            if (layoutScope.b != helpersHash) {
                this.onBack.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
