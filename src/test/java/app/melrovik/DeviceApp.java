/*
 * Runs the app with the keystore provider installed first; the install must stay ahead of
 * super.onCreate.
 */
package app.melrovik;

import keystore.AndroidKeyStoreProvider;

/**
 * MelrovikApp as a device runs it: the device's keystore (the stand-in of stubs/keystore, since
 * Robolectric has none) is there before the app starts. robolectric.properties names this class.
 */
public class DeviceApp extends MelrovikApp {
    @Override
    public void onCreate() {
        AndroidKeyStoreProvider.install();
        super.onCreate();
    }
}
