/*
 * Composes the content of a constraint layout: a title from monthText, a paged list over items, a
 * divider, two gradient bands, two accent markers and a row of two buttons. Each of these is tied
 * to one of eight references drawn from the layout scope. Every element's constraint lambda is
 * remembered in its own replaceable group and rebuilt only when a reference it captures changes.
 * The first button calls onDismissRequest, and the second runs SelectCurrentItem over pagerState,
 * items and selectMonth. After all children are emitted, the scope's b value is compared with the
 * value read on entry, and onIncrementClick runs if it moved.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda
import theme.CardDefaults
import ui.theme2.ColorTokens
import ui.theme2.TypographyStyles

class ContentPanelLambda(
    val scopeProvider: androidx.constraintlayout.compose.ConstraintLayoutScope,
    val onIncrementClick: Function0<Unit>,
    val monthText: String,
    val month: Int,
    pagerState: L.O_2,
    val items: List<Any?>,
    val onDismissRequest: Function0<Unit>,
    val currentMonthText: String,
    val selectMonth: Function1<Any?, Unit>,
    val previousMonthText: String
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer, Int, Unit> {
    /**
     * Typed as L.M_2 but holds the L.O_2 given to the constructor. Because it is a val, the casts
     * back to L.O_2 for the pager and for SelectCurrentItem see that same object.
     */
    val pagerState: L.M_2 = pagerState

    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {

        // Skips only when the masked flags equal 2 and the composer is skipping. For example,
        // changed = 2 gives (2 and 0xb) xor 2 = 0, so it may skip. changed = 3 gives 3 xor 2 = 1,
        // so it recomposes.
        if (((changed and 0xb) xor 2) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val scopeProvider = scopeProvider
            // Read before any child is emitted, so the check at the end sees only changes to b
            // made during this pass.
            val previousHelpersHash = scopeProvider.b
            val refs = E8.q_2.e(scopeProvider, composer, 1228616964).`this$0`

            // Eight references are taken from refs in turn: reference2 for the title, reference3
            // for the pager, reference4 for the divider, reference5 and reference6 for the
            // markers, reference7 for the button row, and reference8 and reference9 for the top
            // and bottom gradients.
            val reference2 = refs.b()

            val reference3 = refs.b()

            val reference4 = refs.b()

            val reference5 = refs.b()

            val reference6 = refs.b()

            val reference7 = refs.b()

            val reference8 = refs.b()

            val reference9 = refs.b()

            // Copies TypographyStyles.title with one field replaced by V0.x_2.i.
            val titleStyle = androidx.compose.ui.text.TextStyle.a(TypographyStyles.title, 0L, 0L, V0.x_2.i, null, 0L, 0, 0L, null, null, null, 16777211)
            val modifier = androidx.compose.ui.Modifier
            val titleModifier = androidx.constraintlayout.compose.ConstraintLayoutScope.a(modifier, reference2, TitleConstraints)
            // month serves as the flag word for two calls below. Its bits under 0xe go to the
            // title call, and bits 13 to 15 go to the first button. For example, month = 5 gives 4
            // and 0.
            val changedFlags = month

            S.S4_2.b(
                monthText,
                titleModifier,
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
                titleStyle,
                composer,
                changedFlags and 0xe,
                0,
                65532
            )


            // The same 52 feeds both pageSize and the second argument of contentPadding, so
            // changing it moves both together.
            val pageSpacing = 52f
            val pageSize = L.m_2.b_2(pageSpacing)
            val contentPadding = androidx.compose.foundation.layout.g_2.a(0.0f, pageSpacing, 1)

            val pagerModifier = androidx.compose.foundation.layout.i_2.g(
                androidx.compose.foundation.layout.i_2.c(modifier, 1.0f),
                156f
            )

            // Each constraint lambda is stored in the composition and rebuilt only when a
            // reference it captures changed or the slot still holds the empty marker.
            // Recompositions otherwise reuse the same instance. Every startReplaceableGroup(key) group is closed by
            // endReplaceableGroup() before the lambda is used.
            composer.startReplaceableGroup(1228617720)
            // The non-short-circuit or makes both changed calls run on every pass. This way the
            // composer records both references even when the first one already reports a change.
            val changed1 = composer.changed(reference2) or composer.changed(reference4)
            var pagerConstraints = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            // This is also true on first composition, when the slot still holds Composer.Empty, so
            // a lambda always exists before the cast below.
            if (changed1 || pagerConstraints === empty) {
                pagerConstraints = PagerConstraints(reference2, reference4)
                composer.updateRememberedValue(pagerConstraints)
            }
            composer.endReplaceableGroup()
            // The pager's modifier is tied to reference3, while its constraints read reference2
            // and reference4, the title and divider references.
            val monthPicker = androidx.constraintlayout.compose.ConstraintLayoutScope.a(
                pagerModifier,
                reference3,
                pagerConstraints as Function1<androidx.constraintlayout.compose.ConstrainScope, Unit>
            )

            val items = items
            val pageContent = i0.c_2.b(composer, 1335760277, PagerItemContent(items))

            // pagerState is the same object that SelectCurrentItem later reads for the second
            // button.
            L.u_2.b(
                pagerState as L.O_2,
                monthPicker,
                contentPadding,
                pageSize,
                0,
                0.0f,
                null,
                null,
                false,
                false,
                null,
                null,
                pageContent,
                composer,
                384,
                384,
                4080
            )

            // This single 1f is passed to the divider and to both markers.
            val borderColor = 1f
            val colorSchemeLocal = S.o0_2.a_6

            // The Colors value is read through colorSchemeLocal, and the cast throws
            // ClassCastException if that local holds another type. The same read is repeated below
            // for each use of surface.
            val summaryDividerColor = CardDefaults.color(composer.consume(colorSchemeLocal) as androidx.compose.material.Colors)

            val dividerModifier = androidx.compose.foundation.layout.i_2.c(modifier, 1.0f)

            // The divider is placed under reference4, but its constraints capture reference7, the
            // button row's reference. So only a change to reference7 rebuilds them.
            composer.startReplaceableGroup(1228618341)
            val changed4 = composer.changed(reference7)
            var dividerConstraints = composer.rememberedValue()
            if (changed4 || dividerConstraints === empty) {
                dividerConstraints = DividerConstraints(reference7)
                composer.updateRememberedValue(dividerConstraints)
            }
            composer.endReplaceableGroup()

            S.K0_2.a(
                androidx.constraintlayout.compose.ConstraintLayoutScope.a(dividerModifier, reference4, dividerConstraints as Function1<androidx.constraintlayout.compose.ConstrainScope, Unit>),
                summaryDividerColor,
                borderColor,
                0.0f,
                composer,
                384,
                8
            )

            // gradientColors holds three values in order: one from t0.B_2.h, one from surface with
            // 0.8f, and surface itself.
            val transparentColor = t0.B_2(t0.B_2.h)
            val fadedColor = t0.B_2(t0.B_2.b((composer.consume(colorSchemeLocal) as androidx.compose.material.Colors).surface, 0.8f))
            val surfaceColor = t0.B_2((composer.consume(colorSchemeLocal) as androidx.compose.material.Colors).surface)
            val gradientColors = Vo.t_2.j(*arrayOf(transparentColor, fadedColor, surfaceColor))

            val topGradientBase = androidx.compose.foundation.layout.i_2.c(modifier, 1.0f)
            // Both gradient bands share this direction and the 51 height; the bottom band first
            // passes gradientColors through Vo.D_2.e0.
            val direction = GradientDirection.CW90
            val topGradient = ShadowGradientModifiers.gradientBackground(topGradientBase, gradientColors, direction)
            val gradientHeight = 51f
            val topGradientModifier = androidx.compose.foundation.layout.i_2.g(topGradient, gradientHeight)

            // The top band is placed under reference8 and constrained against reference4, the
            // divider's reference.
            composer.startReplaceableGroup(1228618898)
            val changed8 = composer.changed(reference4)
            var topGradientConstraints = composer.rememberedValue()
            if (changed8 || topGradientConstraints === empty) {
                topGradientConstraints = TopGradientConstraints(reference4)
                composer.updateRememberedValue(topGradientConstraints)
            }
            composer.endReplaceableGroup()

            H.G0_2.a(
                composer,
                androidx.constraintlayout.compose.ConstraintLayoutScope.a(topGradientModifier, reference8, topGradientConstraints as Function1<androidx.constraintlayout.compose.ConstrainScope, Unit>)
            )

            val bottomGradientModifier = androidx.compose.foundation.layout.i_2.g(
                ShadowGradientModifiers.gradientBackground(
                    androidx.compose.foundation.layout.i_2.c(modifier, 1.0f),
                    Vo.D_2.e0(gradientColors),
                    direction
                ),
                gradientHeight
            )

            // The bottom band is placed under reference9 and constrained against reference2, the
            // title's reference.
            composer.startReplaceableGroup(1228619278)
            val changed18 = composer.changed(reference2)
            var bottomGradientConstraints = composer.rememberedValue()
            if (changed18 || bottomGradientConstraints === empty) {
                bottomGradientConstraints = BottomGradientConstraints(reference2)
                composer.updateRememberedValue(bottomGradientConstraints)
            }
            composer.endReplaceableGroup()

            H.G0_2.a(
                composer,
                androidx.constraintlayout.compose.ConstraintLayoutScope.a(bottomGradientModifier, reference9, bottomGradientConstraints as Function1<androidx.constraintlayout.compose.ConstrainScope, Unit>)
            )

            // Both markers share the accent colour, the 116 width and the 1f value.
            val markerColor = ColorTokens.accent
            val markerWidth = 116f

            val firstMarkerModifier = androidx.compose.foundation.layout.i_2.k(modifier, markerWidth)

            // The first marker, under reference5, is constrained against reference2.
            composer.startReplaceableGroup(1228619556)
            val changed26 = composer.changed(reference2)
            var firstMarkerConstraints = composer.rememberedValue()
            if (changed26 || firstMarkerConstraints === empty) {
                firstMarkerConstraints = FirstMarkerConstraints(reference2)
                composer.updateRememberedValue(firstMarkerConstraints)
            }
            composer.endReplaceableGroup()

            S.K0_2.a(
                androidx.constraintlayout.compose.ConstraintLayoutScope.a(firstMarkerModifier, reference5, firstMarkerConstraints as Function1<androidx.constraintlayout.compose.ConstrainScope, Unit>),
                markerColor,
                borderColor,
                0.0f,
                composer,
                384,
                8
            )

            val secondMarkerModifier = androidx.compose.foundation.layout.i_2.k(modifier, markerWidth)

            // The second marker, under reference6, is constrained against reference5. It therefore
            // follows the first marker rather than the title.
            composer.startReplaceableGroup(1228619893)
            val changed31 = composer.changed(reference5)
            var secondMarkerConstraints = composer.rememberedValue()
            if (changed31 || secondMarkerConstraints === empty) {
                secondMarkerConstraints = SecondMarkerConstraints(reference5)
                composer.updateRememberedValue(secondMarkerConstraints)
            }
            composer.endReplaceableGroup()

            S.K0_2.a(
                androidx.constraintlayout.compose.ConstraintLayoutScope.a(secondMarkerModifier, reference6, secondMarkerConstraints as Function1<androidx.constraintlayout.compose.ConstrainScope, Unit>),
                markerColor,
                borderColor,
                0.0f,
                composer,
                384,
                8
            )

            // The button row gets the 1f and 54f sizes, the surface colour and t0.g0_2.a, and is
            // then tied to reference7 with ButtonRowConstraints. The divider's constraints also
            // point at reference7.
            val buttonRowModifier = androidx.constraintlayout.compose.ConstraintLayoutScope.a(
                androidx.compose.foundation.c_2.b(
                    androidx.compose.foundation.layout.i_2.g(androidx.compose.foundation.layout.i_2.c(modifier, 1.0f), 54f),
                    (composer.consume(colorSchemeLocal) as androidx.compose.material.Colors).surface,
                    t0.g0_2.a
                ),
                reference7,
                ButtonRowConstraints
            )

            composer.startReplaceableGroup(693286680)
            val rowMeasurePolicy = H.A0_2.a(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Companion.j, composer)

            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val nodeFactory = I0.e_2.a_2.b_5
            val materializer = G0.y_2.c(buttonRowModifier)

            // The throw is reached only if a0.i_2.a() returns normally.
            if (composer.applier !is androidx.compose.runtime.Applier<*>) {
                a0.i_2.a()
                throw NullPointerException()
            }

            composer.startReusableNode()
            // A node is created only while inserting, as on first composition; later passes reuse
            // the existing node through useNode.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }

            a0.m1_2.a(composer, rowMeasurePolicy, I0.e_2.a_2.f_4)
            a0.m1_2.a(composer, localMap, I0.e_2.a_2.e_4)

            val setCompositeKeyHash = I0.e_2.a_2.i
            // The key hash is passed on only when inserting or when it differs from the remembered
            // value, so an unchanged hash causes no update on later passes.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                B.V_2.b(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }

            B.W_2.e(0, materializer, androidx.compose.runtime.SkippableUpdater(composer), composer, 2058660585)

            val rowScope = H.C0_2.a
            val buttonContentPadding = S.b0_2.a

            // Both buttons get colours from the same surface and accent inputs, but each builds
            // its own in a separate call.
            val firstButtonColors = S.b0_2.a(0, 12, (composer.consume(colorSchemeLocal) as androidx.compose.material.Colors).surface, markerColor, composer)

            val buttonPadding = 16f
            // Both button modifiers are built the same way: 16 padding via g_2.h, then rowScope.a
            // with 1f and true.
            val firstButtonModifier = rowScope.a(
                androidx.compose.foundation.layout.g_2.h(modifier, buttonPadding, 0.0f, 2),
                1.0f,
                true
            )

            // The first label is currentMonthText upper-cased with Locale.ROOT by
            // UpperCaseButtonLabel2.
            val firstButtonLabel = i0.c_2.b(
                composer,
                745690642,
                UpperCaseButtonLabel2(currentMonthText)
            )

            // The first button runs onDismissRequest. Its flags combine bits 13 to 15 of month
            // with 0x30186000, so month = 5 gives exactly 0x30186000.
            S.h0_2.a(
                onDismissRequest,
                firstButtonModifier,
                false,
                null,
                null,
                null,
                null,
                firstButtonColors,
                null,
                firstButtonLabel,
                composer,
                ((changedFlags shr 12) and 0xe) or 0x30186000,
                300
            )

            val secondButtonColors = S.b0_2.a(0, 12, (composer.consume(colorSchemeLocal) as androidx.compose.material.Colors).surface, markerColor, composer)

            val secondButtonModifier = rowScope.a(
                androidx.compose.foundation.layout.g_2.h(modifier, buttonPadding, 0.0f, 2),
                1.0f,
                true
            )

            val selectMonth = selectMonth
            // The second button's action uses the same pagerState and items as the pager, plus
            // selectMonth; its label shows previousMonthText.
            val onSelect = SelectCurrentItem(pagerState as L.O_2, items, selectMonth)

            S.h0_2.a(
                onSelect,
                secondButtonModifier,
                false,
                null,
                null,
                null,
                null,
                secondButtonColors,
                null,
                i0.c_2.b(composer, -2102704901, SelectButtonLabel(previousMonthText)),
                composer,
                806903808,
                300
            )

            // endNode closes the node begun by startReusableNode. The group ends around it must
            // keep this count and order, because Compose requires group starts and ends to nest.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            // Notify when the constraint helpers changed during this pass
            if (scopeProvider.b != previousHelpersHash) {
                // Called at most once per pass, and only after every child above has been emitted.
                onIncrementClick.invoke()
            }
        }
    }
}
