package app.melrovik.storage;

/** Stand-in for firebase's HeartBeatInfo interface. */
public interface StoreHooks {
}
