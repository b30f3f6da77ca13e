/*
 * Shows a centered card, 300 dp wide, describing a grade reward: a title, level text, an icon
 * resource, a description and a header background chosen by MyGradesShowType. Unlike the
 * BaseDialog subclasses, it inflates and binds its own layout in onCreateView, sizes its window in
 * onStart and unbinds in onDestroyView. Callers must pass all display data through setData before
 * showing it, because onViewCreated only reads the stored fields. The continue button just
 * dismisses the dialog.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.comm.lib.util.ScreenUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.emums.MyGradesShowType;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.network.ServiceFactory;
import com.meldatra.tmyl.view.widget.BTextView;

public class MyGradesDialog extends DialogFragment implements OnItemClickListener {
    @BindView(R.id.ic_exit_room_top)
    RelativeLayout icExitRoomTop;
    @BindView(R.id.im_img)
    ImageView imImg;
    @BindView(R.id.tv_title)
    BTextView tvTitle;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_level2)
    TextView tvLevel2;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.continue_to_ive)
    TextView continueToIve;
    private View contentView;
    /**
     * Held from onCreateView so onDestroyView can release the view bindings.
     */
    protected Unbinder unbinder;
    private SAPI sapi = ServiceFactory.getInstance().create(SAPI.class);
    private Dialog loadingDialog;
    /**
     * These fields are filled by setData and read once in onViewCreated; they keep their default
     * values if setData is never called.
     */
    String name;
    int img;
    String level;
    String desc;
    MyGradesShowType showType;

    @SingleClick
    @OnClick(R.id.continue_to_ive)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.continue_to_ive:
                dismiss();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requested before the layout is attached, because window features cannot be added once
        // the dialog has content.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = inflater.inflate(R.layout.dialog_my_grades, container);
        unbinder = ButterKnife.bind(this, contentView);
        loadingDialog = ToastHelper.getInstance().createLoadingDialog(getContext(), getContext().getString(R.string.waitting));
        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing runs in onStart because the dialog window exists by then. These attributes
        // replace the theme's size, making the card 300 dp wide, as tall as its content and
        // centered over a transparent background.
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics d = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(d);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ScreenUtil.dp2px(getActivity(), 300f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onDestroyView() {
        // Unbinding before super clears the bound fields so they do not keep destroyed views; the
        // null check covers a view that was never created.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    public void setData(MyGradesShowType showType, String name, int img, String level, String desc) {
        this.showType = showType;
        this.name = name;
        this.img = img;
        this.level = level;
        this.desc = desc;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvTitle.setText(name);
        // The level is placed into the unlock string here, while tvLevel2 shows it unformatted.
        tvLevel.setText(getString(R.string.unlock,level));
        // img is used as a drawable resource id and is set directly on the image view.
        imImg.setImageResource(img);
        tvLevel2.setText(level);
        tvDesc.setText(desc);
        // Each listed show type maps to its own header drawable. A null type, or any type without
        // a branch here, keeps the background defined in the layout.
        if (showType == MyGradesShowType.LevelIcon) {
            icExitRoomTop.setBackgroundResource(R.drawable.bg_level_icon);
        }else if (showType == MyGradesShowType.medalOfPrivilege) {
            icExitRoomTop.setBackgroundResource(R.drawable.bg_medal_of_privilege);
        }else if (showType == MyGradesShowType.in_the_animation) {
            icExitRoomTop.setBackgroundResource(R.drawable.bg_in_the_animation);
        }else if (showType == MyGradesShowType.one_thousand_friends) {
            icExitRoomTop.setBackgroundResource(R.drawable.bg_one_thousand_friends);
        }else if (showType == MyGradesShowType.senior_barrage) {
            icExitRoomTop.setBackgroundResource(R.drawable.bg_senior_barrage);
        }else if (showType == MyGradesShowType.luxury_car) {
            icExitRoomTop.setBackgroundResource(R.drawable.bg_luxury_car);
        }
    }
}
