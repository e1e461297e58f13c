package i2;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

/** Stand-in for firebase's HeartBeatInfoStorage: the days a heartbeat was recorded, in SharedPreferences. */
public final class c_2 {
    public final SharedPreferences prefs;

    public c_2(Context context, String name) {
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Records the UTC day of the given time (once per day). */
    public synchronized void record(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Set<String> days = new HashSet<>(prefs.getStringSet("days", new HashSet<>()));
        days.add(format.format(new Date(millis)));
        prefs.edit().putStringSet("days", days).apply();
    }

    /** Returns the recorded days, sorted and comma-joined, and clears them. */
    public synchronized String takeAll() {
        Set<String> days = new java.util.TreeSet<>(prefs.getStringSet("days", new HashSet<>()));
        prefs.edit().remove("days").apply();
        return String.join(",", days);
    }
}
