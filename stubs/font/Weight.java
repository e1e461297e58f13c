package font;

/**
 * Stand-in for Compose's FontWeight under the name the card code uses; every weight is an F0.u_2.
 */
public interface Weight {
    Weight regular = new F0.u_2(400);
    Weight label = new F0.u_2(500);
    Weight strong = new F0.u_2(700);
    Weight display = new F0.u_2(800);

    /** The weight from 1 to 1000 (400 normal, 700 bold). */
    int weight();
}
