/*
 * Mutable state holding a long, where the boxed getValue/setValue calls route through the
 * primitive getLongValue/setLongValue that implementers must supply.
 */
package androidx.compose.runtime;

@Stable
public interface MutableLongState extends LongState, MutableState<Long> {
    default void setValue(long v) {
        setLongValue(v);
    }

    @Override
    long getLongValue();

    @Override
    default void setValue(Long l) {
        // Unboxing throws NullPointerException when l is null.
        setValue(l.longValue());
    }

    @Override
    default Long getValue() {
        return getLongValue();
    }

    void setLongValue(long v);

    final class DefaultImpls {
    }
}
