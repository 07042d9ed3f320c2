/*
 * An abstract ConstantValue subtype that passes its value unchanged to the superclass constructor.
 */
package core.types;

public abstract class BaseValueWrapper extends ConstantValue {

    public BaseValueWrapper(Object value) {
        super(value);
    }

}
