package F0;

/**
 * Stand-in for Compose's FontWeight (also named text.TextStyle and font.Weight): h Normal (400),
 * m Medium (500), k SemiBold (600), j Bold (700).
 */
public final class u_2 extends text.TextStyle {
    public static final u_2 h = new u_2(400);
    public static final u_2 m = new u_2(500);
    public static final u_2 k = new u_2(600);
    public static final u_2 j = new u_2(700);

    public final int a;

    public u_2(int weight) {
        this.a = weight;
    }

    @Override
    public int weight() {
        return a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof u_2 && ((u_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + a + ")";
    }
}
