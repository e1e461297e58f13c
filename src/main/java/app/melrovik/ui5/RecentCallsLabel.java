/*
 * Emits a single text element through h1_2.b for one of four variants, chosen by the variant
 * field. Variants 0 and 1 format R.string.pairing_pair_title and R.string.pairing_unpair_title
 * with the pairing's deviceName. Variant 2 formats R.string.pairing_server with the pairing's
 * server, and any other variant passes value through unchanged as the text. Every branch first
 * checks the changed flags and may call composer.P() instead, and every branch returns Unit.
 */
package app.melrovik.ui5;

import D.h1_2;

import app.melrovik.R;
import app.pairing.Pairing;

/**
 * value must be a Pairing when variant is 0, 1 or 2 and a String for any other variant; a mismatch
 * fails with ClassCastException at the cast inside invoke.
 */
public final class RecentCallsLabel implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final Object value;

    public RecentCallsLabel(int variant, Object value) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    G.o_2 composer = (G.o_2) composerArg;
                    // When the low two bits of the changed flags equal 2 and composer.C() returns
                    // true, only composer.P() runs; for example changed 6 (binary 110) has low
                    // bits 10 and qualifies, while changed 7 does not.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        h1_2.b(X3.d_2.W(R.string.pairing_pair_title, new Object[]{((Pairing) value).deviceName}, composer), null, 0L, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    G.o_2 composer = (G.o_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        h1_2.b(X3.d_2.W(R.string.pairing_unpair_title, new Object[]{((Pairing) value).deviceName}, composer), null, 0L, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    G.o_2 composer = (G.o_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        h1_2.b(X3.d_2.W(R.string.pairing_server, new Object[]{((Pairing) value).server}, composer), null, 0L, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    G.o_2 composer = (G.o_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        h1_2.b((String) value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                                0, 131070);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
