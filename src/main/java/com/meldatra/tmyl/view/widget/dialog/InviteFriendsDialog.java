package com.meldatra.tmyl.view.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.InviteScenes;
import com.meldatra.tmyl.bean.emums.ShareEntry;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

/** Invite friends from a scene: to a WeChat chat, the timeline, or the invite page. */
public class InviteFriendsDialog extends BaseDialog {
    private InviteScenes scenes;

    public void setScenes(InviteScenes scenes) {
        this.scenes = scenes;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_invitefriends;
    }

    @Override
    protected int getDialogGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.invitefriends_wechat).setOnClickListener(v -> share(0));
        view.findViewById(R.id.invitefriends_timeline).setOnClickListener(v -> share(1));
        view.findViewById(R.id.invitefriends_page).setOnClickListener(v -> {
            HybridRouter.openWebPage(getActivity(), null, "h5/#/pages/other/invite/invite?scenes=" + scenes.name(), true, false);
            dismissAllowingStateLoss();
        });
        view.findViewById(R.id.invitefriends_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
    }

    private void share(int scene) {
        DialogHelper.getInstance().showShareDialog(getFragmentManager(), ShareEntry.INVITE_FRIEND, scene);
        dismissAllowingStateLoss();
    }
}
