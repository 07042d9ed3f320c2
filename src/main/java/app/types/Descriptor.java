/*
 * Classifier and declaration container that tests a value with matches() and exposes a label and a
 * key.
 */
package app.types;

public interface Descriptor<T> extends DeclarationContainer, TypeClassifier {
    boolean matches(Object value);
    String getLabel();
    String getKey();
}
