package com.meldatra.tmyl.message.content;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One choice offered by a QaMessage.
 */
public class Answer implements Parcelable {
    private String content;

    public String getContent() {
        return content;
    }

    protected Answer(Parcel in) {
        this.content = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Answer> CREATOR = new Creator<Answer>() {
        @Override
        public Answer createFromParcel(Parcel source) {
            return new Answer(source);
        }

        @Override
        public Answer[] newArray(int size) {
            return new Answer[size];
        }
    };
}
