/*
 * Turns one input into one output, chosen by kind. Kind 12 renders a number as text with one
 * decimal. Every other kind takes an AgentStats and returns a copy with a single counter raised by
 * one.
 */
package E3;

import java.util.Locale;

import app.melrovik.pairing.AgentStats;

/**
 * Compiled app lambdas merged into one class under this name (also lambdas.ListLimit and
 * app.melrovik.format.ListLimit, which extend it). The kind picks the body: 7, 8, 9 and 10 count
 * one expired, approved, denied and received order on an agent's stats; 12 formats a recorded
 * crack with one decimal.
 */
public class ListLimit implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public ListLimit(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 12:
                // Locale.ROOT keeps the point as the separator on every device: 7.86f gives "7.9",
                // never "7,9".
                return String.format(Locale.ROOT, "%.1f", ((Number) obj).floatValue());
            default:
                AgentStats it = (AgentStats) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                switch (kind) {
                    case 7:
                        // Mask 23 is 16+4+2+1, so orders, approved, denied and workSeconds are
                        // kept and only expired takes the new value; 30 likewise frees only
                        // orders.
                        return AgentStats.copy(it, 0, 0, 0, it.expired + 1, 0, 23);
                    case 8:
                        return AgentStats.copy(it, 0, it.approved + 1, 0, 0, 0, 29);
                    case 9:
                        return AgentStats.copy(it, 0, 0, it.denied + 1, 0, 0, 27);
                    default:
                        return AgentStats.copy(it, it.orders + 1, 0, 0, 0, 0, 30);
                }
        }
    }
}
