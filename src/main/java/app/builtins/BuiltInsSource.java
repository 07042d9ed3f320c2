/*
 * Marker interface that extends yp.G_2 and adds no members.
 */
package app.builtins;

import yp.G_2;

public interface BuiltInsSource extends G_2 {
}
