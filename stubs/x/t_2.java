package x;

import android.view.View;

/** Stand-in for Compose's TextInputServiceAndroid: the view it serves (e). */
public final class t_2 {
    public final View e;

    public t_2(View view) {
        this.e = view;
    }
}
