/*
 * Turns the music seek bar into a volume control: only changes made by the user reach
 * RoomManager.setMusicVolume, so progress set from code changes nothing.
 */
package com.meldatra.tmyl.view.activity.dating;

import android.widget.SeekBar;

final class MusicSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final AudioRoomActivity activity;

    MusicSeekBarListener(AudioRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if(fromUser) {
            activity.roomManager.setMusicVolume(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
