package keys;

/** Stand-in for androidx.core's R.id tag ids: the app's generated ids. */
public final class ViewTagKeys {
    public static final int marker = app.melrovik.R.id.tag_unhandled_key_event_manager;

    private ViewTagKeys() {
    }
}
