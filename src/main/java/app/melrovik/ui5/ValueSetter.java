/*
 * Each invoke casts its argument to String before writing it. A non-String argument throws
 * ClassCastException and the state keeps its old value.
 */
package app.melrovik.ui5;

import androidx.compose.runtime.MutableState;

/**
 * Writes its argument into the state; kind 1 is a text field's onValueChange (the argument is the
 * new text).
 */
public final class ValueSetter implements kotlin.jvm.functions.Function1 {
    public final MutableState state;

    public ValueSetter(MutableState state, int kind) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue((String) value);
        return kotlin.Unit.INSTANCE;
    }
}
