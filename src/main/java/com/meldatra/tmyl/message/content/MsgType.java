package com.meldatra.tmyl.message.content;

/**
 * Kind of chat message checked before sending.
 */
public enum MsgType {
    TEXT, IMAGE, VOICE
}
