/*
 * Holds the Android resource id for coil_request_manager in a static, non-final int field.
 */
package coil.base;

public final class R$id {
    public static int coil_request_manager=0x7f0a01a3;



}
