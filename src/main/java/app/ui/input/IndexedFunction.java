/*
 * One-argument callbacks that cast their argument according to kind and return Unit. Kind 0 reads
 * it as a Number, kind 1 as a List, and any other kind reads field a of G0.m_2. The three shared
 * static instances cover those kinds, all built with arity 1.
 */
package app.ui.input;

import app.functions.OneArgFunction;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import java.util.List;

// No-op callbacks; kind selects which argument type is accepted.
public final class IndexedFunction extends Lambda<Object> implements OneArgFunction {

    public static final IndexedFunction longSink =
            new IndexedFunction(1, 0);

    public static final IndexedFunction listSink =
            new IndexedFunction(1, 1);

    public static final IndexedFunction metricsSink =
            new IndexedFunction(1, 2);

    public final int kind;

    public IndexedFunction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // A wrong argument type throws ClassCastException here even though the value read is
            // discarded.
            case 0:
                ((Number) obj).longValue();
                return Unit.INSTANCE;
            case 1:
                List list = (List) obj;

                return Unit.INSTANCE;
            default:
                int i = ((G0.m_2) obj).a;
                return Unit.INSTANCE;
        }
    }
}
