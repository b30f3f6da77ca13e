/*
 * Loads a family room's members and splits them for display. Members whose role reports hasJob
 * move into a separate list sorted by role index. The current user is dropped from the remaining
 * ordinary members, which are then sorted by name word. The split happens in place on the
 * response's member list, so the response handed to the view holds only ordinary members. Both
 * comparators are created once in the constructor and reused on every load.
 */
package com.meldatra.tmyl.presenter;

import android.text.TextUtils;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.comm.lib.util.NameWordUtils;
import com.meldatra.tmyl.bean.request.GroupMemberListRequest;
import com.meldatra.tmyl.bean.response.GroupMemberListResponse;
import com.meldatra.tmyl.bean.vo.MemberListVO;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.GroupMemberTypeContract;
import com.meldatra.tmyl.remote.GroupMemberApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class GroupMemberPresenter extends BasePresenter<GroupMemberTypeContract.GroupMemberView, GroupMemberApi>
        implements GroupMemberTypeContract.GroupMemberContract {

    private RoleComparator roleComparator;
    private NameWordComparator nameWordComparator;

    public GroupMemberPresenter() {
        roleComparator = new RoleComparator();
        nameWordComparator = new NameWordComparator();
    }

    @Override
    protected BaseModel createModel() {
        return new GroupMemberApi();
    }

    /**
     * 获取家族房间成员
     *
     * @param refresh 是否刷新
     * @param request 请求参数
     */
    public void loadFamilyRoomMembers(boolean refresh, GroupMemberListRequest request) {
        ((GroupMemberApi)model).getFamilyRoomFriend(request)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<GroupMemberListResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getView().onFamilyMembersStart();
                    }

                    @Override
                    public void onFailure(ApiError apiException) {
                        getView().onFamilyMembersFailed(apiException.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(GroupMemberListResponse response) {
                        // Stays null when the member list is null or empty, so the view receives
                        // null rather than an empty list in that case.
                        List<MemberListVO> jobList = null;
                        if (response.getMembers() != null && response.getMembers().size() > 0) {
                            // Read only when there are members. TextUtils.equals compares it with
                            // each ordinary member's user id.
                            String myUserId = UserManager.getInstance().getUser().getId();
                            jobList = new ArrayList<>();
                            for (Iterator<MemberListVO> iterator = response.getMembers().iterator(); iterator.hasNext(); ) {
                                MemberListVO member = iterator.next();

                                // Set before the split, so every member carries a name word, job
                                // holders included.
                                member.setNameWord(NameWordUtils.getNameWord(member.getNickName()));
                                // 有职位的成员单独列出，自己不在普通成员中显示
                                if (member.getRole() != null && member.getRole().hasJob()) {
                                    jobList.add(member);
                                    // Removal goes through the iterator so the list can shrink
                                    // while it is being walked. The job holder then appears only
                                    // in jobList.
                                    iterator.remove();
                                } else {
                                    // A member with no role, or with a role that has no job, stays
                                    // in the list unless it is the current user. A current user
                                    // who holds a job stays in jobList.
                                    if (TextUtils.equals(member.getUserId(), myUserId)) {
                                        iterator.remove();
                                    }
                                }
                            }

                            // Example: job holders with role index 3, 1 and 2 come out as 1, 2, 3,
                            // because compareRole returns 1 whenever the left index is greater or
                            // equal.
                            Collections.sort(jobList, roleComparator);
                            Collections.sort(response.getMembers(), nameWordComparator);
                        }
                        // refresh is passed through untouched; this method does no paging of its
                        // own.
                        getView().onFamilyMembersLoaded(refresh, jobList, response);
                    }
                });
    }

    /**
     * Orders members by role. When the left role is null it returns -1, whatever the right side
     * is. When only the right role is null it returns 1. Otherwise it returns 1 for a greater or
     * equal index and -1 for a smaller one, so it never returns 0.
     */
    class RoleComparator implements Comparator {
        @Override
        public int compare(Object left, Object right) {
            int compareResult = compareRole((MemberListVO) left, (MemberListVO) right);
            return compareResult;
        }

        public int compareRole(MemberListVO left, MemberListVO right) {
            if (left.getRole() == null) {
                return -1;
            } else if (right.getRole() == null) {
                return 1;
            } else {
                if (left.getRole().getIndex() >= right.getRole().getIndex()) {
                    return 1;
                }
                return -1;
            }
        }
    }

    class NameWordComparator implements Comparator {
        @Override
        public int compare(Object left, Object right) {
            int compareResult = compareNameWord((MemberListVO) left, (MemberListVO) right);
            return compareResult;
        }

        /**
         * Equal name words compare as 0. Otherwise "@" goes first and "#" goes last, and both are
         * checked before the plain string comparison. For example, "@" < "A" < "Z" < "#":
         * comparing "A" with "#" hits the right-is-"#" test and gives -1.
         */
        public int compareNameWord(MemberListVO left, MemberListVO right) {
            if (left.getNameWord().equals(right.getNameWord()))
                return 0;
            if (left.getNameWord().equals("@") || right.getNameWord().equals("#"))
                return -1;
            else if (left.getNameWord().equals("#") || right.getNameWord().equals("@"))
                return 1;
            else if (left.getNameWord().equals("#") && !right.getNameWord().equals("#")) {
                return 1;
            } else {
                // By this point neither word is "@" or "#", so String.compareTo orders them by
                // character code, for example "B" before "C".
                return (left.getNameWord().compareTo(right.getNameWord()));
            }
        }
    }
}
