// Stand-in for the RongCloud IM kit: cache of user and group profiles, filled by the app's
// providers and refresh calls, and kept for the connected user (another user's connection starts
// with none, as the kit's store is per user); its observers hear of each profile refreshed.
package io.rong.imkit.userinfo;

import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();
    private final Map<String, UserInfo> users = new ConcurrentHashMap<>();
    private final Map<String, Group> groups = new ConcurrentHashMap<>();
    private UserDataProvider.UserInfoProvider userInfoProvider;
    private UserDataProvider.GroupInfoProvider groupInfoProvider;
    private UserInfo currentUserInfo;
    /** The connected user whose profiles the cache holds. */
    private String owner;
    private final java.util.List<UserDataObserver> observers = new java.util.concurrent.CopyOnWriteArrayList<>();

    public interface UserDataObserver {
        void onUserUpdate(UserInfo info);

        void onGroupUpdate(Group group);
    }

    public void addUserDataObserver(UserDataObserver observer) {
        observers.add(observer);
    }

    public void removeUserDataObserver(UserDataObserver observer) {
        observers.remove(observer);
    }

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    /** The cache of the user who connects: another user's starts empty. */
    public synchronized void openFor(String userId) {
        if (userId != null && !userId.equals(owner)) {
            users.clear();
            groups.clear();
            owner = userId;
        }
    }

    public void setUserInfoProvider(UserDataProvider.UserInfoProvider provider) {
        userInfoProvider = provider;
    }

    public void setGroupInfoProvider(UserDataProvider.GroupInfoProvider provider) {
        groupInfoProvider = provider;
    }

    public UserInfo getUserInfo(String userId) {
        UserInfo info = userId == null ? null : users.get(userId);
        if (info == null && userId != null && userInfoProvider != null) {
            info = userInfoProvider.getUserInfo(userId);
            if (info != null) {
                users.put(userId, info);
            }
        }
        return info;
    }

    public UserInfo getUserInfoFromCache(String userId) {
        return userId == null ? null : users.get(userId);
    }

    public Group getGroupInfo(String groupId) {
        Group group = groupId == null ? null : groups.get(groupId);
        if (group == null && groupId != null && groupInfoProvider != null) {
            group = groupInfoProvider.getGroupInfo(groupId);
            if (group != null) {
                groups.put(groupId, group);
            }
        }
        return group;
    }

    public void refreshUserInfoCache(UserInfo info) {
        if (info != null && info.getUserId() != null) {
            users.put(info.getUserId(), info);
            for (UserDataObserver o : observers) o.onUserUpdate(info);
        }
    }

    public void refreshGroupInfoCache(Group group) {
        if (group != null && group.getId() != null) {
            groups.put(group.getId(), group);
            for (UserDataObserver o : observers) o.onGroupUpdate(group);
        }
    }

    public UserInfo getCurrentUserInfo() {
        return currentUserInfo;
    }

    public void setCurrentUserInfo(UserInfo info) {
        currentUserInfo = info;
        refreshUserInfoCache(info);
    }
}
