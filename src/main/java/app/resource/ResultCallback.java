/*
 * A callback interface with a single method that receives a boolean result, so a lambda can
 * implement it.
 */
package app.resource;

public interface ResultCallback {
    void onResult(boolean result);
}
