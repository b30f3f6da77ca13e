package com.meldatra.tmyl.bean.response;

import java.util.List;

public class MyFriendsResponse {
    private List<UserInfo> users;
    private boolean last;

    public List<UserInfo> getUsers() {
        return users;
    }

    public boolean isLast() {
        return last;
    }
}
