/*
 * Mutable state holding a double, where the boxed getValue/setValue calls route through the
 * primitive getDoubleValue/setDoubleValue that implementers must supply.
 */
package androidx.compose.runtime;

@Stable
public interface MutableDoubleState extends DoubleState, MutableState<Double> {
    default void setValue(double v) {
        setDoubleValue(v);
    }

    @Override
    double getDoubleValue();

    @Override
    default void setValue(Double d) {
        // Unboxing throws NullPointerException when d is null.
        setValue(d.doubleValue());
    }

    @Override
    default Double getValue() {
        return getDoubleValue();
    }

    void setDoubleValue(double v);

    final class DefaultImpls {
    }
}
