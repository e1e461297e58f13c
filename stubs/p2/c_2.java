package p2;

import java.util.Map;

/** Stand-in for firebase-encoders' FieldDescriptor: made from a name; its properties keyed by annotation type (b). */
public final class c_2 {
    public final Map b;

    public c_2(String name, Map properties) {
        this.b = properties;
    }
}
