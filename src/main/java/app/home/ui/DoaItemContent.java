/*
 * Composable body that draws one doa entry in order: avatar, author name, a small separator, post
 * time, option-menu icon and campaign title. A thin band, the doa text, the amin label, a second
 * band and an amin button follow. Colors come from the ColorScheme read from LocalColorScheme, and
 * text styles are copies of TypographyStyles.labelSmall with only the color replaced. The option
 * menu and the campaign title get clicks through composed modifiers built from
 * ClickableModifierLambda and ComposedModifierLambda. The amin button uses a remembered
 * DelegatedSelectLambda, and most visible elements carry a test tag equal to the string given to
 * a_2.b.
 */
package app.home.ui;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import app.compose.lambdas.ColorScheme;
import app.compose.lambdas.LocalColorScheme;
import app.compose.lambdas.TextComposable;
import app.doa.DoaItemViewModel;
import app.ui.compose.AnnotatedTextKt;
import app.ui.layout.BoxMeasure;
import app.ui.layout.Spacer;
import app.ui.theme.ButtonColorScheme;
import app.ui.theme.ButtonVariant;
import app.ui.theme.ElevationLevel;
import app.ui.theme.FontSize;
import app.ui.theme.TextFieldContent;
import ui.theme2.ColorTokens;
import ui.theme2.ThemeColors;
import ui.theme2.TypographyStyles;

import draw.ClipModifier;
import foundation.BannerImageLoader;
import androidx.compose.ui.graphics.AndroidBlendMode_androidKt;
import graphics.ColorConverter;
import graphics.ColorFilterApi29;
import graphics.ColorPalette;
import graphics.TintedColorFilter;
import imageloading.ImageRequestBuilder;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.InspectableValueKt;
import platform.TestTagModifier;
import resources.PainterResources;
import resources.StringResources;
import shape.CornerShape;
import shape.CornerShapes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Arity-2 body that takes the Composer and the changed number; the constructor sets all four
 * fields once.
 */
public final class DoaItemContent extends Lambda implements Function2 {
    /**
     * Handler typed over CampaignId; it is given to ComposedModifierLambda together with the item
     * for the campaign-title click.
     */
    public final Function1<DoaItemViewModel.CampaignId, Unit> $onCampaignClick;
    /**
     * Handler for the option-menu icon; invoke casts it to OptionMenuClickAction, so the
     * constructor's typed parameter is what keeps that cast valid.
     */
    public final Function1<DoaItemViewModel.DoaData, Unit> $onOptionMenuClick;
    /**
     * Handler for the amin button; it is cast to AminClickAction whenever the remembered callback
     * is rebuilt.
     */
    public final Function1<DoaItemViewModel.DoaData, Unit> $onAminClick;
    /**
     * Item being drawn; it supplies the avatar URL and the texts, and it is also a key for the
     * remembered amin callback.
     */
    public final DoaItemViewModel.DoaData $doa;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer c = (Composer) obj;
        // When the changed flags masked with 0xb equal 2 and the composer reports that it may
        // skip, the group is skipped and nothing is drawn; otherwise the full body runs.
        if ((((Number) obj2).intValue() & 0xb) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion e = androidx.compose.ui.Modifier.Companion;
            // Avatar modifier chain: test tag, the scheme background in a circle, SizeKt.l with
            // 24, then a clip to the same circle, before the image request for userAvatarUrl is
            // loaded.
            androidx.compose.ui.Modifier e2 = TestTagModifier.testTag(androidx.compose.ui.layout.a_2.b(e, "avatar"), "avatar");
            CompositionLocal colorSchemeLocal = LocalColorScheme.local;
            long avatarBackground = ThemeColors.background((ColorScheme) c.consume(colorSchemeLocal));
            CornerShape circle = CornerShapes.circle;
            androidx.compose.ui.Modifier e4 = ClipModifier.clip(androidx.compose.foundation.layout.SizeKt.l(androidx.compose.foundation.BackgroundKt.b(e2,
                    avatarBackground, circle), 24), circle);
            DoaItemViewModel.DoaData doa = this.$doa;
            BannerImageLoader.load(ImageRequestBuilder.build(doa.userAvatarUrl, c), "User Avatar", e4, null, null, 0.0F, null, c, 48, 120);
            androidx.compose.ui.Modifier e6 = androidx.compose.foundation.layout.SizeKt.r(TestTagModifier.testTag(androidx.compose.ui.layout.a_2.b(e,
                    "username"), "username"), 0.0F, 55, 1);
            TextStyle labelStyle = TypographyStyles.labelSmall;
            // The username style is labelSmall recolored with the scheme's text color.
            TextStyle usernameStyle = TextStyle.copy(labelStyle, ThemeColors.text((ColorScheme) c.consume(colorSchemeLocal)), 0L, null, null, 0L, 0, 0L, null, null, null,
                    16777214);
            TextComposable.text(doa.userFullName, e6, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, usernameStyle, c, 48, 3120,
                    55292);
            // The separator between name and time is a spacer filled with the scheme's
            // headerSection color in the circle shape, passed with 4 through SizeKt.l.
            Spacer.spacer(c,
                    androidx.compose.ui.layout.a_2.b(androidx.compose.foundation.BackgroundKt.b(androidx.compose.foundation.layout.SizeKt.l(e,
                    4), ThemeColors.headerSection((ColorScheme) c.consume(colorSchemeLocal)), circle), "timeSeparator"));
            androidx.compose.ui.Modifier e9 = TestTagModifier.testTag(androidx.compose.ui.layout.a_2.b(e, "doaPostTime"), "doaPostTime");
            // mutedColor is reused for the post time, the option-menu tint and the amin label, so
            // changing it restyles all three.
            long mutedColor = ColorTokens.MUTED;
            TextStyle timeStyle = TextStyle.copy(labelStyle, mutedColor, 0L, null, null, 0L, 0, 0L, null, null, null, 16777214);
            TextComposable.text(doa.doaTimeLabel, e9, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, timeStyle, c, 48, 3120,
                    55292);
            androidx.compose.ui.Modifier optionMenuModifier = androidx.compose.foundation.layout.SizeKt.l(TestTagModifier.testTag(androidx.compose.ui.layout.a_2.b(e,
                    "optionMenu"), "optionMenu"), 12);
            // The cast requires an OptionMenuClickAction; the wrapper built from it and doa is
            // passed with NoInspectorInfo to c_2.a on the tagged modifier.
            OptionMenuClickAction onOptionMenuClick = (OptionMenuClickAction) this.$onOptionMenuClick;
            ClickableModifierLambda clickableModifierLambda2 = new ClickableModifierLambda(onOptionMenuClick, doa);
            InspectableValueKt.NoInspectorInfo noInspectorInfo = InspectableValueKt.getNoInspectorInfo();
            androidx.compose.ui.Modifier optionMenuClickable = androidx.compose.ui.c_2.a(optionMenuModifier, noInspectorInfo, clickableModifierLambda2);
            Painter painter4 = PainterResources.painterResource(com.alvitec.kbpl.R.drawable.ic_ellipsis_deactive, c);
            // Blend mode color filters need API 29; older versions fall back to a PorterDuff filter
            ColorFilter createFilter = Build.VERSION.SDK_INT >= 29 ? ColorFilterApi29.INSTANCE.createFilter(mutedColor, 5) : new PorterDuffColorFilter(ColorConverter.toArgb(mutedColor), AndroidBlendMode_androidKt.toPorterDuffMode(5));
            // The icon is loaded with a TintedColorFilter that carries mutedColor, the same mode
            // value and the platform filter just built.
            BannerImageLoader.load(painter4, "Doa Option menu", optionMenuClickable, null, null, 0.0F, new TintedColorFilter(mutedColor, 5, createFilter), c, 56, 56);
            androidx.compose.ui.Modifier campaignModifier = TestTagModifier.testTag(androidx.compose.ui.layout.a_2.b(e, "campaignName"),
                    "campaignName");
            Function1<DoaItemViewModel.CampaignId, Unit> onCampaignClick = this.$onCampaignClick;
            // The campaign title uses the same wrapping pattern with ComposedModifierLambda and is
            // drawn in ColorTokens.SECONDARY.
            ComposedModifierLambda composedModifierLambda2 = new ComposedModifierLambda(onCampaignClick, doa);
            androidx.compose.ui.Modifier campaignClickable = androidx.compose.ui.c_2.a(campaignModifier, noInspectorInfo, composedModifierLambda2);
            TextStyle campaignStyle = TextStyle.copy(labelStyle, ColorTokens.SECONDARY, 0L, null, null, 0L, 0, 0L, null, null, null, 16777214);
            TextComposable.text(doa.campaignTitle, campaignClickable, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, campaignStyle, c, 0, 3120,
                    55292);
            // One height value serves both the header and the footer bands, so the two always
            // match.
            float dividerHeight = 1;
            androidx.compose.ui.Modifier headerSpace = androidx.compose.ui.layout.a_2.b(androidx.compose.foundation.layout.SizeKt.d(e,
                    dividerHeight), "headerSpace");
            long headerBackground = ThemeColors.background((ColorScheme) c.consume(colorSchemeLocal));
            ColorPalette.Rectangle rectangle = ColorPalette.RECTANGLE;
            // BoxMeasure.measure receives the band modifier filled with the scheme background in
            // ColorPalette.RECTANGLE.
            BoxMeasure.measure(androidx.compose.foundation.BackgroundKt.b(headerSpace, headerBackground, rectangle), c, 0);
            androidx.compose.ui.Modifier contentModifier = TestTagModifier.testTag(androidx.compose.ui.layout.a_2.b(e, "doaContent"), "doaContent");
            TextStyle currencyValue = TextStyle.copy(labelStyle, ThemeColors.contentText((ColorScheme) c.consume(colorSchemeLocal)), 0L, null, null, 0L, 0, 0L, null, null, null,
                    16777214);
            TextComposable.text(doa.doaContent, contentModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, currencyValue, c, 48, 3120,
                    55292);
            // The amin label is turned into annotated text by AnnotatedTextKt.buildSpannedText and
            // drawn in the muted color, like the post time.
            TextComposable.textAnnotated(AnnotatedTextKt.buildSpannedText(doa.aminLabel, 0, c, 0, 2),
                    TestTagModifier.testTag(androidx.compose.ui.layout.a_2.b(e, "aminStatus"), "aminStatus"), 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 2, false, 2, 0, null, null,
                    TextStyle.copy(labelStyle, mutedColor, 0L, null, null, 0L, 0, 0L, null, null, null, 16777214), c, 48, 3120, 120828);
            BoxMeasure.measure(androidx.compose.foundation.BackgroundKt.b(androidx.compose.ui.layout.a_2.b(androidx.compose.foundation.layout.SizeKt.d(e,
                    dividerHeight), "footerSpace"), ThemeColors.background((ColorScheme) c.consume(colorSchemeLocal)), rectangle), c, 0);
            String bounds = StringResources.stringResource(com.alvitec.android.home.R.string.mimezo_section_amin_btn, c);
            androidx.compose.ui.Modifier aminButtonModifier = TestTagModifier.testTag(androidx.compose.ui.layout.a_2.b(e, "aminButton"), "aminButton");
            // When isAminByUser is true the button uses the inverse Raztamazz scheme, otherwise
            // the inverse dusty grey one, so its color shows whether this user already gave amin.
            ButtonColorScheme currencyValue3 = doa.isAminByUser ? ButtonColorScheme.InverseRaztamazzScheme.INSTANCE : ButtonColorScheme.InverseDustyGreyScheme.INSTANCE;
            FontSize.SmallFontSize colorState4 = FontSize.SmallFontSize.INSTANCE;
            ButtonVariant.PrimaryVariant primaryVariant = new ButtonVariant.PrimaryVariant(currencyValue3, colorState4, null, null, 60);
            Painter loveIcon = PainterResources.painterResource(com.alvitec.kbpl.R.drawable.ic_love_filled, c);
            ElevationLevel elevationLevel2 = ElevationLevel.DISABLE;
            // The replaceable group brackets the remembered-callback lookup, so the slot read here
            // stays paired with this call site across recompositions.
            c.startReplaceableGroup(-506184695);
            Function1<DoaItemViewModel.DoaData, Unit> onAminClick = this.$onAminClick;
            // Recreate the click callback only when the callback or the item changes
            boolean changed = c.changed(onAminClick) | c.changed(doa);
            Object remembered = c.rememberedValue();
            // On first composition the slot holds the empty marker, so the callback is built even
            // when nothing changed.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                // The handler must be an AminClickAction; DelegatedSelectLambda pairs it with doa.
                AminClickAction aminClickAction = (AminClickAction) onAminClick;
                remembered = new DelegatedSelectLambda(aminClickAction, doa);
                c.updateRememberedValue(remembered);
            }
            Function0 interactionSource4 = (Function0) remembered;
            c.endReplaceableGroup();
            // The button receives the tagged modifier, the primary variant, disabled elevation,
            // the resource label, the filled love icon and the remembered callback.
            TextFieldContent.DecoratedTextField(aminButtonModifier, primaryVariant, null, elevationLevel2, bounds, loveIcon, null, interactionSource4, c, 265222, 68);
        }
        return Unit.INSTANCE;
    }

    public DoaItemContent(DoaItemViewModel.DoaData doaData, AminClickAction aminClickAction, OptionMenuClickAction optionMenuClickAction, Function1 function13) {
        super(2);
        this.$doa = doaData;
        this.$onAminClick = aminClickAction;
        this.$onOptionMenuClick = optionMenuClickAction;
        this.$onCampaignClick = function13;
    }
}
