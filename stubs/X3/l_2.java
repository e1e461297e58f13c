package X3;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;

import h2.n_2;

/**
 * Stand-in for Play services' Tasks (forResult M, call n), handing on to CompletableFuture, and
 * for cached icon fields that ScreenContent (b) and SectionLambda (a_3) fill once.
 */
public final class l_2 {
    public static f0.f_2 b;
    public static f0.f_2 a_3;

    private l_2() {
    }

    /** A document's text column (androidx.documentfile's queryForString), or null. */
    public static String b0(android.content.Context context, android.net.Uri uri, String column) {
        try (android.database.Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } catch (Exception e) {
            return null;
        }
    }

    public static n_2 M(Object result) {
        return new n_2(CompletableFuture.completedFuture(result));
    }

    public static n_2 n(Executor executor, Callable<?> callable) {
        return new n_2(CompletableFuture.supplyAsync(() -> {
            try {
                return callable.call();
            } catch (Exception e) {
                throw new CompletionException(e);
            }
        }, executor));
    }
}
