/*
 * One object holds every spacing value as a fixed Dp, with many names for each value so that each
 * screen can keep its own; the values are 1, 2, 4, 8, 12, 16, 24, 32 and 40 dp. Names with the
 * same value are independent fields, so moving a whole step means changing every alias that
 * carries it.
 */
package ui.theme2

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing of the donation screens, in dp: the names that the screens use, on a 4 dp grid.
 */
object DonationSpacing {
    val dividerHeight: Dp = 1.dp
    val dividerThickness: Dp = 1.dp
    val xxSmall: Dp = 2.dp
    val tiny: Dp = 2.dp
    val xSmall: Dp = 4.dp
    val extraSmall: Dp = 4.dp
    val xsm: Dp = 4.dp
    val x1: Dp = 4.dp
    val textGap: Dp = 4.dp
    val textSpacing: Dp = 4.dp
    val titleGap: Dp = 4.dp
    val lineSpacing: Dp = 4.dp
    val badgeGap: Dp = 4.dp
    val badgePadding: Dp = 4.dp
    val chipVertical: Dp = 4.dp
    val small: Dp = 8.dp
    @get:JvmName("getSmallUpper")
    val Small: Dp = 8.dp
    val sm: Dp = 8.dp
    val x2: Dp = 8.dp
    val smallSpacing: Dp = 8.dp
    val spacingSmall: Dp = 8.dp
    val smallPadding: Dp = 8.dp
    val compactPadding: Dp = 8.dp
    val itemGap: Dp = 8.dp
    /**
     * Same clash as Small: Java sees getItemGapUpper.
     */
    @get:JvmName("getItemGapUpper")
    val ItemGap: Dp = 8.dp
    val iconGap: Dp = 8.dp
    val iconSpacing: Dp = 8.dp
    val iconPadding: Dp = 8.dp
    val rowSpacing: Dp = 8.dp
    val cardGap: Dp = 8.dp
    val chipSpacing: Dp = 8.dp
    val avatarSpacing: Dp = 8.dp
    val verticalGap: Dp = 8.dp
    val contentGap: Dp = 8.dp
    val edgeGap: Dp = 8.dp
    val bottomGap: Dp = 8.dp
    val listItemSpacing: Dp = 8.dp
    val itemSpacing: Dp = 8.dp
    val rowVerticalPadding: Dp = 8.dp
    val itemVerticalPadding: Dp = 8.dp
    val verticalPadding: Dp = 8.dp
    val vertical: Dp = 8.dp
    val paddingVertical: Dp = 8.dp
    val verticalSpacing: Dp = 8.dp
    val buttonVerticalPadding: Dp = 8.dp
    val barVerticalPadding: Dp = 8.dp
    val dividerSpacing: Dp = 8.dp
    /**
     * Corner radii share the 8 dp step with the gaps, so changing cornerRadius won't move
     * cardCorner.
     */
    val cardCorner: Dp = 8.dp
    val cornerRadius: Dp = 8.dp
    val LabelEnd: Dp = 8.dp
    /**
     * 12 dp, the step between 8 and 16.
     */
    val regular: Dp = 12.dp
    val x3: Dp = 12.dp
    val fieldSpacing: Dp = 12.dp
    val contentSpacing: Dp = 12.dp
    val rowPadding: Dp = 12.dp
    val cardPaddingVertical: Dp = 12.dp
    val chipHorizontal: Dp = 12.dp
    val contentVertical: Dp = 12.dp
    val medium: Dp = 16.dp
    /**
     * Java sees this getter as getMediumUpper.
     */
    @get:JvmName("getMediumUpper")
    val Medium: Dp = 16.dp
    val md: Dp = 16.dp
    val base: Dp = 16.dp
    val standard: Dp = 16.dp
    val Edge: Dp = 16.dp
    val contentPadding: Dp = 16.dp
    /**
     * Clashes with contentPadding, so Java sees getContentPaddingUpper.
     */
    @get:JvmName("getContentPaddingUpper")
    val ContentPadding: Dp = 16.dp
    val screenPadding: Dp = 16.dp
    val horizontalPadding: Dp = 16.dp
    val horizontal: Dp = 16.dp
    val paddingHorizontal: Dp = 16.dp
    val sectionPadding: Dp = 16.dp
    val containerPadding: Dp = 16.dp
    val defaultPadding: Dp = 16.dp
    val defaultSpacing: Dp = 16.dp
    val spacing: Dp = 16.dp
    val spacingMedium: Dp = 16.dp
    val padding: Dp = 16.dp
    val cardPadding: Dp = 16.dp
    val cardPaddingHorizontal: Dp = 16.dp
    val itemHorizontalPadding: Dp = 16.dp
    val contentHorizontal: Dp = 16.dp
    val sideMargin: Dp = 16.dp
    val start: Dp = 16.dp
    val widgetPadding: Dp = 16.dp
    val panelPadding: Dp = 16.dp
    val buttonHorizontalPadding: Dp = 16.dp
    val buttonPaddingHorizontal: Dp = 16.dp
    val innerPadding: Dp = 16.dp
    val snackbarPadding: Dp = 16.dp
    val loadingPadding: Dp = 16.dp
    val headerSpacing: Dp = 16.dp
    val titlePadding: Dp = 16.dp
    val imageStartPadding: Dp = 16.dp
    val imageBottomPadding: Dp = 16.dp
    val topMargin: Dp = 16.dp
    val topPadding: Dp = 16.dp
    val bottomPadding: Dp = 16.dp
    val contentBottom: Dp = 16.dp
    val emailFieldTopPadding: Dp = 16.dp
    val phoneFieldTopPadding: Dp = 16.dp
    val large: Dp = 24.dp
    /**
     * Java sees getLargeUpper.
     */
    @get:JvmName("getLargeUpper")
    val Large: Dp = 24.dp
    val spacingLarge: Dp = 24.dp
    val paddingLarge: Dp = 24.dp
    val sectionSpacing: Dp = 24.dp
    val sectionGap: Dp = 24.dp
    val sectionTop: Dp = 24.dp
    val sectionTopPadding: Dp = 24.dp
    val sectionTopGap: Dp = 24.dp
    val section: Dp = 24.dp
    val SectionVerticalPadding: Dp = 24.dp
    val paymentSectionSpacing: Dp = 24.dp
    val topSpacing: Dp = 24.dp
    val ActionBottom: Dp = 24.dp
    /**
     * 32 and 40 dp are the only values above 24; avatarSize shares 40 dp with the paddings, so
     * changing one of them leaves the others as they are.
     */
    val extraLarge: Dp = 32.dp
    val xxLarge: Dp = 40.dp
    val xxLargePadding: Dp = 40.dp
    val avatarSize: Dp = 40.dp
}
