/*
 * A question-and-answer message that the messaging library flags as persisted and counted. It
 * holds a type, text content, an answer list, a progress step, answered and listened counters, a
 * duration and the sender's user info. Received JSON is mapped onto these fields through a
 * temporary Gson-built instance, encode turns them back into JSON with a "user" key added, and a
 * parcel copies them in a fixed order. The isPlaying flag is local state that neither the byte
 * constructor nor the parcel constructor sets.
 */
package com.meldatra.tmyl.message.content;

import android.os.Parcel;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "app:QaMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class QaMessage extends MessageContent {

	/**
	 * The "user" object is read with the JSON parser. The remaining fields are deserialized by
	 * Gson into a throwaway instance and copied over one by one, so any new field must also be
	 * added to this copy list.
	 */
	public QaMessage(byte[] data) {

		String jsonStr = null;

		try {
			jsonStr = new String(data, "UTF-8");
			JSONObject jsonObj = new JSONObject(jsonStr);

			if (jsonObj.has("user")) {
				setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
			}
		} catch (UnsupportedEncodingException e) {
			Logger.e(e.getMessage());
		} catch (JSONException e) {
			e.printStackTrace();
		}

		Gson js = new Gson();
		QaMessage msg = js.fromJson(jsonStr, QaMessage.class);

		this.type = msg.getType();
		this.content = msg.content;
		this.ansList = msg.ansList;
		this.step = msg.step;
		this.answered = msg.getAnswered();
		this.listened = msg.getListened();
		this.duration = msg.getDuration();
	}

	/**
	 * Gson writes every non-transient field under its own name, isPlaying included, and the "user"
	 * key is then added from the library's user info. Returns null if encoding fails.
	 */
	public byte[] encode() {

		try {
			JSONObject jsonObj = new JSONObject(new Gson().toJson(this));
			jsonObj.put("user", getJSONUserInfo());
			return jsonObj.toString().getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Enums travel as their name strings and are restored with valueOf. This means type and step
	 * must be non-null when writing, and the names must match the enum constants when reading.
	 */
	public QaMessage(Parcel in) {
		this.type = MsgType.valueOf(ParcelUtils.readFromParcel(in));
		this.content = ParcelUtils.readFromParcel(in);
		this.ansList = ParcelUtils.readListFromParcel(in, Answer.class);
		this.step = QaStep.valueOf(ParcelUtils.readFromParcel(in));
		this.answered = ParcelUtils.readIntFromParcel(in);
		this.listened = ParcelUtils.readIntFromParcel(in);
		this.duration = ParcelUtils.readIntFromParcel(in);
		setUserInfo((UserInfo) ParcelUtils.readFromParcel(in, UserInfo.class));
	}

	public void writeToParcel(Parcel dest, int flags) {
		ParcelUtils.writeToParcel(dest, type.name());
		ParcelUtils.writeToParcel(dest, content);
		ParcelUtils.writeListToParcel(dest, ansList);
		ParcelUtils.writeToParcel(dest, step.name());
		ParcelUtils.writeToParcel(dest, answered);
		ParcelUtils.writeToParcel(dest, listened);
		ParcelUtils.writeToParcel(dest, duration);
		ParcelUtils.writeToParcel(dest, getUserInfo());
	}

	public int describeContents() {
		return 0;
	}

	public static final Creator<QaMessage> CREATOR = new Creator<QaMessage>() {

		@Override
		public QaMessage createFromParcel(Parcel source) {
			return new QaMessage(source);
		}

		@Override
		public QaMessage[] newArray(int size) {
			return new QaMessage[size];
		}
	};

	public String toString() {
		return new Gson().toJson(this);
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public List<Answer> getAnsList() {
		return ansList;
	}

	public void setAnsList(List<Answer> ansList) {
		this.ansList = ansList;
	}

	public QaStep getStep() {
		return step;
	}

	public void setStep(QaStep step) {
		this.step = step;
	}

	public int getAnswered() {
		return answered;
	}

	public void setAnswered(int answered) {
		this.answered = answered;
	}

	public MsgType getType() {
		return type;
	}

	public void setType(MsgType type) {
		this.type = type;
	}

	public int getDuration() {
		return duration;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public int getListened() {
		return listened;
	}

	public void setListened(int listened) {
		this.listened = listened;
	}

	public boolean isPlaying() {
		return isPlaying;
	}

	public void setPlaying(boolean playing) {
		isPlaying = playing;
	}

	private JSONObject user;

	/**
	 * New messages start at WAIT_CHOOSE with both counters at zero and empty content.
	 */
	private QaStep step = QaStep.WAIT_CHOOSE;
	private int answered = 0;
	private int listened = 0;

	private MsgType type;

	private List<Answer> ansList;
	private String content = "";
	private int duration;

	private boolean isPlaying;
}
