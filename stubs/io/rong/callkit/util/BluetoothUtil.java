// Stand-in for the RongCloud call kit: Bluetooth headset audio routing.
package io.rong.callkit.util;

import android.content.Context;
import android.media.AudioManager;

public class BluetoothUtil {
    public static void stopBlueToothSco(Context context) {
        AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (manager != null && manager.isBluetoothScoOn()) {
            manager.setBluetoothScoOn(false);
            manager.stopBluetoothSco();
        }
    }
}
