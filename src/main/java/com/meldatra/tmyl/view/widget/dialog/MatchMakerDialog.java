/*
 * Shows a dialog about a matchmaker with a contact action and a cancel action. The constructor
 * inflates and binds the layout, and onViewClicked handles both actions and then closes the dialog
 * for any tapped view.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.manager.CallManager;
import com.meldatra.tmyl.bean.response.MatchmakerResponse;

import de.hdodenhof.circleimageview.CircleImageView;

public class MatchMakerDialog extends Dialog {
    @BindView(R.id.matchmaker_head)
    CircleImageView matchmakerHead;
    @BindView(R.id.matchmaker_content)
    TextView matchmakerContent;

    /**
     * Read when contact is tapped, for its id, nickname and avatar, so it must be set before that
     * tap.
     */
    MatchmakerResponse matchmaker;
    /**
     * Optional callback run on cancel before the dialog closes; when null, cancel only dismisses.
     */
    View.OnClickListener cancelListener;

    public MatchMakerDialog(@NonNull Context context) {
        super(context, R.style.ACPLDialog);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_matchmaker, null);
        setContentView(view);
        // Binding after setContentView lets Butter Knife find matchmaker_head and
        // matchmaker_content in the inflated view.
        ButterKnife.bind(this, view);
    }


    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.matchmaker_contact:
                CallManager.init();
                CallManager.startChat(getContext(), matchmaker.getId(), matchmaker.getNickname(), matchmaker.getAvatar());
                break;
            case R.id.matchmaker_cancel:
                if (cancelListener != null) {
                    cancelListener.onClick(view);
                }
                break;
        }
        // Runs after the switch whatever the id, so both buttons close the dialog once their own
        // action is done.
        dismiss();
    }
}
