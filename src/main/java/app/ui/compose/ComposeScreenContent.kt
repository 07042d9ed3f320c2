/*
 * Builds a picker inside a ConstraintLayout scope: a title, a pager of items framed by top and
 * bottom fades and two accent marker lines, a divider, and a row of two buttons. Eight references
 * come from the scope, and each element is placed with a constraint block. A block that captures
 * other references is cached in the composer's slots and rebuilt only when one of those references
 * changes. The left button calls onClickNext. The right button runs a SelectCurrentItem built from
 * the pager state, items and onSelect. After the row is closed, onDismiss runs if the scope's b
 * value has moved away from the value read at the start.
 */
package app.ui.compose

import S.S4_2
import androidx.compose.foundation.layout.g_2
import androidx.compose.foundation.layout.i_2
import kotlin.jvm.internal.Lambda
import theme.AppColors
import theme.AppTypography
import theme.ColorExtensions

/**
 * Picker content: a title, a pager framed by fades and marker lines, and a row of two buttons.
 */
class ComposeScreenContent(
    val state: androidx.constraintlayout.compose.ConstraintLayoutScope,
    val onDismiss: () -> Unit,
    val title: String,
    val flags: Int,
    sheetState: L.O_2,
    val expanded: Boolean,
    val items: List<*>,
    val onClickNext: () -> Unit,
    val label: String,
    val onSelect: (Int) -> Unit,
    val subtitle: String
) : Lambda<Unit>(2), (androidx.compose.runtime.Composer, Int) -> Unit {
    /**
     * Stored under the type L.M_2 although built from an L.O_2. It is cast back to L.O_2 before
     * the pager and the select action use it.
     */
    val sheetState: L.M_2 = sheetState

    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Skips only when the changed bits masked by 0xB equal 2 and composer.skipping holds; anything else
        // recomposes the whole picker.
        if ((changed and 0xB) xor 2 == 0 && composer.skipping) {
            // Skipping keeps the earlier output, and none of the remembered constraint blocks
            // below are read or replaced.
            composer.skipToGroupEnd()
        } else {
            val scope = state
            // Read before anything is composed, so it can be compared with scope.b once the row is
            // finished.
            val initialId = scope.b
            // The eight refs.b() calls are identical and each yields a distinct reference, so
            // their order decides which name gets which reference. Reordering them swaps the
            // constraints between elements.
            val refs = E8.q_2.e(scope, composer, -1622654027).`this$0`
            val titleRef = refs.b()
            val pagerRef = refs.b()
            val dividerRef = refs.b()
            val upperLineRef = refs.b()
            val lowerLineRef = refs.b()
            val buttonsRef = refs.b()
            val topFadeRef = refs.b()
            val bottomFadeRef = refs.b()
            val titleStyle = androidx.compose.ui.text.TextStyle.a(AppTypography.heading, 0L, 0L, V0.x_2.i, null, 0L, 0, 0L, null, null, null, 16777211)
            val modifier = androidx.compose.ui.Modifier
            // TitleConstraints captures no other reference, so a shared singleton is used instead
            // of a remembered block.
            val titleModifier = androidx.constraintlayout.compose.ConstraintLayoutScope.a(modifier, titleRef, TitleConstraints.INSTANCE)
            val changedFlags = flags
            val titleText = title

            val baseScope: l1.i_2 = scope

            // Only the bits of flags under mask 0xE are passed on with the title text.
            S4_2.b(titleText, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, changedFlags and 0xE, 0, 65532)
            val itemHeight = 52f
            val pageSize = L.m_2.b_2(itemHeight)
            val contentPadding = g_2.a(0f, itemHeight, 1)
            // The 156 passed for the pager is exactly three times itemHeight: 3 × 52 = 156.
            val pagerSize = i_2.g(i_2.c(modifier, 1f), 156f)
            // Each constraint block is rebuilt only when a reference it captures changed, or when
            // the slot still holds the empty marker. Otherwise the cached instance is reused.
            // Every startReplaceableGroup(...) here must be matched by the endReplaceableGroup() after it.
            composer.startReplaceableGroup(-1622653270)
            // The non-short-circuit or makes composer.changed run for both references. Each call
            // keeps its own slot in step, even when the first one already reports a change.
            val pagerRefsChanged = composer.changed(titleRef) or composer.changed(dividerRef)
            var pagerConstraints = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            // On first composition the slot holds Composer.Empty, so a block is always created
            // then. Later it is replaced only if titleRef or dividerRef changed.
            if (pagerRefsChanged || pagerConstraints == empty) {
                pagerConstraints = PagerConstraints(titleRef, dividerRef)
                composer.updateRememberedValue(pagerConstraints)
            }
            // Unchecked cast. The remembered value is used as a one-argument constraint block.
            val pagerBlock = pagerConstraints as (Any?) -> Unit
            composer.endReplaceableGroup()

            val pagerModifier = androidx.constraintlayout.compose.ConstraintLayoutScope.a(pagerSize, pagerRef, pagerBlock)
            val isExpanded = expanded
            val pickerItems = items

            val pageContent = i0.c_2.b(composer, -1494399588, PickerPage(isExpanded, pickerItems))

            val pagerState = sheetState

            L.u_2.b(pagerState as L.O_2, pagerModifier, contentPadding, pageSize, 0, 0f, null, null, false, false, null, null, pageContent, composer, 0x180, 0x180, 4080)
            val dividerThickness = 1f
            val localColors = S.o0_2.a_6
            // The color comes from the Colors read through localColors, so the divider follows
            // whatever Colors that local provides at this point.
            val dividerColor = ColorExtensions.dividerColor(composer.consume(localColors) as androidx.compose.material.Colors)
            val dividerSize = i_2.c(modifier, 1f)
            composer.startReplaceableGroup(-1622652437)
            // The divider's block depends only on buttonsRef, so only a change in buttonsRef
            // rebuilds it.
            val dividerRefsChanged = composer.changed(buttonsRef)
            var dividerConstraints = composer.rememberedValue()
            if (dividerRefsChanged || dividerConstraints == empty) {
                dividerConstraints = DividerConstraints(buttonsRef)
                composer.updateRememberedValue(dividerConstraints)
            }
            val dividerBlock = dividerConstraints as (Any?) -> Unit
            composer.endReplaceableGroup()
            S.K0_2.a(
                androidx.constraintlayout.compose.ConstraintLayoutScope.a(
                    dividerSize,
                    dividerRef,
                    dividerBlock
                ), dividerColor, dividerThickness, 0f, composer, 0x180, 8
            )
            val transparent = t0.B_2.h
            val transparentColor = t0.B_2(transparent)
            val fadedSurface = t0.B_2.b((composer.consume(localColors) as androidx.compose.material.Colors).surface, 0.8f)
            val fadedSurfaceColor = t0.B_2(fadedSurface)
            val surface = (composer.consume(localColors) as androidx.compose.material.Colors).surface
            // The color list is transparent, then surface passed through t0.B_2.b with 0.8, then
            // plain surface, in that order.
            val fadeColors = Vo.t_2.j(*arrayOf(transparentColor, fadedSurfaceColor, t0.B_2(surface)))
            val fullWidth = i_2.c(modifier, 1f)
            val direction = GradientDirection.CW90
            val topFadeBackground = Gradients.gradientBackground(fullWidth, fadeColors, direction)
            // fadeHeight is one less than itemHeight: 52 − 1 = 51.
            val fadeHeight = 51f
            val topFadeModifier = i_2.g(topFadeBackground, fadeHeight)
            composer.startReplaceableGroup(-1622651939)
            // The top fade is constrained against dividerRef alone.
            val topFadeRefsChanged = composer.changed(dividerRef)
            var topFadeConstraints = composer.rememberedValue()
            if (topFadeRefsChanged || topFadeConstraints == empty) {
                topFadeConstraints = TopFadeConstraints(dividerRef)
                composer.updateRememberedValue(topFadeConstraints)
            }
            val topFadeBlock = topFadeConstraints as (Any?) -> Unit
            composer.endReplaceableGroup()
            H.G0_2.a(
                composer,
                androidx.constraintlayout.compose.ConstraintLayoutScope.a(topFadeModifier, topFadeRef, topFadeBlock)
            )
            // Uses the same size and direction as the top fade, but the color list goes through
            // Vo.D_2.e0 first. Its block captures titleRef.
            val bottomFadeModifier = i_2.g(Gradients.gradientBackground(i_2.c(modifier, 1f), Vo.D_2.e0(fadeColors), direction), fadeHeight)
            composer.startReplaceableGroup(-1622651618)
            val bottomFadeRefsChanged = composer.changed(titleRef)
            var bottomFadeConstraints = composer.rememberedValue()
            if (bottomFadeRefsChanged || bottomFadeConstraints == empty) {
                bottomFadeConstraints = BottomFadeConstraints(titleRef)
                composer.updateRememberedValue(bottomFadeConstraints)
            }
            val bottomFadeBlock = bottomFadeConstraints as (Any?) -> Unit
            composer.endReplaceableGroup()
            H.G0_2.a(
                composer,
                androidx.constraintlayout.compose.ConstraintLayoutScope.a(bottomFadeModifier, bottomFadeRef, bottomFadeBlock)
            )
            // Both marker lines share this accent color, the width of 116 and the divider's
            // thickness. Only their constraint blocks differ.
            val lineColor = AppColors.accent
            val lineWidth = 116f
            val upperLineSize = i_2.k(modifier, lineWidth)
            composer.startReplaceableGroup(-1622651340)
            val upperLineRefsChanged = composer.changed(titleRef)
            var upperLineConstraints = composer.rememberedValue()
            if (upperLineRefsChanged || upperLineConstraints == empty) {
                upperLineConstraints = UpperLineConstraints(titleRef)
                composer.updateRememberedValue(upperLineConstraints)
            }
            val upperLineBlock = upperLineConstraints as (Any?) -> Unit
            composer.endReplaceableGroup()
            S.K0_2.a(
                androidx.constraintlayout.compose.ConstraintLayoutScope.a(upperLineSize, upperLineRef, upperLineBlock),
                lineColor, dividerThickness, 0f, composer, 0x180, 8
            )
            val lowerLineSize = i_2.k(modifier, lineWidth)
            composer.startReplaceableGroup(-1622651003)
            // The lower line is constrained against upperLineRef, not titleRef, so it is
            // positioned from the upper line.
            val lowerLineRefsChanged = composer.changed(upperLineRef)
            var lowerLineConstraints = composer.rememberedValue()
            if (lowerLineRefsChanged || lowerLineConstraints == empty) {
                lowerLineConstraints = LowerLineConstraints(upperLineRef)
                composer.updateRememberedValue(lowerLineConstraints)
            }
            val lowerLineBlock = lowerLineConstraints as (Any?) -> Unit
            composer.endReplaceableGroup()
            S.K0_2.a(
                androidx.constraintlayout.compose.ConstraintLayoutScope.a(lowerLineSize, lowerLineRef, lowerLineBlock),
                lineColor, dividerThickness, 0f, composer, 0x180, 8
            )
            // Sized with the same calls as the pager but with 54, and given the surface color.
            // ButtonRowConstraints captures no reference, so it needs no remembered block.
            val buttonsModifier = androidx.constraintlayout.compose.ConstraintLayoutScope.a(
                androidx.compose.foundation.c_2.b(
                    i_2.g(i_2.c(modifier, 1f), 54f),
                    (composer.consume(localColors) as androidx.compose.material.Colors).surface,
                    t0.g0_2.a
                ), buttonsRef, ButtonRowConstraints.INSTANCE
            )
            // Row holding the two buttons
            composer.startReplaceableGroup(693286680)
            // rowPolicy comes from Arrangement.Start and an alignment, and is written into the
            // row's node by the first a0.m1_2.a call below.
            val rowPolicy = H.A0_2.a(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Companion.j, composer)
            composer.startReplaceableGroup(-1323940314)
            // The compound key and the current composition locals are read before the node is
            // entered. They are written into it afterwards.
            val compositeKey = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val nodeFactory = I0.e_2.a_2.b_5
            val rowContent = G0.y_2.c(buttonsModifier)
            // If the applier check fails, a0.i_2.a() runs and a NullPointerException is thrown
            // before any node work starts.
            if (!((composer.applier is androidx.compose.runtime.Applier<*>))) {
                a0.i_2.a()
                throw NullPointerException()
            }
            else {
                // A node is created only while inserting. On recomposition the existing node is
                // reused through useNode.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                }

                else {
                    composer.useNode()
                }

                // These writes come after the node is entered and before any child content, so the
                // node has its policy and locals before the buttons are composed.
                a0.m1_2.a(composer, rowPolicy, I0.e_2.a_2.f_4)

                a0.m1_2.a(composer, localMap, I0.e_2.a_2.e_4)
                val setCompositeKey = I0.e_2.a_2.i
                // The composite key is rewritten on composer.inserting or when the stored slot no longer equals
                // it.
                if (composer.inserting || !(composer.rememberedValue() == compositeKey)) {
                    B.V_2.b(compositeKey, composer, compositeKey, setCompositeKey)
                }
                // rowContent is applied through a SkippableUpdater before the buttons are emitted.
                B.W_2.e(
                    0, rowContent,
                    androidx.compose.runtime.SkippableUpdater(
                        composer
                    ), composer, 2058660585
                )
                val rowScope = H.C0_2.a
                val buttonPadding = S.b0_2.a
                // Both buttons get colors from identical calls: surface with lineColor.
                val leftButtonColors = S.b0_2.a(0, 12, (composer.consume(localColors) as androidx.compose.material.Colors).surface, lineColor, composer)
                val buttonSpacing = 16f
                // Both buttons get the same padding of 16 and the same rowScope.a(…, 1f, true)
                // arguments, so they are laid out alike.
                val leftButtonModifier = rowScope.a(
                    g_2.h(modifier, buttonSpacing, 0f, 2), 1f,
                    true
                )
                val leftLabel = label

                // This call's flags mix (flags shr 18 and 14) into a constant. For example, flags
                // 0x80000 gives 2 and 14 = 2, while 0x40000 gives 1 and 14 = 0.
                S.h0_2.a(
                    onClickNext, leftButtonModifier, false, null, null, null, null, leftButtonColors, null, i0.c_2.b(
                        composer, -1665318465, LeftButtonLabel(
                            0, leftLabel
                        )
                    ), composer, (changedFlags shr 18 and 14) or 0x30186000, 300
                )
                val rightButtonColors = S.b0_2.a(0, 12, (composer.consume(localColors) as androidx.compose.material.Colors).surface, lineColor, composer)
                val rightButtonModifier = rowScope.a(
                    g_2.h(modifier, buttonSpacing, 0f, 2), 1f,
                    true
                )
                val selectCallback = onSelect
                val currentPagerState = pagerState as L.O_2
                // The click does not call onSelect directly. SelectCurrentItem holds the cast
                // pager state, the items and onSelect, and runs when the button is clicked.
                val selectItem = SelectCurrentItem(currentPagerState, pickerItems, selectCallback)
                val rightLabel = subtitle

                // Unlike the left button, no bits from flags are mixed into this call's flags.
                S.h0_2.a(
                    selectItem, rightButtonModifier, false, null, null, null, null, rightButtonColors, null, i0.c_2.b(
                        composer, 1669859574, RightButtonLabel(
                            0, rightLabel
                        )
                    ), composer, 0x30186000, 300
                )
                // These end calls close the node and the surrounding groups. Their order must
                // match the starts made for the row, or the composer's group structure breaks.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                // If composing this content changed scope.b from the value read at the start,
                // onDismiss is called.
                if (baseScope.b != initialId) {
                    onDismiss()
                }
            }
        }
    }
}
