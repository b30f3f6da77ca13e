package com.comm.lib.util;

/** The AudioPlayer under the name some screens use. */
public class VoicePlayer extends AudioPlayer {
    public interface ProgressListener extends Listener {
    }
}
