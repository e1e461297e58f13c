package p2;

import java.util.Map;

/** Stand-in for firebase-encoders' FieldDescriptor: a name and its properties keyed by annotation type. */
public final class c_2 {
    public final String a;
    public final Map b;

    public c_2(String name, Map properties) {
        this.a = name;
        this.b = properties;
    }
}
