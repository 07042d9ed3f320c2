/*
 * MimezoItem variant holding only a title, with data-class value equality.
 */
package app.melrilin

data class SeeMoreMimezoItem(val title: String): MimezoItem
