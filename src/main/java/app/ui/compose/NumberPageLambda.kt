/*
 * Page lambda for a picker: it reads the page argument as an index into numbers and draws that
 * entry as text with pickerItem restyled through TextStyle.a.
 */
package app.ui.compose

import ui.theme2.TypographyStyles

class NumberPageLambda(
    @JvmField val numbers: List<Int>,
) : kotlin.jvm.internal.Lambda<Any?>(4), hp.o_2 {
    override fun f(scope: Any?, page: Any?, composer: Any?, changed: Any?): Any? {
        // page must be a Number, and an index outside numbers throws from the list lookup.
        val index = (page as Number).toInt()
        val composerRef = composer as androidx.compose.runtime.Composer
        // The value is shown as plain digits, for example 7 becomes "7", with no resource
        // formatting and no startReplaceableGroup()/endReplaceableGroup() group.
        val text = numbers[index].toString()
        val style = androidx.compose.ui.text.TextStyle.a(TypographyStyles.pickerItem, 0L, 0L, null, null, 0L, 3, 0L, null, null, null, 16744447)
        S.S4_2.b(
            text, androidx.compose.foundation.layout.i_2.s(androidx.compose.foundation.layout.i_2.c), 0L, 0L, null,
            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerRef, 48, 0, 65532
        )
        // The four-argument f returns Any?, so Unit is returned explicitly.
        return Unit
    }
}
