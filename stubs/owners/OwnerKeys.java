package owners;

import android.view.View;
import android.view.ViewParent;

import kotlin.jvm.functions.Function1;

/** Stand-in for the lambdas of a view-tree owner lookup: step to the parent view, and the view as an owner. */
public final class OwnerKeys {
    public static final Function1<View, View> parentOf = view -> {
        ViewParent parent = view.getParent();
        return parent instanceof View ? (View) parent : null;
    };

    public static final Function1<View, ViewOwner> ownerOf = view -> view instanceof ViewOwner ? (ViewOwner) view : null;

    private OwnerKeys() {
    }
}
