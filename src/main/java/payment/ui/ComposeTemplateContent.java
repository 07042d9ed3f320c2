/*
 * Builds the content of a ConstraintLayout scope: a title text, an annotated body placed below it,
 * an outlined button, a PendingAlert and a background box, each tied to a reference created here.
 * Constraint lambdas that depend on other references are remembered, and they are rebuilt only
 * when those references change. The scope's helpers hash is read before and after drawing, and
 * onChanged runs when the two differ. When the incoming flags report no change and the composer is
 * skipping, the whole body is skipped.
 */
package payment.ui;

import androidx.compose.ui.Modifier;

import constraint.ConstrainedRef;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import donation.model.CampaignType2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.compose.lambdas.TextComposable;

import scopes.ConstraintScopes;

import androidx.compose.runtime.Composer;

import text.AnnotatedText;
import androidx.compose.ui.text.TextStyle;

import ui.theme2.ColorTokens;
import ui.theme2.TypographyStyles;

public final class ComposeTemplateContent extends Lambda implements Function2 {
    public final ConstraintLayoutScope scope;
    public final Function0 onChanged;
    public final String title;
    public final int changed;
    public final AnnotatedText body;
    public final String buttonLabel;
    public final Function0 onButtonClick;
    public final CampaignType2 campaignType;

    public ComposeTemplateContent(
            ConstraintLayoutScope scope,
            Function0 onChanged,
            String title,
            int changed,
            AnnotatedText body,
            String buttonLabel,
            Function0 onButtonClick,
            CampaignType2 campaignType
    ) {
        this.scope = scope;
        this.onChanged = onChanged;
        this.title = title;
        this.changed = changed;
        this.body = body;
        this.buttonLabel = buttonLabel;
        this.onButtonClick = onButtonClick;
        this.campaignType = campaignType;
        super(2);
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int docked;
        int shiftedChanged;

        Composer composer2 = (Composer) composer;
        // The mask 11 keeps bits 0, 1 and 3. For example, flags 2 with skipping true goes to
        // skipToGroupEnd, while flags 3, or skipping false, draws the content.
        if ((((Number) flags).intValue() & 11) != 2 || !composer2.getSkipping()) {
            ConstraintLayoutScope constraintLayoutScope = scope;
            // Captured before any child is placed so the comparison after drawing can detect that
            // the helpers changed.
            int endedMeasurePolicy = constraintLayoutScope.getHelpersHashCode();
            // Opens a group keyed -512548833; the unmatched endReplaceableGroup after the
            // background call balances it.
            ConstraintLayoutScope constraintScope = ConstraintScopes.beginScope(constraintLayoutScope, composer2, -512548833).this$0;
            // The five refs are, in order, the title, the body, the button, the alert and the
            // background.
            ConstrainedRef headline = constraintScope.createRef();
            ConstrainedRef notesLabel = constraintScope.createRef();
            ConstrainedRef buttonContainer = constraintScope.createRef();
            ConstrainedRef viewRef = constraintScope.createRef();
            ConstrainedRef viewRef2 = constraintScope.createRef();
            Modifier headlineModifier = ConstraintLayoutScope.constrainAs(
                    Modifier.Companion,
                    headline,
                    ParentStartConstraint.instance
            );
            // A copy of bodySmall recolored to secondaryText, used as the title's style.
            TextStyle startMeasurePolicy = TextStyle.copyDefault(
                    TypographyStyles.bodySmall,
                    ColorTokens.secondaryText,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    0L,
                    null,
                    null,
                    null,
                    16777214
            );
            // Moves the title's bits from changed into the slot text expects; for example, a
            // changed value of 0x400 shifts to 2 and stays 2 after masking with 0xE.
            docked = changed >> 9 & 0xE;
            TextComposable.text(
                    title,
                    headlineModifier,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    startMeasurePolicy,
                    composer2,
                    docked,
                    0,
                    65532
            );
            // Follows the remember pattern: a new BelowConstraint is built only when headline
            // changed or nothing is stored yet, and otherwise the stored lambda is reused across
            // recompositions.
            composer2.startReplaceableGroup(-512548382);
            boolean graphicsLayerChanged = composer2.changed(headline);
            Object remembered = composer2.rememberedValue();
            Composer.Companion.EmptyMarker genericNode = Composer.Companion.getEmpty();
            if (graphicsLayerChanged || remembered == genericNode) {
                remembered = new BelowConstraint(headline);
                composer2.updateRememberedValue(remembered);
            }
            composer2.endReplaceableGroup();
            Modifier paintBitmap = ConstraintLayoutScope.constrainAs(
                    Modifier.Companion,
                    notesLabel,
                    (Function1) remembered
            );
            // Takes the body's bits, so a changed value of 0x20 becomes 4.
            docked = (changed >> 3) & 0xE;
            TextComposable.annotatedText(
                    body,
                    paintBitmap,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    TypographyStyles.headlineLarge,
                    composer2,
                    docked,
                    0,
                    131068
            );
            composer2.startReplaceableGroup(-512548117);
            // Uses a non-short-circuit OR so both changed() calls always run; each records its
            // argument in the composer, and skipping one would shift the recorded values.
            graphicsLayerChanged = composer2.changed(headline) | composer2.changed(notesLabel);
            remembered = composer2.rememberedValue();
            if (graphicsLayerChanged || remembered == genericNode) {
                remembered = new AlignedConstraint(headline, notesLabel);
                composer2.updateRememberedValue(remembered);
            }
            composer2.endReplaceableGroup();
            Modifier buttonThumbModifier = ConstraintLayoutScope.constrainAs(
                    Modifier.Companion,
                    buttonContainer,
                    (Function1) remembered
            );
            // Packs the button's flags from two ranges of changed. For example, 0x200 gives 0x40
            // from the first expression and 0 from the second, so 0x40 is passed.
            docked = (changed >> 3) & 0x70;
            shiftedChanged = (changed >> 6) & 0x380;
            PaymentComponentsKt.outlinedButton(
                    buttonThumbModifier,
                    buttonLabel,
                    onButtonClick,
                    composer2,
                    shiftedChanged | docked,
                    0
            );
            // The alert gets the outer scope, its own ref and the body's ref. Its flags are 8 OR
            // ((changed << 9) & 0x1c00), so a changed value of 2 gives 0x408.
            TransferSummaryKt.PendingAlert(
                    constraintLayoutScope,
                    viewRef,
                    notesLabel,
                    campaignType,
                    composer2,
                    8 | changed << 9 & 0x1c00
            );
            Modifier paintSweepAngleModifier = androidx.compose.foundation.layout.SizeKt.p(
                    Modifier.Companion,
                    16
            );
            Modifier cacheModifier = androidx.compose.foundation.layout.SizeKt.d(
                    paintSweepAngleModifier,
                    8
            );
            composer2.startReplaceableGroup(-512547556);
            // The background's EndConstraint is rebuilt when either the body ref or the alert ref
            // changes.
            graphicsLayerChanged = composer2.changed(notesLabel) | composer2.changed(viewRef);
            remembered = composer2.rememberedValue();
            if (graphicsLayerChanged || remembered == genericNode) {
                remembered = new EndConstraint(notesLabel, viewRef);
                composer2.updateRememberedValue(remembered);
            }
            composer2.endReplaceableGroup();
            TransferSummaryKt.TransferSummaryBackground(ConstraintLayoutScope.constrainAs(
                    cacheModifier,
                    viewRef2,
                    (Function1) remembered
            ), composer2, 0);
            composer2.endReplaceableGroup();
            // A changed hash means the helpers were altered while this content ran; onChanged is
            // how the owner learns of it.
            if (constraintLayoutScope.getHelpersHashCode() != endedMeasurePolicy) {
                onChanged.invoke();
            }
        } else {
            // On the skipped path, previously emitted content and remembered constraints stay as
            // they are.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
