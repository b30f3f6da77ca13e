package com.meldatra.tmyl.view.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.emums.FamilyRole;
import com.meldatra.tmyl.bean.request.FamilyAuthSetRequest;
import com.meldatra.tmyl.bean.request.RemoveFamilyMemberRequest;
import com.meldatra.tmyl.bean.vo.FamilyMemberVO;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.network.ServiceFactory;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

/**
 * Actions on one family member: make deputy, elder or plain member, mute, remove, cancel. Only the
 * actions the viewer's role may take on that member are shown; a change is reported back with the
 * item index and the member's new role.
 */
public class FamilyManagementDialog extends BaseDialog {
    TextView item1;
    TextView item2;
    TextView item3;
    TextView item4;
    TextView item5;
    TextView item6;
    View item1View;
    View item2View;
    View item3View;
    View item4View;
    View item5View;
    TextView mask;

    private final SAPI api = ServiceFactory.getInstance().create(SAPI.class);
    private String familyId;
    private FamilyRole role;
    private FamilyMemberVO memberVO;
    private FamilyManagementListener listener;

    public interface FamilyManagementListener {
        void onManaged(int index, FamilyRole userRole);
    }

    public void setMemberInfo(String familyId, FamilyRole role, FamilyMemberVO memberVO, FamilyManagementListener listener) {
        this.familyId = familyId;
        this.role = role;
        this.memberVO = memberVO;
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_familymanagement;
    }

    @Override
    protected int getDialogGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FamilyRole target = memberVO.getRole();
        // the owner names deputies; owner and deputy name elders and members, and mute or remove
        // anyone below themselves
        boolean owner = role == FamilyRole.OWNER;
        boolean above = ranksAbove(role, target);
        show(item1, item1View, owner && target != FamilyRole.DEPUTY);
        show(item2, item2View, above && role.ordinal() <= FamilyRole.DEPUTY.ordinal() && target != FamilyRole.ELDER);
        show(item3, item3View, above && role.ordinal() <= FamilyRole.DEPUTY.ordinal() && target != FamilyRole.MEMBER);
        show(item4, item4View, above);
        show(item5, item5View, above);
    }

    /** Whether the role ranks above the member's, which management (mute, remove) asks. */
    public static boolean ranksAbove(FamilyRole role, FamilyRole target) {
        return role.ordinal() < target.ordinal();
    }

    private static void show(View item, View divider, boolean visible) {
        item.setVisibility(visible ? View.VISIBLE : View.GONE);
        divider.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.item1:
                setRole(1, FamilyRole.DEPUTY);
                break;
            case R.id.item2:
                setRole(2, FamilyRole.ELDER);
                break;
            case R.id.item3:
                setRole(3, FamilyRole.MEMBER);
                break;
            case R.id.item4:
                DialogHelper.getInstance().showFamilyManagementBannedDialog(getFragmentManager(), false, familyId,
                        memberVO.getUserId(), memberVO.getMemberId(), state -> report(4, memberVO.getRole()));
                dismissAllowingStateLoss();
                break;
            case R.id.item5:
                api.removeFamilyMember(new RemoveFamilyMemberRequest(familyId, memberVO.getUserId()))
                        .compose(RxSchedulers.applySchedulers()).subscribe(new Reply<>(5, FamilyRole.NO_MEMBER));
                break;
            default:
                dismissAllowingStateLoss();
                break;
        }
    }

    private void setRole(int index, FamilyRole newRole) {
        api.familyRoleSet(new FamilyAuthSetRequest(familyId, memberVO.getUserId(), newRole))
                .compose(RxSchedulers.applySchedulers()).subscribe(new Reply<>(index, newRole));
    }

    private void report(int index, FamilyRole newRole) {
        if (listener != null) {
            listener.onManaged(index, newRole);
        }
    }

    private class Reply<T> extends ResponseObserver<T> {
        private final int index;
        private final FamilyRole newRole;

        Reply(int index, FamilyRole newRole) {
            this.index = index;
            this.newRole = newRole;
        }

        @Override
        public void onSuccess(T data) {
            report(index, newRole);
            dismissAllowingStateLoss();
        }

        @Override
        public void onError(ApiError error) {
            ToastHelper.getInstance().showToast(getContext(), error.getErrorMessage());
        }
    }
}
