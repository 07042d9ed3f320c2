/*
 * Content block for a ConstraintLayout that renders an error card with four parts: a placeholder
 * illustration, the error title from errorDisplay, a localized retry description, and a retry
 * button coloured by buttonColor that calls onRetry. Four refs chain the parts vertically. The
 * title is constrained against the image, the description against the title and the image, and the
 * button against the description. Each constraint lambda is remembered and rebuilt only when a ref
 * it captures changes. The helpers hash is compared before and after composing, and
 * onHelpersChanged fires when the two values differ.
 */
package app.home.ui;

import app.compose.lambdas.ColorScheme;
import app.compose.lambdas.LocalColorScheme;
import app.compose.lambdas.TextComposable;
import app.doa.HeaderCardsSection;
import app.ui.theme.ButtonVariant;
import app.ui.theme.FontSize;
import app.ui.theme.SingleColorScheme;
import app.ui.theme.TextFieldContent;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.LayoutReference;
import layoutscopes.StringBuilderHelper;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.graphics.painter.Painter;
import resources.PainterResources;
import resources.StringResources;
import semantics.TestTagModifier;
import androidx.compose.ui.text.TextStyle;
import ui.theme2.Card;
import ui.theme2.TypographyStyles;
import widgets.BannerImageLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import state.Composer.ComposerCompanion.ComposerEmptyKey;

public final class ImageErrorContent extends Lambda implements Function2 {

    public final ConstraintLayoutScope scope;
    /**
     * Invoked only after composition, and only when the scope's helpers hash has changed.
     */
    public final Function0 onHelpersChanged;
    public final HeaderCardsSection.HeaderCard.HeaderCardDisplay.ErrorDisplay errorDisplay;
    /**
     * A packed colour value handed to CustomizableSingleColor for the secondary button variant.
     */
    public final long buttonColor;
    public final Function0 onRetry;
    /**
     * Flags from the caller; part of them is shifted into the retry button's flags.
     */
    public final int changed;

    public ImageErrorContent(ConstraintLayoutScope constraintLayoutScope, Function0 function0, HeaderCardsSection.HeaderCard.HeaderCardDisplay.ErrorDisplay errorDisplay, long buttonColor, Function0 function02, int changed) {
        super(2);
        this.scope = constraintLayoutScope;
        this.onHelpersChanged = function0;
        this.errorDisplay = errorDisplay;
        this.buttonColor = buttonColor;
        this.onRetry = function02;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the change bits show nothing new and the composer can skip, nothing is laid out and
        // the helpers hash is not checked.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ConstraintLayoutScope layoutScope = this.scope;
            // Snapshot of the helpers hash taken before the children add constraints.
            int helpersHashCode = layoutScope.getHelpersHashCode();
            ConstraintLayoutScope innerScope = StringBuilderHelper.beginScope(layoutScope, composer, -989803794).scope;
            // All four refs are created at the start and in the same order on every pass, so
            // recomposition maps them to the same layout slots.
            LayoutReference imageRef = innerScope.createRef();
            LayoutReference titleRef = innerScope.createRef();
            LayoutReference descriptionRef = innerScope.createRef();
            LayoutReference buttonRef = innerScope.createRef();
            Painter painter = PainterResources.painterResource(com.alvitec.kbpl.R.drawable.ic_placeholder_empty, composer);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier imageModifier = ConstraintLayoutScope.constrainAs(companion, imageRef, ErrorImageConstraints.INSTANCE);
            // Held as the base-scope type only for the hash check after composition; it is the
            // same object as layoutScope.
            ConstraintLayoutBaseScope baseScope = layoutScope;
            // The content description is the fixed text "image illustration".
            BannerImageLoader.Image(painter, "image illustration", imageModifier, null, null, 0.0f, null, composer, 56, 120);
            String str = this.errorDisplay.title;
            // The title style is derived from the bodyLarge typography style.
            TextStyle titleStyle = TextStyle.copy(TypographyStyles.bodyLarge, 0L, 0L, null, null, 0L, 5, 0L, null, null, null, 16744447);
            composer.startReplaceableGroup(-989803036);
            // The title constraint lambda captures imageRef, so a changed imageRef forces a new
            // ErrorTitleConstraints.
            boolean titleChanged = composer.changed(imageRef);
            Object titleConstraints = composer.rememberedValue();
            // Fetched once and reused for all three remembered-value checks below.
            ComposerEmptyKey composerEmptyKey = Composer.Companion.getEmpty();
            if (titleChanged || titleConstraints == composerEmptyKey) {
                titleConstraints = new ErrorTitleConstraints(imageRef);
                composer.updateRememberedValue(titleConstraints);
            }
            composer.endReplaceableGroup();
            // The test tag textErrorTitle lets UI tests find the title.
            TextComposable.Text(str, TestTagModifier.testTag(ConstraintLayoutScope.constrainAs(companion, titleRef, (Function1) titleConstraints), "textErrorTitle"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65532);
            String description = StringResources.stringResource(com.alvitec.android.home.R.string.home_impact_communication_error_retry_description, composer);
            // The description colour comes from Card.textColor applied to the colour scheme read
            // from LocalColorScheme, so it follows the current theme.
            TextStyle descriptionStyle = TextStyle.copy(TypographyStyles.bodySmall, Card.textColor((ColorScheme) composer.consume(LocalColorScheme.current)), 0L, null, null, 0L, 0, 0L, null, null, null, 16777214);
            composer.startReplaceableGroup(-989802365);
            // The bitwise or, unlike ||, always evaluates both composer.changed calls, so the
            // composer records both refs and its slot positions stay consistent from pass to pass.
            boolean descriptionChanged = composer.changed(titleRef) | composer.changed(imageRef);
            Object descriptionConstraints = composer.rememberedValue();
            if (descriptionChanged || descriptionConstraints == composerEmptyKey) {
                // Captures both titleRef and imageRef, which is why both take part in the change
                // check above.
                descriptionConstraints = new ErrorDescriptionConstraints(titleRef, imageRef);
                composer.updateRememberedValue(descriptionConstraints);
            }
            composer.endReplaceableGroup();
            TextComposable.Text(description, ConstraintLayoutScope.constrainAs(companion, descriptionRef, (Function1) descriptionConstraints), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65532);
            androidx.compose.ui.Modifier buttonWidth = androidx.compose.foundation.layout.SizeKt.r(companion, 160.0f, 0.0f, 2);
            composer.startReplaceableGroup(-989801980);
            boolean buttonChanged = composer.changed(descriptionRef);
            Object buttonConstraints = composer.rememberedValue();
            if (buttonChanged || buttonConstraints == composerEmptyKey) {
                // Captures descriptionRef, the ref the button is placed against.
                buttonConstraints = new RetryButtonConstraints(descriptionRef);
                composer.updateRememberedValue(buttonConstraints);
            }
            composer.endReplaceableGroup();
            // The test tag buttonRetry identifies the button for UI tests.
            androidx.compose.ui.Modifier buttonModifier = TestTagModifier.testTag(ConstraintLayoutScope.constrainAs(buttonWidth, buttonRef, (Function1) buttonConstraints), "buttonRetry");
            String buttonText = StringResources.stringResource(com.alvitec.android.home.R.string.home_impact_communication_error_retry_button, composer);
            // The secondary variant uses a single custom colour taken from buttonColor and the
            // small font size.
            ButtonVariant.SecondaryVariant variant = new ButtonVariant.SecondaryVariant(new SingleColorScheme.CustomizableSingleColor(this.buttonColor), FontSize.SmallFontSize.INSTANCE, null, null, null, null, false, 252);
            // Shifting changed left by 15 and masking with 29360128 keeps only bits 22 to 24,
            // which come from bits 7 to 9 of changed. For example, changed 0x380 (bits 7 to 9 set)
            // gives 0x1C00000, and any bit outside that range is dropped.
            int flags = (this.changed << 15) & 29360128;
            // onRetry is passed here as the button's click handler.
            TextFieldContent.DecoratedTextField(buttonModifier, variant, null, null, buttonText, null, null, this.onRetry, composer, flags, 108);
            // No start in this body matches this call; it closes the group left open before the
            // refs were created.
            composer.endReplaceableGroup();
            // If the children changed the helpers, the owner is told through onHelpersChanged.
            if (baseScope.getHelpersHashCode() != helpersHashCode) {
                this.onHelpersChanged.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
