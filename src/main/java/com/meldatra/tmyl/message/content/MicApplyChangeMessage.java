/*
 * A received notice of a change in microphone applications for a room, holding a room id, a count
 * and an increment flag. Its fields are filled from an incoming JSON payload or from a parcel, and
 * are exposed through getters and setters.
 */
package com.meldatra.tmyl.message.content;

import android.os.Parcel;

import com.meldatra.tmyl.chatroom.util.ChatRoomLogger;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申请聊天消息
 */
@MessageTag(value = "SM:MicApplyChangeMsg", flag = MessageTag.NONE)
public class MicApplyChangeMessage extends MessageContent {

	private static final String TAG = "MicApplyChangeMessage";

	/**
	 * Missing keys fall back to the defaults of optString, optInt and optBoolean, which are an
	 * empty string, 0 and false. The increment flag is read from the key "fromPosition".
	 */
	public MicApplyChangeMessage(byte[] data) {
		String content = null;
		try {
			content = new String(data, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			ChatRoomLogger.e(TAG, "UnsupportedEncodingException ", e);
		}

		try {
			JSONObject jsonObject = new JSONObject(content);
			setRoomId(jsonObject.optString("roomId"));
			setCount(jsonObject.optInt("count"));
			setIncrement(jsonObject.optBoolean("fromPosition"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public byte[] encode() {

		// Produces an empty payload, so the fields reach this class only by decoding received
		// bytes or through a parcel.
		return new byte[0];
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.roomId);
		dest.writeInt(this.count);
		dest.writeInt(this.increment ? 1 : 0);
	}

	/**
	 * Reads the room id, count and flag in the order that writeToParcel writes them, with the flag
	 * stored as 1 for true and 0 for false.
	 */
	protected MicApplyChangeMessage(Parcel in) {
		this.roomId = in.readString();
		this.count = in.readInt();
		this.increment = in.readInt() == 1;
	}

	public static final Creator<MicApplyChangeMessage> CREATOR = new Creator<MicApplyChangeMessage>() {
		@Override
		public MicApplyChangeMessage createFromParcel(Parcel source) {
			return new MicApplyChangeMessage(source);
		}

		@Override
		public MicApplyChangeMessage[] newArray(int size) {
			return new MicApplyChangeMessage[size];
		}
	};

	public String getRoomId() {
		return roomId;
	}

	public void setRoomId(String roomId) {
		this.roomId = roomId;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public boolean isIncrement() {
		return increment;
	}

	public void setIncrement(boolean increment) {
		this.increment = increment;
	}

	private String roomId;
	private int count;
	private boolean increment;
}
