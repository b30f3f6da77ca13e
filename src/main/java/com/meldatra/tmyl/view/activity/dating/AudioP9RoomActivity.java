package com.meldatra.tmyl.view.activity.dating;

/**
 * The nine-seat audio room: the owner seat and eight mics of the audio room screen.
 */
public class AudioP9RoomActivity extends AudioRoomActivity {
}
