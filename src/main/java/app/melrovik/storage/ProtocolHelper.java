/*
 * Gathers unrelated helpers: turning an okhttp Protocol list into names and a length-prefixed byte
 * form, checking for the Dalvik VM, reading the boot clock, and rebuilding a registrar's named
 * components. The static methods share no state, and encodeProtocols takes its filtering and order
 * from protocolNames.
 */
package app.melrovik.storage;

import F0.y_2;

import android.os.SystemClock;

import com.google.firebase.components.ComponentRegistrar;

import java.io.EOFException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Protocol;

public final class ProtocolHelper implements y_2, L1.a_2, n1.d_2 {
    public static ProtocolHelper instance;

    /**
     * HTTP_1_0 is left out. The remaining protocols keep their input order and are mapped to their
     * protocol strings.
     */
    public static ArrayList<String> protocolNames(List<Protocol> list) {
        Intrinsics.checkNotNullParameter(list, "protocols");
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Only HTTP_1_0 is dropped, and duplicate entries pass through.
            if ((Protocol) next != Protocol.HTTP_1_0) {
                arrayList.add(next);
            }
        }
        ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            names.add(((Protocol) it2.next()).toString());
        }
        return names;
    }

    // Each protocol name is written as a length byte followed by its text.
    public static byte[] encodeProtocols(List<Protocol> list) throws EOFException {
        Intrinsics.checkNotNullParameter(list, "protocols");
        okio.Buffer buffer = new okio.Buffer();
        for (String str : protocolNames(list)) {
            // The character count is written as one byte, which equals the byte count for ASCII
            // protocol names. For example, [HTTP_1_0, HTTP_2, HTTP_1_1] gives 2 "h2" 8 "http/1.1",
            // twelve bytes in all.
            buffer.writeByte(str.length());
            buffer.writeUtf8(str);
        }
        return buffer.readByteArray(buffer.size());
    }

    public static boolean isDalvik() {
        // The constant comes first, so an unset property gives false instead of throwing.
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    @Override
    public long c() {
        // Counts milliseconds since boot, including deep sleep, so changes to the wall clock don't
        // affect it.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public void e(int i, Serializable serializable) {}

    @Override
    public void f() {}

    public List wrapComponents(ComponentRegistrar registrar) {
        ArrayList arrayList = new ArrayList();
        List<l2.a_2> components = (List<l2.a_2>) registrar.getComponents();
        for (l2.a_2 component : components) {
            String name = component.a_3;
            // Unnamed components are kept as they are. Named ones are rebuilt with every field
            // copied except the sixth, which becomes a D2.g_2 made from the name and the original
            // component. The input order is kept.
            if (name != null) {
                l2.a_2 wrapped = new l2.a_2(name, component.b, component.c, component.d, component.e, new D2.g_2(name, 3, component), component.g);
                component = wrapped;
            }
            arrayList.add(component);
        }
        return arrayList;
    }
}
