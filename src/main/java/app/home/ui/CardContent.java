/*
 * Composes the impact report card body inside a constraint layout. It creates five references,
 * then emits the card's title, description, see-more text, arrow icon and image in that order,
 * each attached to one reference with its own semantics block. Constraint blocks that capture a
 * reference are remembered in separate replaceable groups. They are rebuilt only when that
 * reference changes or when nothing has been stored yet. Field b of the scope is read before
 * composing and checked again at the end, and onBack runs only if its value changed.
 */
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
public final class CardContent extends kotlin.jvm.internal.Lambda implements Function2 {
    /**
     * Holds the ConstraintLayoutScope passed as scope. Its field b is sampled at the start and end
     * of invoke to decide whether onBack runs.
     */
    public final androidx.constraintlayout.compose.ConstraintLayoutScope modifier;
    /**
     * Called at most once per pass, after every child has been emitted, and only when the scope's
     * b changed during that pass.
     */
    public final Function0 onBack;
    public final ImpactReportCard card;
    /**
     * Handed to the see-more text's click wrapper and never called directly here.
     */
    public final Function0 onSeeMore;

    /**
     * super(2) declares arity two, matching invoke(composer, changed flags).
     */
    public CardContent(androidx.constraintlayout.compose.ConstraintLayoutScope scope, Function0 onBack, ImpactReportCard card, Function0 onSeeMore) {
        super(2);
        this.modifier = scope;
        this.onBack = onBack;
        this.card = card;
        this.onSeeMore = onSeeMore;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // Because & binds tighter than ^, this tests (flags & 11) == 2. For example, flags 2 skip
        // when the composer reports skipping, while flags 3 give 1 and recompose.
        if ((((Number) o2).intValue() & 11 ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Read before any child is composed, so the comparison at the end can detect a change
            // to b made while composing.
            final int helpersHash = this.modifier.b;
            androidx.constraintlayout.compose.ConstraintLayoutScope anchorSet = E8.q_2.e(this.modifier, composer, -1361691122).this$0;
            // References are created in the same order on every pass. By their use below, B is the
            // title, B2 the description, B3 the see-more text, B4 the arrow and B5 the image.
            final androidx.constraintlayout.compose.ConstrainedLayoutReference constrainedRefB = anchorSet.createRef();
            final androidx.constraintlayout.compose.ConstrainedLayoutReference constrainedRefB2 = anchorSet.createRef();
            final androidx.constraintlayout.compose.ConstrainedLayoutReference constrainedRefB3 = anchorSet.createRef();
            final androidx.constraintlayout.compose.ConstrainedLayoutReference constrainedRefB4 = anchorSet.createRef();
            final androidx.constraintlayout.compose.ConstrainedLayoutReference constrainedRefB5 = anchorSet.createRef();
            ImpactReportCard reportCard = this.card;
            Q0.b_2 titleText = AnnotatedTextKt.toAnnotatedString(reportCard.title, 0, composer, 0, 2);
            androidx.compose.ui.text.TextStyle titleSmall = TypographyStyles.titleSmall;
            float spacing = DonationSpacing.contentPadding;
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier titlePadding = androidx.compose.foundation.layout.PaddingKt.j(
                    companion,
                    spacing,
                    spacing,
                    spacing,
                    0.0f,
                    8
            );
            // The title's constraint block captures constrainedRefB5, the image reference, rather
            // than the title's own reference. It lives in its own keyed group so that its slot
            // stays separate.
            composer.startReplaceableGroup(-1361690538);
            boolean titleRefChanged = composer.changed(constrainedRefB5);
            Object titleConstraints = composer.rememberedValue();
            // rememberedValue returns this sentinel for a slot that has never been written. The
            // later remember groups in this method reuse it.
            androidx.compose.runtime.Composer.Companion.a composerEmptyKey = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (titleRefChanged || titleConstraints == composerEmptyKey) {
                ConstraintsBlock constraintsBlock = new ConstraintsBlock(constrainedRefB5);
                composer.updateRememberedValue(constraintsBlock);
                titleConstraints = constraintsBlock;
            }
            composer.endReplaceableGroup();
            // The block built from B5 is attached to constrainedRefB. The cast assumes the slot
            // holds the ConstraintsBlock written above.
            androidx.compose.ui.Modifier titleConstrained = androidx.constraintlayout.compose.ConstraintLayoutScope.a(titlePadding, constrainedRefB, (Function1) titleConstraints);
            // Passing false keeps descendants unmerged. HeaderSemantics.SemanticsHeader supplies
            // the title's semantics properties.
            androidx.compose.ui.Modifier titleModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(titleConstrained, false, HeaderSemantics.SemanticsHeader);
            // Same object as this.modifier, kept in a local so its b can be compared with
            // helpersHash after all children are emitted.
            l1.i_2 layoutScope = this.modifier;
            androidx.compose.material.TextKt.c(titleText, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, titleSmall, composer, 0, 3072, 122876);
            Q0.b_2 descriptionText = AnnotatedTextKt.toAnnotatedString(reportCard.description, 0, composer, 0, 2);
            // Derived from titleSmall, with Card.secondaryTextColor of the current LocalColors as
            // the color argument. Reading LocalColors here ties the description's color to the
            // theme in this composition.
            androidx.compose.ui.text.TextStyle descriptionStyle = androidx.compose.ui.text.TextStyle.a(titleSmall, Card.secondaryTextColor((androidx.compose.material.Colors) composer.consume(androidx.compose.material.ColorsKt.getLocalColors())), 0L, null, null, 0L, 0, 0L, null, null, null, 16777214);
            androidx.compose.ui.Modifier descriptionPadding = androidx.compose.foundation.layout.PaddingKt.j(
                    companion,
                    spacing,
                    45,
                    spacing,
                    0.0f,
                    8
            );
            // The description block also captures constrainedRefB5. It has a different group key
            // from the title's, so the two remembered values never share a slot.
            composer.startReplaceableGroup(-1361689545);
            boolean descriptionRefChanged = composer.changed(constrainedRefB5);
            Object descriptionConstraints = composer.rememberedValue();
            if (descriptionRefChanged || descriptionConstraints == composerEmptyKey) {
                SortFilterTopConstraints sortFilterTopConstraints = new SortFilterTopConstraints(constrainedRefB5);
                composer.updateRememberedValue(sortFilterTopConstraints);
                descriptionConstraints = sortFilterTopConstraints;
            }
            composer.endReplaceableGroup();
            // Attached to constrainedRefB2. In the argument slot where the title passes 1, this
            // call passes 2.
            androidx.compose.material.TextKt.c(descriptionText, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.constraintlayout.compose.ConstraintLayoutScope.a(descriptionPadding, constrainedRefB2, (Function1) descriptionConstraints), false, DescriptionSemantics.INSTANCE), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, null, descriptionStyle, composer, 0, 3072, 122876);
            // ConstraintGroupBlock.instance is a shared instance, so unlike the blocks above it is
            // not remembered. onSeeMore is passed to ClickableKt.c as the click target.
            androidx.compose.ui.Modifier seeMoreModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(
                    androidx.compose.foundation.ClickableKt.c(
                            androidx.constraintlayout.compose.ConstraintLayoutScope.a(
                                    androidx.compose.foundation.layout.PaddingKt.j(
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
            // seeMoreText is a plain String, so it goes through TextKt.b, while the title and
            // description go through TextKt.c with annotated values.
            androidx.compose.material.TextKt.b(reportCard.seeMoreText, seeMoreModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, titleSmall, composer, 0, 3072, 57340);
            w0.b_2 arrowPainter = androidx.compose.ui.res.PainterResources_androidKt.a(R.drawable.ic_arrow_right, composer);
            // Tint is the onSecondary color of the current LocalColors, read during composition
            // like the description's color.
            long arrowTint = ((androidx.compose.material.Colors) composer.consume(androidx.compose.material.ColorsKt.getLocalColors())).getOnSecondary();
            androidx.compose.ui.Modifier arrowPadding = androidx.compose.foundation.layout.PaddingKt.j(
                    companion,
                    7,
                    0.0f,
                    0.0f,
                    spacing,
                    6
            );
            // The arrow's block captures constrainedRefB3, the see-more text. It is remembered
            // keyed on that reference and applied to constrainedRefB4.
            composer.startReplaceableGroup(-1361687992);
            boolean arrowRefChanged = composer.changed(constrainedRefB3);
            Object arrowConstraints = composer.rememberedValue();
            if (arrowRefChanged || arrowConstraints == composerEmptyKey) {
                SortFilterBottomConstraints sortFilterBottomConstraints = new SortFilterBottomConstraints(constrainedRefB3);
                composer.updateRememberedValue(sortFilterBottomConstraints);
                arrowConstraints = sortFilterBottomConstraints;
            }
            composer.endReplaceableGroup();
            androidx.compose.material.IconKt.a(
                    arrowPainter,
                    null,
                    androidx.compose.ui.semantics.SemanticsModifierKt.semantics(
                            androidx.constraintlayout.compose.ConstraintLayoutScope.a(arrowPadding, constrainedRefB4, (Function1) arrowConstraints),
                            false,
                            ArrowRightIconSemantics.Instance
                    ),
                    arrowTint,
                    composer,
                    56,
                    0
            );
            // The builder is created from the Context consumed from a composition local and is
            // then filled with the card's imageUrl.
            x3.h_2.a_2 imageRequestBuilder = new x3.h_2.a_2(
                    (Context) composer.consume(
                            J0.h0_2.b_5
                    )
            );
            imageRequestBuilder.c = reportCard.imageUrl;
            imageRequestBuilder.z = imageRequestBuilder.y = uc.a_2.a;
            // The same drawable resource is assigned to field D and passed to c(...) two lines
            // below.
            imageRequestBuilder.D = com.alvitec.kbpl.R.drawable.ilcon_balita_kemanusiaan;
            imageRequestBuilder.E = null;
            imageRequestBuilder.c(com.alvitec.kbpl.R.drawable.ilcon_balita_kemanusiaan);
            // The image is attached to constrainedRefB5 with the shared
            // ConstrainGroupBlock.instance. B5 is also the reference captured by the title and
            // description blocks.
            D.Q_2.a(
                    o3.y_2.a(imageRequestBuilder.a(), composer, 8),
                    null,
                    androidx.compose.ui.semantics.SemanticsModifierKt.semantics(
                            androidx.constraintlayout.compose.ConstraintLayoutScope.a(
                                    androidx.compose.foundation.layout.PaddingKt.j(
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
            composer.endReplaceableGroup();
            // If b differs from the value sampled at the start, onBack is invoked. This happens
            // only after every child call above.
            if (layoutScope.b != helpersHash) {
                this.onBack.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
