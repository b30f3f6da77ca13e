/*
 * A signal that a room is still active; it carries no fields, so the message type itself is the
 * whole content, and encoding, decoding and parceling all move no data.
 */
package com.meldatra.tmyl.message.content;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * 房间是否还在活跃
 */
@MessageTag(value = "SM:RMACTMsg", flag = MessageTag.NONE)
public class RoomIsActiveMessage extends MessageContent {

	public RoomIsActiveMessage() {
	}

	public RoomIsActiveMessage(byte[] data) {
	}

	/**
	 * Returns an empty array because there is nothing to send.
	 */
	public byte[] encode() {


		return new byte[0];
	}

	public RoomIsActiveMessage(Parcel in) {
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
	}

	public static final Creator<RoomIsActiveMessage> CREATOR = new Creator<RoomIsActiveMessage>() {

		@Override
		public RoomIsActiveMessage createFromParcel(Parcel source) {
			return new RoomIsActiveMessage(source);
		}

		@Override
		public RoomIsActiveMessage[] newArray(int size) {
			return new RoomIsActiveMessage[size];
		}
	};
}
