package com.meldatra.tmyl.message.content;

import android.os.Parcel;

import io.rong.imlib.MessageTag;

import java.io.Serializable;

/**
 * A task reward to show in the reward dialog.
 */
@MessageTag(value = "app:TaskRewardMsg", flag = MessageTag.NONE)
public class TaskRewardMessage extends BaseMessageContent implements Serializable {
    public TaskRewardMessage() {
    }

    public TaskRewardMessage(byte[] data) {
        decodeJson(data);
    }

    protected TaskRewardMessage(Parcel in) {
        this(in.createByteArray());
    }

    public static final Creator<TaskRewardMessage> CREATOR = new Creator<TaskRewardMessage>() {
        @Override
        public TaskRewardMessage createFromParcel(Parcel source) {
            return new TaskRewardMessage(source);
        }

        @Override
        public TaskRewardMessage[] newArray(int size) {
            return new TaskRewardMessage[size];
        }
    };
}
