package C;

import app.ui.toggle.OnOffItem;

/** Stand-in for a compiled toggle lambda (kind 28) over a toggle node: its current onToggle(!isOn). */
public final class a_2 implements kotlin.jvm.functions.Function0 {
    public final OnOffItem node;

    public a_2(int kind, OnOffItem node) {
        this.node = node;
    }

    @Override
    public Object invoke() {
        return node.onToggle.invoke(!node.isOn);
    }
}
