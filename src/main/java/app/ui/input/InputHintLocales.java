/*
 * Fills an EditorInfo's hint locales from a selection object through the shared instance.
 */
package app.ui.input;

import android.os.LocaleList;
import android.view.inputmethod.EditorInfo;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Copies a locale list into {@link EditorInfo#hintLocales};
 * the empty list clears them.
 */
public final class InputHintLocales {

    public static final InputHintLocales instance = new InputHintLocales();

    public final void applyHintLocales(EditorInfo outAttrs, H0.b_2 selection) {
        // When the selection equals the static H0.b_2.f value, hintLocales becomes null rather
        // than an empty LocaleList.
        if (Intrinsics.areEqual(selection, H0.b_2.f)) {
            outAttrs.hintLocales = null;
            return;
        } else {
            // Otherwise field a of each entry in selection.d is gathered in order into a Locale
            // array and wrapped in a new LocaleList; copyOf hands the LocaleList a separate array.
            ArrayList list = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(selection, 10));
            for (H0.a_2 entry : (List<H0.a_2>) selection.d) {
                list.add(entry.a);
            }

            Locale[] locales = (Locale[]) list.toArray(new Locale[0]);
            outAttrs.hintLocales = new LocaleList(
                    (Locale[]) Arrays.copyOf(locales, locales.length));
        }
    }
}
