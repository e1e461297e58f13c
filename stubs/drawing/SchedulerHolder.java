package drawing;

/** Stand-in for a Compose frame scheduler holder; the code only declares a cache field of this type. */
public final class SchedulerHolder {
}
