package x;

import android.view.View;

/** Stand-in for Compose's input-connection holder: the view the connection targets (a). */
public final class z_2 {
    public final View a;

    public z_2(View view) {
        this.a = view;
    }
}
