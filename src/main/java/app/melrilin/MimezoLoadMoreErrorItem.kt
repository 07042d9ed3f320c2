/*
 * MimezoItem variant holding a next string; it can be built with no arguments thanks to its
 * default.
 */
package app.melrilin

data class MimezoLoadMoreErrorItem(val next: String = ""): MimezoItem
