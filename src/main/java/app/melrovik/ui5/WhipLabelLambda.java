package app.melrovik.ui5;

import app.melrovik.pairing.SquadMember;
import app.melrovik.widgets.IconCacheKt;

public final class WhipLabelLambda implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final String text;
    public final Object value;
    public final long duration;
    public final Object content;

    /**
     * This constructor fixes mode 0. In invoke, value must then be a SquadMember and content a kotlin.jvm.functions.Function0,
     * because both are cast there.
     */
    public WhipLabelLambda(SquadMember role, String text, long duration, kotlin.jvm.functions.Function0 content, int ignored) {
        this.mode = 0;
        this.value = role;
        this.text = text;
        this.duration = duration;
        this.content = content;
    }

    /**
     * This constructor fixes mode 1. In invoke, value is cast to String and content to S.o_2.
     */
    public WhipLabelLambda(String text, String value, long duration, S.o_2 content, int ignored) {
        this.mode = 1;
        this.text = text;
        this.value = value;
        this.duration = duration;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.mode) {
            case 0: {
                G.o_2 mc = (G.o_2) o;
                // The two rows pass different values to T (3073 here, 1 below). Keep each one with
                // its row.
                int change = G.d_2.T(3073);
                IconCacheKt.SquadMemberRow((SquadMember) this.value, this.text, this.duration, (kotlin.jvm.functions.Function0) this.content, mc, change);
                break;
            }
            default: {
                G.o_2 mc = (G.o_2) o;
                int change = G.d_2.T(1);
                IconCacheKt.InfoRow(this.text, (String) this.value, this.duration, (S.o_2) this.content, mc, change);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
