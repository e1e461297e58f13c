/*
 * Supplies composable content for several slots that all bind to one MutableState. invoke takes a
 * composer as its first argument and an Int as its second. Each branch first checks whether it may
 * skip, then fetches or creates a callback bound to the state and passes it to a widget call along
 * with a label from SlotLambdas. Slot 0 shows the state's String with a ValueSetter as its
 * handler, and the other slots show a button whose click handler is a RouteSetter.
 */
package app.melrovik.ui5;

import androidx.compose.runtime.MutableState;

// Composable slots bound to one mutable state: a text field (slot 0) and text buttons (other slots)
public final class WhipScreenSlots implements kotlin.jvm.functions.Function2 {

    /**
     * 0 selects the text field; any other value selects a button, and 1, 2, 3 and all other values
     * each pick a different label and RouteSetter argument.
     */
    public final int slot;
    public final MutableState state;

    public WhipScreenSlots(MutableState state, int slot) {
        this.slot = slot;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Every branch returns Unit and none falls through, so exactly one slot is composed per
        // call.
        switch (slot) {

            case 0: { // text field showing the state's text
                G.o_2 composer = (G.o_2) o;
                // When the low two bits of o2 equal 2 and composer.C() is true, the slot only
                // calls composer.P() and returns, drawing nothing.
                if ((((Number) o2).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                    return kotlin.Unit.INSTANCE;
                }
                MutableState state = this.state;
                // The state must hold a String here, or this cast throws ClassCastException.
                String selected = (String) state.getValue();

                composer.U(5004770);
                // A new ValueSetter is built only when composer.L() yields the G.k_2.a marker, and
                // it is then handed to composer.d0; otherwise the object that L() returns is
                // reused as the change handler.
                Object v = composer.L();
                G.U_2 empty = G.k_2.a;
                if (v == empty) {
                    v = new ValueSetter(state, 1);
                    composer.d0(v);
                }
                kotlin.jvm.functions.Function1 labelFn = (kotlin.jvm.functions.Function1) v;
                composer.q(false);

                D.i0_2.a(selected, labelFn, null, false, null, SlotLambdas.inputLabel, null, null, null, 0, 0, null, null, composer, 12582960);
                return kotlin.Unit.INSTANCE;
            }

            case 1: { // text button
                G.o_2 composer = (G.o_2) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                    return kotlin.Unit.INSTANCE;
                }
                MutableState state = this.state;

                composer.U(5004770);
                // This is the same fetch-or-create step as in slot 0, but the object is cast to
                // Function0 and used as the click handler.
                Object v = composer.L();
                G.U_2 empty = G.k_2.a;
                if (v == empty) {
                    // The button slots differ only in this RouteSetter argument (14 to 17) and in
                    // the SlotLambdas label passed below.
                    v = new RouteSetter(state, 14);
                    composer.d0(v);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) v;
                composer.q(false);

                D.q0_2.g(onClick, null, false, null, null, null,
                        SlotLambdas.confirmButtonText, composer, 805306374, 510);
                return kotlin.Unit.INSTANCE;
            }

            case 2: { // text button
                G.o_2 composer = (G.o_2) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                    return kotlin.Unit.INSTANCE;
                }
                MutableState state = this.state;

                composer.U(5004770);
                Object v = composer.L();
                G.U_2 empty = G.k_2.a;
                if (v == empty) {
                    v = new RouteSetter(state, 15);
                    composer.d0(v);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) v;
                composer.q(false);

                D.q0_2.g(onClick, null, false, null, null, null,
                        SlotLambdas.dismissButtonText, composer, 805306374, 510);
                return kotlin.Unit.INSTANCE;
            }

            case 3: { // text button
                G.o_2 composer = (G.o_2) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                    return kotlin.Unit.INSTANCE;
                }
                MutableState state = this.state;

                composer.U(5004770);
                Object v = composer.L();
                G.U_2 empty = G.k_2.a;
                if (v == empty) {
                    v = new RouteSetter(state, 16);
                    composer.d0(v);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) v;
                composer.q(false);

                D.q0_2.g(onClick, null, false, null, null, null,
                        SlotLambdas.altConfirmButtonText, composer, 805306374, 510);
                return kotlin.Unit.INSTANCE;
            }

            default: { // text button
                G.o_2 composer = (G.o_2) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                    return kotlin.Unit.INSTANCE;
                }
                MutableState state = this.state;

                composer.U(5004770);
                Object v = composer.L();
                G.U_2 empty = G.k_2.a;
                if (v == empty) {
                    // The default branch covers every slot value other than 0 to 3, so negative or
                    // large values also show the altDismissButtonText button.
                    v = new RouteSetter(state, 17);
                    composer.d0(v);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) v;
                composer.q(false);

                D.q0_2.g(onClick, null, false, null, null, null,
                        SlotLambdas.altDismissButtonText, composer, 805306374, 510);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
