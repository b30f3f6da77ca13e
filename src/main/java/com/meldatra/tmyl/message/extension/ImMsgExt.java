package com.meldatra.tmyl.message.extension;

import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.other.UserInsignia;
import com.meldatra.tmyl.comm.AppGlobals;
import com.meldatra.tmyl.comm.LogManager;

import io.rong.imkit.utils.StringUtils;
import io.rong.imlib.model.Message;

import java.io.Serializable;
import java.util.List;

/**
 * Extra data attached to an IM message, carrying sender profile, badge and family details; it is
 * filled from the JSON in the message's extra string.
 */
public class ImMsgExt implements Serializable {

        private String id;
        private String avatar;
        private String nickname;
        private Gender gender;
        private String area;
        /**
         * Boxed types let a key missing from the JSON stay null, which tells callers the value was
         * absent rather than 0 or false.
         */
        private Integer age;
        private Boolean admin;
        private String groupTag;
        private UserInsignia insignia;
        private Integer topSecond;
        private List<String> showUsers;
        private MyFamilyInfo familyInfo;

        public String getId() {
                return id;
        }

        public void setId(String id) {
                this.id = id;
        }

        public String getAvatar() {
                return avatar;
        }

        public void setAvatar(String avatar) {
                this.avatar = avatar;
        }

        public String getNickname() {
                return nickname;
        }

        public void setNickname(String nickname) {
                this.nickname = nickname;
        }

        public void setGender(Gender gender) {
                this.gender = gender;
        }

        public Gender getGender() {
                return gender;
        }

        public String getArea() {
                return area;
        }

        public void setArea(String area) {
                this.area = area;
        }

        public Integer getAge() {
                return age;
        }

        public void setAge(Integer age) {
                this.age = age;
        }

        public Boolean getAdmin() {
                return admin;
        }

        public String getGroupTag() {
                return groupTag;
        }

        /**
         * Never returns null: when no insignia was sent, it returns a new empty object that is not
         * stored, so changes to it are lost.
         */
        public UserInsignia getInsignia() {
                if (insignia == null) {
                        return new UserInsignia();
                }
                return insignia;
        }

        /**
         * Works like getInsignia(): a missing family info gives a fresh, unstored empty object.
         */
        public MyFamilyInfo getFamilyInfo() {
                if (familyInfo == null) {
                        return new MyFamilyInfo();
                }
                return familyInfo;
        }

        public void setInsignia(UserInsignia insignia) {
                this.insignia = insignia;
        }

        public Integer getTopSecond() {
                return topSecond;
        }

        public List<String> getShowUsers() {
                return showUsers;
        }

        /**
         * Never returns null: a null message, null content, non-JSON extra or parse error all give
         * an empty ImMsgExt with every field null.
         */
        public static ImMsgExt parse(Message message) {
                if (message != null && message.getContent() != null && StringUtils.isJson(message.getContent().getExtra())) {
                        String extra = message.getContent().getExtra();
                        try {
                                return AppGlobals.getInstance().getGson().fromJson(extra, ImMsgExt.class);
                        } catch (Exception e) {
                                LogManager.logError(e.getMessage());
                        }
                } else {
                        Logger.e("message--->null");
                }
                return new ImMsgExt();
        }

        /**
         * Same contract as parse(Message), but for a raw extra string; null or empty input gives
         * an empty ImMsgExt.
         */
        public static ImMsgExt parseExtras(String extras) {
                if (!TextUtils.isEmpty(extras) && StringUtils.isJson(extras)) {
                        try {
                                return AppGlobals.getInstance().getGson().fromJson(extras, ImMsgExt.class);
                        } catch (Exception e) {
                                LogManager.logError(e.getMessage());
                        }
                } else {
                        Logger.e("message--->null");
                }
                return new ImMsgExt();
        }

        @Override
        public String toString() {
                return  AppGlobals.getInstance().getGson().toJson(this);
        }
}
