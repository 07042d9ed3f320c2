package app.util

import app.format.HtmlUtils

/** The number that the text holds, or 0 when it holds none. */
fun String?.toLongOrZero(): Long = HtmlUtils.toLongOrZero(this)
