package runtime;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.compose.runtime.RememberObserver;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import kotlinx.coroutines.CoroutineScope;
import modifiers.ModifierChain;

/**
 * Stand-in for Compose's Composer (made-up name): the one composer class of the stand-in runtime.
 * G.o_2 and UiComposer extend it and add nothing, so one object answers to every composer name
 * and every member (G.o_2's short names hand on to the same code).
 * Every pass runs the composable code from the root (nothing is skipped). Remembered slots live in
 * a table keyed by the path of group keys (with the position among equal keys) and persist between
 * passes; groups not reached in a pass are forgotten. Nodes become plain Android views; the
 * ScrollView of a scrolling node is kept for its place, so its position survives the passes.
 */
public class Composer {
    /** The empty slot marker (Composer.Empty). */
    static final Empty EMPTY = new Empty();

    /** inserting (also M): false, each pass reads the remembered slots. */
    public boolean inserting;
    /**
     * Nothing here ever sets it true, even on the first pass, where Compose's own composer reports
     * inserting.
     */
    public boolean M;
    /** The compound key hash of the current group (also N). */
    public int compoundKeyHash;
    public int N;

    final Context context;
    final CoroutineScope scope;
    private final HashMap<String, ArrayList<Object>> table = new HashMap<>();
    private final HashSet<String> visited = new HashSet<>();
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<RememberObserver> remembered = new ArrayList<>();
    private final HashMap<String, ScrollView> scrollViews = new HashMap<>();
    private final HashSet<String> scrolled = new HashSet<>();
    private HashMap<Object, Object> locals = new HashMap<>();
    private Node node;

    public Composer(Context context, CoroutineScope scope) {
        this.context = context;
        this.scope = scope;
    }

    /** A group in the running pass. */
    private static final class Frame {
        final String path;
        final ArrayList<Object> slots;
        final HashMap<Integer, Integer> children = new HashMap<>();
        int cursor;
        int lastRead = -1;
        Node node;

        Frame(String path, ArrayList<Object> slots) {
            this.path = path;
            this.slots = slots;
        }
    }

    /** A layout node: its measure policy and modifier, and the views of its children. */
    static final class Node {
        final Node parent;
        ViewGroup group;
        Object policy;
        Object modifier;
        final ArrayList<View> views = new ArrayList<>();
        final ArrayList<ModifierChain> modifiers = new ArrayList<>();

        Node(Node parent) {
            this.parent = parent;
        }

        /** Adds view with its modifier applied, inside scroll when the modifier scrolls. */
        void add(View view, Object modifier, ScrollView scroll) {
            ModifierChain chain = ModifierChain.of(modifier);
            chain.applyTo(view);
            if (scroll != null) {
                scroll.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                view = scroll;
            }
            views.add(view);
            modifiers.add(chain);
        }

        /** Puts the children into the group, each with the layout params its modifier asks for. */
        void fill(ViewGroup into) {
            for (int i = 0; i < views.size(); i++) {
                View v = views.get(i);
                into.addView(v, modifiers.get(i).layoutParams(into, policy, i));
            }
        }
    }

    // ---- groups and slots ----

    private void keyHash(int hash) {
        compoundKeyHash = hash;
        N = hash;
    }

    final void open(int key) {
        Frame parent = frames.isEmpty() ? null : frames.get(frames.size() - 1);
        String path;
        if (parent == null) {
            path = "/" + key;
        } else {
            Integer n = parent.children.get(key);
            parent.children.put(key, n == null ? 1 : n + 1);
            path = parent.path + "/" + key + (n == null ? "" : "." + n);
        }
        ArrayList<Object> slots = table.get(path);
        if (slots == null) {
            slots = new ArrayList<>();
            table.put(path, slots);
        }
        visited.add(path);
        frames.add(new Frame(path, slots));
        keyHash(path.hashCode());
    }

    final void close() {
        if (frames.isEmpty()) {
            return;
        }
        Frame f = frames.remove(frames.size() - 1);
        // Slots past the last one used in this pass belong to code that no longer runs.
        while (f.slots.size() > f.cursor) {
            forget(f.slots.remove(f.slots.size() - 1));
        }
        if (f.node != null) {
            node = f.node.parent;
            node.add(build(f.node), f.node.modifier, scrollView(f.node.modifier, f.path, -1));
        }
        keyHash(frames.isEmpty() ? 0 : frames.get(frames.size() - 1).path.hashCode());
    }

    private Frame top() {
        if (frames.isEmpty()) {
            open(0);
        }
        return frames.get(frames.size() - 1);
    }

    final Object slot() {
        Frame f = top();
        if (f.cursor >= f.slots.size()) {
            f.slots.add(EMPTY);
        }
        f.lastRead = f.cursor;
        return f.slots.get(f.cursor++);
    }

    final void store(Object value) {
        Frame f = top();
        int i;
        if (f.lastRead >= 0 && f.lastRead == f.cursor - 1) {
            i = f.lastRead;
        } else {
            i = f.cursor++;
            if (i >= f.slots.size()) {
                f.slots.add(EMPTY);
            }
        }
        f.lastRead = -1;
        // The replaced value is forgotten at once, in the middle of the pass, whereas Compose runs
        // onForgotten only after the composition's changes are applied.
        Object old = f.slots.set(i, value);
        if (old != value) {
            forget(old);
            if (value instanceof RememberObserver) {
                remembered.add((RememberObserver) value);
            }
        }
    }

    final boolean differs(Object value) {
        Object old = slot();
        if (old != EMPTY && Objects.equals(old, value)) {
            return false;
        }
        store(value);
        return true;
    }

    private static void forget(Object value) {
        if (value instanceof RememberObserver) {
            ((RememberObserver) value).onForgotten();
        }
    }

    // ---- nodes ----

    final void openNode() {
        Node n = new Node(node);
        open(-1);
        top().node = n;
        node = n;
    }

    final void setNode(Object value, Object setter) {
        if (node == null || node.parent == null || !(setter instanceof r0.f_2)) {
            return;
        }
        int kind = ((r0.f_2) setter).kind;
        if (kind == r0.f_2.POLICY) {
            node.policy = value;
        } else if (kind == r0.f_2.MODIFIER) {
            node.modifier = value;
        }
    }

    private View build(Node n) {
        ViewGroup group = n.group;
        if (group == null) {
            group = p0.u_2.of(n.policy).createGroup(context);
        }
        n.fill(group);
        return group;
    }

    /** Runs content with group as the current parent node, then adds group with its modifier. */
    final void emitGroup(ViewGroup group, Object modifier, Runnable content) {
        openNode();
        node.group = group;
        node.modifier = modifier;
        if (group instanceof LinearLayout) {
            node.policy = p0.u_2.linear((LinearLayout) group);
        }
        content.run();
        close();
    }

    final void emit(View view, Object modifier) {
        if (node != null) {
            node.add(view, modifier, scrollView(modifier, null, node.views.size()));
        }
    }

    /**
     * For a scrolling modifier, the ScrollView kept for this place (the node's path, or the index of
     * a leaf in the current group), emptied (a new one the first time): reusing it keeps the scroll
     * position, which a new view would reset to the top.
     */
    private ScrollView scrollView(Object modifier, String path, int index) {
        ModifierChain.Scroll element = ModifierChain.of(modifier).scroll();
        if (element == null) {
            return null;
        }
        String place = path != null ? path : top().path + "#" + index;
        ScrollView scroll = scrollViews.get(place);
        if (scroll == null) {
            scroll = new ScrollView(context);
            scrollViews.put(place, scroll);
        } else {
            scroll.removeAllViews();
            D.Widgets.detach(scroll);
        }
        scrolled.add(place);
        element.follow(scroll);
        return scroll;
    }

    // ---- composition locals ----

    final Object read(Object local) {
        if (locals.containsKey(local)) {
            return locals.get(local);
        }
        return ((G.X0_2) local).defaultValue();
    }

    final ComposerState localsNow() {
        // Always a new empty map that ignores the values provided by provide, unlike Compose,
        // where the current map holds every value in scope.
        return new ComposerState();
    }

    /** Runs content with the provided values added to the locals (CompositionLocalProvider). */
    final void provide(Object[] values, Object content, int changed) {
        HashMap<Object, Object> saved = locals;
        locals = new HashMap<>(saved);
        for (Object v : values) {
            ProvidedValue pv = (ProvidedValue) v;
            locals.put(pv.local, pv.value);
        }
        open(-2);
        UiRuntime.call(content, this, changed);
        close();
        locals = saved;
    }

    // ---- passes ----

    /** One pass: runs content under the root view and returns the remembered values to notify. */
    final ArrayList<RememberObserver> compose(ViewGroup root, Runnable content) {
        frames.clear();
        visited.clear();
        scrolled.clear();
        locals = new HashMap<>();
        Node rootNode = new Node(null);
        rootNode.group = root;
        node = rootNode;
        open(1);
        content.run();
        while (!frames.isEmpty()) {
            close();
        }
        root.removeAllViews();
        rootNode.fill(root);
        Iterator<Map.Entry<String, ArrayList<Object>>> it = table.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, ArrayList<Object>> e = it.next();
            if (!visited.contains(e.getKey())) {
                for (Object v : e.getValue()) {
                    forget(v);
                }
                it.remove();
            }
        }
        scrollViews.keySet().retainAll(scrolled);
        ArrayList<RememberObserver> done = new ArrayList<>(remembered);
        remembered.clear();
        return done;
    }

    /** Forgets every remembered value (the screen is gone). */
    final void disposeAll() {
        for (ArrayList<Object> slots : table.values()) {
            for (Object v : slots) {
                forget(v);
            }
        }
        table.clear();
        scrollViews.clear();
    }

    // ---- names called on runtime.Composer and runtime.UiComposer ----

    public final void startReplaceGroup(int key) {
        open(key);
    }

    public final Composer startRestartGroup(int key) {
        open(key);
        return this;
    }

    public final RestartScope endRestartGroup() {
        close();
        // A new scope comes back every time, and the composer never reads its updateScope, so
        // nothing restarts just this group. Compose returns null when the group read no state.
        return new RestartScope();
    }

    public final void endGroup(boolean node) {
        // The node flag is ignored, so endGroup and endNode both just close the frame.
        close();
    }

    public final boolean getSkipping() {
        // This is always false, so every composable body runs on every pass, even where Compose
        // would skip it because the arguments are unchanged.
        return false;
    }

    public final void skipToGroupEnd() {
    }

    public final Object nextSlot() {
        return slot();
    }

    public final void updateRememberedValue(Object value) {
        store(value);
    }

    public final boolean changed(Object value) {
        return differs(value);
    }

    public final boolean changedInstance(Object value) {
        // This compares with equals, while Compose's changedInstance compares by identity, so a
        // new but equal instance counts as unchanged here.
        return differs(value);
    }

    public final void startNode() {
        openNode();
    }

    /**
     * The factory is ignored, although Compose calls it to create the node. Here openNode has
     * already made a Node, and build later makes its view group from the measure policy.
     */
    public final void createNode(Object factory) {
    }

    public final void useNode() {
    }

    public final Object consume(Object local) {
        return read(local);
    }

    public final ComposerState getCurrentState() {
        return localsNow();
    }

    public final void startReplaceableGroup(int key) {
        open(key);
    }

    public final void end(boolean node) {
        close();
    }

    public final Object rememberedValue() {
        return slot();
    }

    public final void startReusableNode() {
        openNode();
    }

    public final LocalValues currentCompositionLocalMap() {
        return localsNow();
    }

    public final ComposerState currentLocals() {
        return localsNow();
    }

    // ---- the same members under G.o_2's names ----

    /** getSkipping. */
    public final boolean C() {
        return false;
    }

    /** skipToGroupEnd. */
    public final void P() {
    }

    /** startReplaceGroup. */
    public final void U(int key) {
        open(key);
    }

    /** startRestartGroup. */
    public final Composer W(int key) {
        open(key);
        return this;
    }

    /** endRestartGroup: the scope's restart lambda may be set; every pass runs from the root. */
    public final G.r0_2 u() {
        close();
        return new RestartScope();
    }

    /** endGroup (false) or endNode (true). */
    public final void q(boolean node) {
        close();
    }

    /** rememberedValue. */
    public final Object L() {
        return slot();
    }

    /** updateRememberedValue. */
    public final void d0(Object value) {
        store(value);
    }

    /** changed. */
    public final boolean f(Object value) {
        return differs(value);
    }

    /** changedInstance. */
    public final boolean h(Object value) {
        return differs(value);
    }

    /** consume. */
    public final Object k(Object local) {
        return read(local);
    }

    /** currentCompositionLocalMap. */
    public final G.l0_2 m() {
        return localsNow();
    }

    /** startReusableNode. */
    public final void X() {
        openNode();
    }

    /** createNode. */
    public final void l(Object factory) {
    }

    /** useNode. */
    public final void g0() {
    }
}
