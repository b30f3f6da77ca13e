/*
 * Bottom-aligned dialog where the user pairs a gift with a count and hands both back through a
 * callback. initData has to run before the dialog is shown so the user id, gift type and callback
 * are set. onCreateView binds the views, onStart sizes the window, and onViewClicked routes every
 * bound click. A gift arrives through the dialog helper's callback into setSelectedGift, while the
 * count comes from a lazily built popup of seven fixed amounts, each of which ends in setNumber.
 * Confirming succeeds only when both a gift and a nonzero count are set.
 */
package com.meldatra.tmyl.view.widget.dialog;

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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.meldatra.tmyl.bean.vo.GiftVO;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.network.ServiceFactory;

public class AddMyWishGifDialog extends DialogFragment implements OnItemClickListener {
    @BindView(R.id.Wish_gift_txt)
    TextView WishGiftTxt;
    @BindView(R.id.Wish_gift)
    RelativeLayout WishGift;
    @BindView(R.id.popupTxt)
    TextView popupTxt;
    @BindView(R.id.Wish_gift_txt_number)
    TextView WishGiftTxtNumber;
    @BindView(R.id.Wish_gift_number)
    RelativeLayout WishGiftNumber;
    @BindView(R.id.dialog_singleteam_ll2)
    LinearLayout dialogSingleteamLl2;
    @BindView(R.id.dialog_singleteam_ll)
    LinearLayout dialogSingleteamLl;
    @BindView(R.id.dialog_singleteam_close)
    ImageView dialogSingleteamClose;
    @BindView(R.id.Wish_gift_ok)
    TextView WishGiftOk;
    protected Unbinder unbinder;
    private View contentView;
    /**
     * Null until the gift-list step calls back; confirm refuses to finish while it is null.
     */
    private GiftVO selectedGift;
    private SAPI api = ServiceFactory.getInstance().create(SAPI.class);
    private String userId = "";
    /**
     * Must be set through initData before OK is pressed, since confirm invokes it directly.
     */
    MyWishGifDialog.WishGiftAddCallback callback;
    private PopupWindow numberPopup;
    /**
     * Passed through unchanged as the first argument of the success callback; stays 0 unless
     * initData supplies another value.
     */
    private int giftType = 0;
    /**
     * Zero means no count picked yet: setNumber only ever writes one of the seven preset amounts
     * from 1 to 999, so zero can only mean none was chosen.
     */
    private int number = 0;

    /**
     * Single handler for the four clickable views: the count row is checked first and opens the
     * amount popup, the other three go through the switch.
     */
    @OnClick({R.id.dialog_singleteam_close, R.id.Wish_gift, R.id.Wish_gift_number, R.id.Wish_gift_ok})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id != R.id.Wish_gift_number) {
            switch (id) {
                case R.id.Wish_gift:
                    // Passes the user id on, plus a lambda so the gift picked there is stored here
                    // and its title shown in the gift row.
                    ToastHelper.getDialogHelper().showAddMyWishGifListDialog(AddMyWishGifDialog.this.getFragmentManager(), AddMyWishGifDialog.this.userId, (vo) -> setSelectedGift(vo));
                    break;
                case R.id.Wish_gift_ok:
                    // Both parts are required: for example, a gift picked but no count leaves
                    // number at 0, so the toast shows and the dialog stays open.
                    if (selectedGift == null || number == 0) {
                        ToastHelper.getToaster().showToast(getContext(), R.string.please_choose_gift);
                    } else {
                        // The callback fires before dismiss, with the gift type, the gift and the
                        // count, for example (0, gift, 66).
                        this.callback.Success(giftType, selectedGift, number);
                        this.dismiss();
                    }
                    break;
                case R.id.dialog_singleteam_close:
                    this.dismiss();
                    break;
                default:
                    break;
            }
        } else {
            showNumberPopup();
        }
    }

    /**
     * Stores the chosen gift and shows its title; reached only through the lambda handed to the
     * dialog helper.
     */
    private void setSelectedGift(GiftVO selectedGift) {
        this.selectedGift = selectedGift;
        this.WishGiftTxt.setText(selectedGift.getTitle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature has to be requested before the content is inflated and attached.
        this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.contentView = inflater.inflate(R.layout.dialog_my_wish_gif_add, container);
        // Binding must follow inflation; the returned unbinder is released in onDestroyView.
        this.unbinder = ButterKnife.bind(this, this.contentView);
        return this.contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Bottom-aligned, full screen width, screen height minus 150dp
        Window window = this.getDialog().getWindow();
        // A transparent window background, so only the layout's own shape is drawn.
        window.setBackgroundDrawable(new ColorDrawable(0));
        DisplayMetrics dm = new DisplayMetrics();
        this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams p = window.getAttributes();
        p.gravity = Gravity.BOTTOM;
        p.width = ScreenUtil.getScreenWidth(this.getContext());
        p.height = ScreenUtil.getScreenHeight(this.getContext()) - ScreenUtil.dp2px(this.getActivity(), 150.0F);
        window.setAttributes(p);
    }

    @Override
    public void onDestroyView() {
        if (this.unbinder != null) {
            // After this the bound view fields are cleared, so no code may touch them once the
            // view is destroyed.
            this.unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    /**
     * Call before showing: the user id is forwarded to the gift list, and the gift type and
     * callback are used when OK is pressed.
     */
    public void initData(String userId, int giftType, MyWishGifDialog.WishGiftAddCallback callback) {
        this.userId = userId;
        this.giftType = giftType;
        this.callback = callback;
    }

    private void showNumberPopup() {
        // The popup is reused across calls; only the first call inflates its layout and wires the
        // seven amount listeners.
        if (numberPopup != null && numberPopup.isShowing()) {
            numberPopup.dismiss();
        } else if (numberPopup == null) {
            // The popup is created lazily on first use
            View view = LayoutInflater.from(getContext()).inflate(R.layout.popup_add_my_wish_gif_number, null);
            // Width is fixed at 95dp and height wraps the list; the last argument makes the popup
            // focusable.
            numberPopup = new PopupWindow(view, ScreenUtil.dp2px(getContext(), 95.0F), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            view.findViewById(R.id.txt1).setOnClickListener((v) -> {
                onNumberOneClick(v);
            });
            view.findViewById(R.id.txt2).setOnClickListener((v) -> {
                onNumberTenClick(v);
            });
            view.findViewById(R.id.txt3).setOnClickListener((v) -> {
                onNumber38Click(v);
            });
            view.findViewById(R.id.txt4).setOnClickListener((v) -> {
                onNumber66Click(v);
            });
            view.findViewById(R.id.txt5).setOnClickListener((v) -> {
                onNumber188Click(v);
            });
            view.findViewById(R.id.txt6).setOnClickListener((v) -> {
                onNumber520Click(v);
            });
            view.findViewById(R.id.txt7).setOnClickListener((v) -> {
                onNumber999Click(v);
            });
        }

        // Anchored just below popupTxt on every call.
        numberPopup.showAsDropDown(popupTxt);
    }

    private void onNumberOneClick(View v) {
        setNumber(1);
    }

    private void onNumberTenClick(View v) {
        setNumber(10);
    }

    private void onNumber38Click(View v) {
        setNumber(38);
    }

    private void onNumber66Click(View v) {
        setNumber(66);
    }

    private void onNumber188Click(View v) {
        setNumber(188);
    }

    private void onNumber520Click(View v) {
        setNumber(520);
    }

    private void onNumber999Click(View v) {
        setNumber(999);
    }

    /**
     * Shared by all seven amount handlers: records the count, shows it in the count row and closes
     * the popup. For example, tapping the 520 entry sets number to 520 and the text to "520".
     */
    private void setNumber(int number) {
        this.number = number;
        this.WishGiftTxtNumber.setText(number + "");
        numberPopup.dismiss();
    }

    /**
     * Used by the gift list to return the one gift the user confirmed.
     */
    public interface GiftSelectCallback {
        void Success(GiftVO gift);
    }
}
