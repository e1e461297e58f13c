package X3;

/**
 * Stand-in for cached icon fields that ScreenContent (b) and SectionLambda (a_3) fill once, and for
 * androidx.documentfile's queryForString (b0).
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
}
