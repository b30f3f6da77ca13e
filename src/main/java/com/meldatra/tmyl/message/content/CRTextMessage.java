/*
 * A chat-room text message that carries the sender's id, nickname, avatar, VIP flag and text as
 * flat JSON fields, plus the library's user info under a "user" key. Outgoing messages take their
 * sender fields from the current session user and are encoded with Gson, and received bytes are
 * decoded back into the same fields. A parcel path copies the same fields in a fixed order.
 */
package com.meldatra.tmyl.message.content;

import android.os.Parcel;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.meldatra.tmyl.common.AppContext;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "app:chatRoomTextMsg", flag = MessageTag.NONE)
public class CRTextMessage extends MessageContent {

	/**
	 * Sender fields come from the logged-in session at construction time, so a session must exist
	 * before a message is created.
	 */
	public CRTextMessage(String msgText) {
		// init right userInfo
	    this.uid = AppContext.sessionHolder.getSession().userInfo.getId();
		this.nickName = AppContext.sessionHolder.getSession().userInfo.getNickname();
		this.avatar = AppContext.sessionHolder.getSession().userInfo.getAvatar();
		this.isVip = AppContext.sessionHolder.getSession().userInfo.isVip();
		this.msgText = msgText;
	}

	/**
	 * Parses the payload twice: first for the nested "user" object, then for the flat fields. A
	 * key that is absent leaves its field at the Java default, which is null or false.
	 */
	public CRTextMessage(byte[] bytes) {
		String jsonStr = null;

		try {
			jsonStr = new String(bytes, "UTF-8");
			JSONObject jsonObj = new JSONObject(jsonStr);
			if (jsonObj.has("user")) {
				setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
			}
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}

		try {
			JSONObject data = new JSONObject(jsonStr);

			if (data.has("uid")) {
				uid = data.optString("uid");
			}
			if (data.has("nickName")) {
				nickName = data.optString("nickName");
			}
			if (data.has("avatar")) {
				avatar = data.optString("avatar");
			}
			if (data.has("isVip")) {
				isVip = data.optBoolean("isVip");
			}
			if (data.has("msgText")) {
				msgText = data.optString("msgText");
			}
		} catch (JSONException e) {
			Logger.e(e.getMessage());
		}
	}

	@Override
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
	 * Reads in exactly the order that writeToParcel writes, so changing only one side misaligns
	 * every later field.
	 */
	public CRTextMessage(Parcel in) {
		uid = ParcelUtils.readFromParcel(in);
		nickName = ParcelUtils.readFromParcel(in);
		avatar = ParcelUtils.readFromParcel(in);
		isVip = ParcelUtils.readIntFromParcel(in) == 1;
		msgText = ParcelUtils.readFromParcel(in);
		setUserInfo((UserInfo) ParcelUtils.readFromParcel(in, UserInfo.class));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		ParcelUtils.writeToParcel(dest, uid);
		ParcelUtils.writeToParcel(dest, nickName);
		ParcelUtils.writeToParcel(dest, avatar);
		// The flag travels as an int: true becomes 1, and the reader maps only 1 back to true.
		ParcelUtils.writeToParcel(dest, isVip ? 1 : 0);
		ParcelUtils.writeToParcel(dest, msgText);
		ParcelUtils.writeToParcel(dest, getUserInfo());
	}

	public static final Creator<CRTextMessage> CREATOR = new Creator<CRTextMessage>() {

		@Override
		public CRTextMessage createFromParcel(Parcel source) {
			return new CRTextMessage(source);
		}

		@Override
		public CRTextMessage[] newArray(int size) {
			return new CRTextMessage[size];
		}
	};

	public String getUid() {
		return uid;
	}

	public String getNickName() {
		return nickName;
	}

	public String getAvatar() {
		return avatar;
	}

	public boolean isVip() {
		return isVip;
	}

	public String getMsgText() {
		return msgText;
	}

	private String uid;

	private String nickName;

	private String avatar;

	private boolean isVip;

	private String msgText;

}
