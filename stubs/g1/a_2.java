// Stands in for androidx.documentfile's DocumentFile (a tree document) under its shrunk name: a is
// fromTreeUri, b() is listFiles(); the fields a and b are its context and document URI. The work
// goes to android.provider.DocumentsContract and the content resolver.
package g1;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.ArrayList;

public final class a_2 {
    public final Context a;
    public final Uri b;

    private a_2(Context context, Uri uri) {
        this.a = context;
        this.b = uri;
    }

    public static a_2 a(Context context, Uri treeUri) {
        String id = DocumentsContract.isDocumentUri(context, treeUri)
                ? DocumentsContract.getDocumentId(treeUri) : DocumentsContract.getTreeDocumentId(treeUri);
        return new a_2(context, DocumentsContract.buildDocumentUriUsingTree(treeUri, id));
    }

    public a_2[] b() {
        Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(b, DocumentsContract.getDocumentId(b));
        ArrayList<a_2> out = new ArrayList<>();
        try (Cursor cursor = a.getContentResolver().query(children,
                new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                out.add(new a_2(a, DocumentsContract.buildDocumentUriUsingTree(b, cursor.getString(0))));
            }
        }
        return out.toArray(new a_2[0]);
    }
}
