/*
 * Stops a MotionGestureListener from receiving sensor events, and both kinds take the same path.
 * The active flag is checked and cleared before unregistering, so a second run finds it false and
 * does not unregister again.
 */
package app.melrovik.ui5;

import app.melrovik.orders2.MotionGestureListener;

import runtime.Runnable2;

public final class SensorListenerCallback implements Runnable2 {

    // Fields
    public final int kind;
    public final MotionGestureListener listener;

    // Constructors
    public SensorListenerCallback(MotionGestureListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    // run()
    @Override
    public void run() {

        switch (kind) {

            // ------------------------------------------------------------
            // DISPOSE LISTENER
            // ------------------------------------------------------------
            case 0: {
                MotionGestureListener listener = this.listener;

                if (listener.active) {
                    listener.active = false;
                    // Unregisters from the listener's own sensorManager, which must be non-null
                    // whenever active is true.
                    listener.sensorManager.unregisterListener(listener);
                }

                return;
            }

            // ------------------------------------------------------------
            // DISPOSE LISTENER
            // ------------------------------------------------------------
            default: {
                // Same steps as kind 0, so any kind value disposes of the listener.
                MotionGestureListener listener = this.listener;

                if (listener.active) {
                    listener.active = false;
                    listener.sensorManager.unregisterListener(listener);
                }

                return;
            }
        }
    }
}
