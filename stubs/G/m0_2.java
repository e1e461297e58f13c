package G;

import java.util.ArrayList;

/**
 * Stand-in for Compose's vector PathBuilder (obfuscated name): d is the list of path commands, each
 * recorded as {command letter, arguments} (SVG path letters; lower case is relative).
 */
public final class m0_2 {
    public final ArrayList d = new ArrayList();

    public m0_2(int mask) {
    }

    @SuppressWarnings("unchecked")
    private void add(char command, float... args) {
        d.add(new Object[]{command, args});
    }

    /** close. */
    public void d() {
        add('Z');
    }

    /** curveToRelative. */
    public void f(float x1, float y1, float x2, float y2, float x3, float y3) {
        add('c', x1, y1, x2, y2, x3, y3);
    }

    /** horizontalLineTo. */
    public void g(float x) {
        add('H', x);
    }

    /** horizontalLineToRelative. */
    public void h(float dx) {
        add('h', dx);
    }

    /** lineTo. */
    public void i(float x, float y) {
        add('L', x, y);
    }

    /** lineToRelative. */
    public void j(float dx, float dy) {
        add('l', dx, dy);
    }

    /** moveTo. */
    public void k(float x, float y) {
        add('M', x, y);
    }

    /** verticalLineTo. */
    public void o(float y) {
        add('V', y);
    }

    /** verticalLineToRelative. */
    public void p(float dy) {
        add('v', dy);
    }
}
