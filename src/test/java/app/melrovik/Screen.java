/*
 * Walks an activity's view tree depth first from the decor view to list texts and to find and
 * click a view by its exact text. Any view that is not VISIBLE is skipped, along with everything
 * under it. A match is clicked on itself or on the nearest parent with a click listener, so tests
 * name what a user reads rather than view ids.
 */
package app.melrovik;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Reads a screen as a person would: the texts of the visible views, in order, and clicks them. */
public final class Screen {
    private Screen() {
    }

    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Compound buttons are listed with their check state, so a checked "Voice" switch reads
        // "[x] Voice". Other text views are listed only when their text is non-empty.
        if (view instanceof CompoundButton) {
            out.add((((CompoundButton) view).isChecked() ? "[x] " : "[ ] ") + ((CompoundButton) view).getText());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        // A parent's own text is listed before its children's, which keeps screen order.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The first visible view showing exactly this text, or null. */
    public static TextView find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text, false);
    }

    private static TextView find(View view, String text, boolean last) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares characters, so styled text matches its plain string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // With last set, children are visited from the end, so the match is the last one
                // in tree order. Of two lists that both offer "Polish", the lower one is found.
                TextView found = find(group.getChildAt(last ? group.getChildCount() - 1 - i : i), text, last);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view showing this text (a switch or check box toggles), or the nearest clickable parent of it. */
    public static void click(Activity activity, String text) {
        click(activity, text, false);
    }

    /** Clicks as click does, the last view showing this text when last (the lower of two lists offering it). */
    public static void click(Activity activity, String text, boolean last) {
        View view = find(activity.getWindow().getDecorView(), text, last);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on screen: " + texts(activity));
        }
        // Climbs while the view has no click listener and isn't a compound button, stopping at the
        // root, whose parent isn't a View. performClick on a compound button toggles it.
        while (!view.hasOnClickListeners() && !(view instanceof CompoundButton) && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }
}
