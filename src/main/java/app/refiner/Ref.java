/*
 * An empty generic class, used here only as the value type Ref<Object> of TypeRefinerProvider's
 * capability key.
 */
package app.refiner;

public final class Ref<T> {

}
