// Stands in for kotlin.random.Random under its shrunk name: d is Random.Default, a is nextInt(until).
package A3;

public class e_2 {
    public static final e_2 d = new e_2();

    public int a(int until) {
        return kotlin.random.Random.Default.nextInt(until);
    }
}
