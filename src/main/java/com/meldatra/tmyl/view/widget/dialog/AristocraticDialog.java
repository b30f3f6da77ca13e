/*
 * Shows a centered, 300dp-wide dialog that describes one privilege. setPrivilegeInfo stores the
 * privilege's type, name and description. onViewCreated then picks the drawable for that type and
 * fills the image, title and description views. Views are bound when the content view is inflated
 * and unbound in onDestroyView, and the continue button closes the dialog.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.meldatra.tmyl.bean.emums.PrivilegeEnum;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.network.ServiceFactory;
import com.meldatra.tmyl.view.widget.BTextView;

public class AristocraticDialog extends DialogFragment implements OnItemClickListener {
    /**
     * Held from onCreateView until onDestroyView, where unbinding clears the bound view fields and
     * the button listener.
     */
    protected Unbinder unbinder;

    @BindView(R.id.img)
    ImageView Iimg;
    @BindView(R.id.desc)
    TextView Tvdesc;
    @BindView(R.id.title)
    BTextView Tvtitle;
    @BindView(R.id.continue_to_ive)
    TextView continueToIve;
    PrivilegeEnum type;
    String name;
    String desc;
    /**
     * Drawable resource chosen in onViewCreated; on a fresh instance it stays 0 when the type
     * matches none of the listed values.
     */
    int img;
    private Dialog loadingDialog;
    private View contentView;
    private SAPI api = ServiceFactory.getInstance().create(SAPI.class);


    public AristocraticDialog() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requesting no title has to happen before the dialog's content is set, which is why it
        // comes before the view is returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = inflater.inflate(R.layout.dialog_aristocratic, container);
        unbinder = ButterKnife.bind(this, contentView);
        loadingDialog = ToastHelper.getLoadingHelper().createLoadingDialog(getContext(), getContext().getString(R.string.waitting));
        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        // A transparent window background lets the layout's own background and shape show in place
        // of the default dialog background.
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        //设置宽高
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // Width is converted from 300dp, so it keeps the same physical size on each screen
        // density; height follows the content.
        lp.width = ScreenUtil.dpToPx(getActivity(), 300.0F);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @SingleClick
    @OnClick({R.id.continue_to_ive})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.continue_to_ive) {
            dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Call before the view is created, because onViewCreated reads these fields only once; a later
     * call does not update the views already shown.
     */
    public void setPrivilegeInfo(PrivilegeEnum type, String name, String desc) {
        this.type = type;
        this.name = name;
        this.desc = desc;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Enum values compare by identity, so a null type falls through every branch and leaves
        // img unchanged.
        if (type == PrivilegeEnum.NOBLE_LOGO) {
            img = R.drawable.ic_noble_logo;
        } else if (type == PrivilegeEnum.NOBLE_PRIVATE_GIFT) {
            img = R.drawable.ic_the_exclusive_gift2;
        } else if (type == PrivilegeEnum.NOBLE_HEAD_FRAME) {
            img = R.drawable.ic_picture_frame;
        } else if (type == PrivilegeEnum.NOBLE_ENTRY_ANIMATION) {
            img = R.drawable.ic_in_the_special_effects;
        } else if (type == PrivilegeEnum.NOBLE_LUXURY_CAR) {
            img = R.drawable.ic_haohuazuojia;
        } else if (type == PrivilegeEnum.NOBLE_PRIVATE_DETAIL) {
            img = R.drawable.ic_zuanshuziliaoka;
        } else if (type == PrivilegeEnum.NOBLE_PRIVATE_BUBBLE) {
            img = R.drawable.ic_zuanshudanmu;
        } else if (type == PrivilegeEnum.NOBLE_WORLD_NOTICE) {
            img = R.drawable.ic_shijieguangbo;
        } else if (type == PrivilegeEnum.NOBLE_LIST_HIDE) {
            img = R.drawable.ic_bangdanyingshen;
        } else if (type == PrivilegeEnum.NOBLE_STATE_HIDE) {
            img = R.drawable.ic_yinshengtequan;
        } else if (type == PrivilegeEnum.NOBLE_KICK_WORDS) {
            img = R.drawable.ic_fangtifangjingyan;
        }


        Iimg.setImageResource(img);
        // TextView treats a null text as empty, so a missing name or description shows a blank
        // view.
        Tvtitle.setText(name);
        Tvdesc.setText(desc);

    }
}
