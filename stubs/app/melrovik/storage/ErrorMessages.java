package app.melrovik.storage;

/** Stand-in for firebase's HeartBeatController interface (UnlockedStore's read and flush). */
public interface ErrorMessages {
}
