package com.alvitec.android.help.main

import androidx.compose.ui.graphics.Color

/**
 * Raw palette colours that the help screen uses directly.
 */
object PrimitiveColorToken {
    val gray50: Color = Color(0xFFFAFAFA)
}
