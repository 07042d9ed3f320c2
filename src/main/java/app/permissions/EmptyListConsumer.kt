/*
 * Supplies a shared lambda that accepts any list and ignores it.
 */
package app.permissions

val EmptyListConsumer: (List<*>) -> Unit = {}
