/*
 * Holds only the manager's state; its dispatch methods are absent.
 */
package keys;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

/** Stand-in for androidx.core's ViewCompat.UnhandledKeyEventManager, kept in a view tag. */
public final class KeyTagHolder {
    public static final ArrayList<WeakReference<View>> viewsWithListeners = new ArrayList<>();

    public WeakHashMap<View, Boolean> viewsContainingListeners;
    public SparseArray<WeakReference<View>> capturedKeys;
    public Reference<KeyEvent> lastDispatchedEvent;
}
