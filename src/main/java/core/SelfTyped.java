/*
 * Empty interface whose type parameter must itself implement SelfTyped, as in class A implements
 * SelfTyped<A>.
 */
package core;

public interface SelfTyped<T extends SelfTyped<T>> {
}
