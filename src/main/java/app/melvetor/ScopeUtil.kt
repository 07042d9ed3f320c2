/*
 * Adds an extension that is true exactly when the receiver's c() returns null.
 */
package app.melvetor

import yp.P_2

fun P_2.hasNoParent(): Boolean = c() == null
