/*
 * Composable body for a reported doa: a label from the user-reported string resource, set in
 * bodySmall with the scheme's text color, followed by a text-style button for seeing the reported
 * item. The button's callback is a DoaClickAction that binds the stored handler to $doa. It is
 * kept in the composer's remembered slot and rebuilt when either of them changes. Both elements
 * carry test tags.
 */
package app.home.ui;

import app.compose.lambdas.ColorScheme;
import app.compose.lambdas.LocalColorScheme;
import app.compose.lambdas.TextComposable;
import app.doa.DoaItemViewModel;
import app.ui.theme.ButtonVariant;
import app.ui.theme.FontSize;
import app.ui.theme.TextFieldContent;
import ui.theme2.ThemeColors;
import ui.theme2.TypographyStyles;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import platform.TestTagModifier;
import resources.StringResources;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

public final class ReportedSectionContent extends Lambda implements Function2 {
    public final DoaItemViewModel.DoaData $doa;
    /**
     * Handler that receives the item on a button click; it is cast to ItemActionMapper, and the
     * constructor's typed parameter is what keeps that cast valid.
     */
    public final Function1<DoaItemViewModel.DoaData, Unit> $onDoaClick;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer c = (Composer) obj;
        // Skips the whole body when the masked changed flags equal 2 and the composer allows
        // skipping.
        if ((((Number) obj2).intValue() & 0xb) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            String bounds = StringResources.stringResource(com.alvitec.android.home.R.string.mimezo_section_user_reported_label, c);
            TextStyle reportedBy = TextStyle.copy(TypographyStyles.bodySmall, ThemeColors.text((ColorScheme) c.consume(LocalColorScheme.local)), 0L, null, null, 0L, 0, 0L, null, null,
                    null, 16777214);
            androidx.compose.ui.Modifier.Companion e = androidx.compose.ui.Modifier.Companion;
            TextComposable.text(bounds, TestTagModifier.testTag(androidx.compose.ui.layout.a_2.b(e, "doaReportedByUser"), "doaReportedByUser"), 0L,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, reportedBy, c, 48, 0, 65532);
            String bounds2 = StringResources.stringResource(com.alvitec.android.home.R.string.mimezo_section_see_reported_btn, c);
            androidx.compose.ui.Modifier e2 = TestTagModifier.testTag(androidx.compose.ui.layout.a_2.b(e, "seeReportedDoaBtn"),
                    "seeReportedDoaBtn");
            // The button uses a text variant with the small font, unlike the primary-variant amin
            // button in DoaItemContent.
            ButtonVariant.TextVariant textVariant = new ButtonVariant.TextVariant(null, FontSize.SmallFontSize.INSTANCE, 5);
            c.startReplaceableGroup(-506183126);
            Function1<DoaItemViewModel.DoaData, Unit> onDoaClick = this.$onDoaClick;
            boolean changed = c.changed(onDoaClick);
            DoaItemViewModel.DoaData doa = this.$doa;
            // Recreate the click callback only when the callback or the item changes
            boolean changed2 = changed | c.changed(doa);
            Object remembered = c.rememberedValue();
            // The empty marker means first composition, so the callback is built even when nothing
            // changed.
            if (changed2 || remembered == Composer.Companion.getEmpty()) {
                remembered = new DoaClickAction((ItemActionMapper) onDoaClick, doa);
                c.updateRememberedValue(remembered);
            }
            Function0 interactionSource4 = (Function0) remembered;
            c.endReplaceableGroup();
            // Null is passed where the amin button passes its icon, and the remembered
            // DoaClickAction is the click callback.
            TextFieldContent.DecoratedTextField(e2, textVariant, null, null, bounds2, null, null, interactionSource4, c, 6, 108);
        }
        return Unit.INSTANCE;
    }

    public ReportedSectionContent(ItemActionMapper itemActionMapper, DoaItemViewModel.DoaData doaData) {
        super(2);
        this.$onDoaClick = itemActionMapper;
        this.$doa = doaData;
    }
}
