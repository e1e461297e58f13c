package y0;

/** Stand-in for Compose's SemanticsPropertyKey: a named key; a(receiver, value) sets it on the receiver. */
public final class q_2 {
    public final String name;

    public q_2(String name) {
        this.name = name;
    }

    /** setValue(thisRef, property, value): receiver[this] = value. */
    public void a(h_2 receiver, Object value) {
        receiver.c(this, value);
    }

    @Override
    public String toString() {
        return "SemanticsPropertyKey: " + name;
    }
}
