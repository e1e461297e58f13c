package app.melrovik.ui5;

/**
 * Writes its argument into the state; kind 1 is a text field's onValueChange (the argument is the
 * new text).
 */
public final class ValueSetter implements w3.c_2 {
    public final G.a0_2 state;

    public ValueSetter(G.a0_2 state, int kind) {
        this.state = state;
    }

    @Override
    public final Object f(Object value) {
        this.state.setValue((String) value);
        return kotlin.Unit.INSTANCE;
    }
}
