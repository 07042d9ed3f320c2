/*
 * MimezoItem variant with a required next string and data-class value equality.
 */
package app.melrilin

data class MimezoLoadMoreItem(val next: String): MimezoItem
