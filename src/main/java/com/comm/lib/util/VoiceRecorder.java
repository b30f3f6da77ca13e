package com.comm.lib.util;

import com.comm.lib.utils.AudioRecorder;

/** The AudioRecorder under the name some screens use. */
public class VoiceRecorder extends AudioRecorder {
    public interface Listener extends RecordListener {
    }
}
