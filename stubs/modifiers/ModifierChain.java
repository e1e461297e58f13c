package modifiers;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import java.util.Arrays;

/**
 * Stand-in for Compose's modifier chain (Modifier, CombinedModifier and the foundation/layout
 * elements): the one class behind every modifier name (S.o_2, UiModifier, app.melrovik.flow
 * .Modifier and their companions). It keeps its elements in order and applies them to a plain
 * Android view: padding, size, fill, weight, alignment, background colour and click listeners.
 * Padding placed before the first size, fill, background or click acts outside the view (margin),
 * later padding inside it, as in Compose.
 */
public class ModifierChain implements UiModifier {
    public static final ModifierChain NONE = new ModifierChain();

    private final Object[] elements;

    public ModifierChain(Object... elements) {
        this.elements = elements;
    }

    /** The chain behind any modifier value (null is the empty one). */
    public static ModifierChain of(Object modifier) {
        return modifier instanceof ModifierChain ? (ModifierChain) modifier : NONE;
    }

    /** This chain, then the elements of other. */
    public ModifierChain then(S.o_2 other) {
        Object[] more = of(other).elements;
        if (more.length == 0) {
            return this;
        }
        Object[] all = Arrays.copyOf(elements, elements.length + more.length);
        System.arraycopy(more, 0, all, elements.length, more.length);
        return new ModifierChain(all);
    }

    /** Appends one element to the chain behind modifier. */
    public static ModifierChain with(Object modifier, Object element) {
        return of(modifier).then(new ModifierChain(element));
    }

    public static final class Padding {
        final float start, top, end, bottom;

        public Padding(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }
    }

    /** A fixed size in dp; NaN leaves that side as it is. */
    public static final class Size {
        final float width, height;

        public Size(float width, float height) {
            this.width = width;
            this.height = height;
        }
    }

    public static final class Fill {
        final boolean width, height;

        public Fill(boolean width, boolean height) {
            this.width = width;
            this.height = height;
        }
    }

    public static final class Weight {
        final float weight;

        public Weight(float weight) {
            this.weight = weight;
        }
    }

    /** Alignment of the view inside its parent (android.view.Gravity bits). */
    public static final class Align {
        final int gravity;

        public Align(int gravity) {
            this.gravity = gravity;
        }
    }

    /** A Compose colour (packed long) drawn behind the view. */
    public static final class Background {
        final long color;

        public Background(long color) {
            this.color = color;
        }
    }

    public static final class Click {
        final Object onClick;
        final boolean enabled;

        public Click(Object onClick, boolean enabled) {
            this.onClick = onClick;
            this.enabled = enabled;
        }
    }

    /** The view scrolls vertically; a remembered scroll state, when given, follows its position. */
    public static final class Scroll {
        final androidx.compose.runtime.MutableIntState state;

        public Scroll() {
            this(null);
        }

        public Scroll(androidx.compose.runtime.MutableIntState state) {
            this.state = state;
        }

        /** Keeps the state at the position of the ScrollView that shows the content. */
        public void follow(android.widget.ScrollView view) {
            if (state != null) {
                view.setOnScrollChangeListener((v, x, y, oldX, oldY) -> state.setIntValue(y));
            }
        }
    }

    /** An element that sets a view up itself (the widget stand-ins' alpha and pointer input). */
    public interface ViewSetup {
        void applyTo(View view);
    }

    /** ARGB of a Compose colour: for sRGB colours the high 32 bits. */
    public static int argb(long color) {
        return (int) (color >>> 32);
    }

    /** Background, inner padding and click listener. */
    public void applyTo(View view) {
        float d = view.getResources().getDisplayMetrics().density;
        boolean inner = false;
        int l = 0, t = 0, r = 0, b = 0;
        for (Object e : elements) {
            if (e instanceof Padding) {
                if (inner) {
                    Padding p = (Padding) e;
                    l += Math.round(p.start * d);
                    t += Math.round(p.top * d);
                    r += Math.round(p.end * d);
                    b += Math.round(p.bottom * d);
                }
            } else if (e instanceof Background) {
                inner = true;
                GradientDrawable drawable = new GradientDrawable();
                drawable.setColor(argb(((Background) e).color));
                view.setBackground(drawable);
            } else if (e instanceof Click) {
                inner = true;
                Click c = (Click) e;
                if (c.enabled) {
                    view.setOnClickListener(v -> runtime.UiRuntime.call(c.onClick));
                }
            } else if (e instanceof Size || e instanceof Fill) {
                inner = true;
            } else if (e instanceof ViewSetup) {
                ((ViewSetup) e).applyTo(view);
            }
        }
        if (l + t + r + b > 0) {
            view.setPadding(view.getPaddingLeft() + l, view.getPaddingTop() + t, view.getPaddingRight() + r, view.getPaddingBottom() + b);
        }
    }

    /** The chain's scroll element, or null when the view does not scroll. */
    public Scroll scroll() {
        for (Object e : elements) {
            if (e instanceof Scroll) {
                return (Scroll) e;
            }
        }
        return null;
    }

    /** Layout params for a child of parent: size, fill, weight, alignment and outer padding. */
    public ViewGroup.LayoutParams layoutParams(ViewGroup parent, Object parentPolicy, int index) {
        float d = parent.getResources().getDisplayMetrics().density;
        int w = ViewGroup.LayoutParams.WRAP_CONTENT, h = ViewGroup.LayoutParams.WRAP_CONTENT;
        boolean wSet = false, hSet = false, inner = false;
        float weight = 0;
        int gravity = -1;
        int l = 0, t = 0, r = 0, b = 0;
        for (Object e : elements) {
            if (e instanceof Padding) {
                if (!inner) {
                    Padding p = (Padding) e;
                    l += Math.round(p.start * d);
                    t += Math.round(p.top * d);
                    r += Math.round(p.end * d);
                    b += Math.round(p.bottom * d);
                }
            } else if (e instanceof Size) {
                inner = true;
                Size s = (Size) e;
                if (!wSet && !Float.isNaN(s.width)) {
                    w = Math.round(s.width * d);
                    wSet = true;
                }
                if (!hSet && !Float.isNaN(s.height)) {
                    h = Math.round(s.height * d);
                    hSet = true;
                }
            } else if (e instanceof Fill) {
                inner = true;
                Fill f = (Fill) e;
                if (!wSet && f.width) {
                    w = ViewGroup.LayoutParams.MATCH_PARENT;
                    wSet = true;
                }
                if (!hSet && f.height) {
                    h = ViewGroup.LayoutParams.MATCH_PARENT;
                    hSet = true;
                }
            } else if (e instanceof Weight) {
                weight = ((Weight) e).weight;
            } else if (e instanceof Align) {
                gravity = ((Align) e).gravity;
            } else if (e instanceof Background || e instanceof Click) {
                inner = true;
            }
        }
        ViewGroup.MarginLayoutParams params;
        if (parent instanceof LinearLayout) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w, h);
            boolean vertical = ((LinearLayout) parent).getOrientation() == LinearLayout.VERTICAL;
            if (weight > 0) {
                lp.weight = weight;
                if (vertical) {
                    lp.height = 0;
                } else {
                    lp.width = 0;
                }
            }
            if (gravity != -1) {
                lp.gravity = gravity;
            }
            float spacing = index > 0 ? p0.u_2.of(parentPolicy).spacing() : 0;
            if (vertical) {
                t += Math.round(spacing * d);
            } else {
                l += Math.round(spacing * d);
            }
            params = lp;
        } else if (parent instanceof FrameLayout) {
            FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(w, h);
            fp.gravity = gravity != -1 ? gravity : p0.u_2.of(parentPolicy).childGravity();
            params = fp;
        } else {
            params = new ViewGroup.MarginLayoutParams(w, h);
        }
        params.setMargins(l, t, r, b);
        return params;
    }
}
