package com.meldatra.tmyl.view.fragment.dating;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.rx.RxSchedulers;
import com.comm.lib.network.observer.BaseObserver;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.view.base.BaseFragment;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.emums.LuckyDrawType;
import com.meldatra.tmyl.bean.request.RandomLuckyDrawGiftRequest;
import com.meldatra.tmyl.bean.vo.LuckyDrawGiftVO;
import com.meldatra.tmyl.bean.vo.RandomLuckyDrawGiftVO;
import com.meldatra.tmyl.bean.vo.SmashEggVO;
import com.meldatra.tmyl.bean.vo.TurntableVO;
import com.meldatra.tmyl.callback.LuckyDrawCallback;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.TurntableContract;
import com.meldatra.tmyl.network.ApiManager;
import com.meldatra.tmyl.presenter.TurntablePresenter;

import io.reactivex.disposables.Disposable;

/**
 * One turntable of the lucky-draw dialog ("type" argument): its prizes and one button per draw
 * count. Rules and recent wins go to the dialog through the callback.
 */
public class LuckyturntableFragment extends BaseFragment<TurntablePresenter> implements TurntableContract.View2 {
    private LuckyDrawCallback callback;
    private LuckyDrawType type;
    private LinearLayout buttonsLayout;
    private final BaseQuickAdapter<LuckyDrawGiftVO, BaseViewHolder> giftAdapter =
            new BaseQuickAdapter<LuckyDrawGiftVO, BaseViewHolder>(R.layout.item_luckyturntable_gift) {
                @Override
                protected void convert(BaseViewHolder helper, LuckyDrawGiftVO item) {
                    ImageLoader.loadImage(item.getImage(), helper.getView(R.id.item_luckyturntable_gift_img));
                    helper.setText(R.id.item_luckyturntable_gift_label, item.getLabel());
                }
            };

    public LuckyturntableFragment() {
    }

    public LuckyturntableFragment(LuckyDrawCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_luckyturntable;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new TurntablePresenter();
    }

    @Override
    protected void initView(View view) {
        type = (LuckyDrawType) getArguments().getSerializable("type");
        buttonsLayout = view.findViewById(R.id.luckyturntable_buttons);
        RecyclerView gifts = view.findViewById(R.id.luckyturntable_gifts);
        gifts.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        gifts.setAdapter(giftAdapter);
    }

    @Override
    protected void lazyInit() {
        presenter.loadTurntable(type);
    }

    @Override
    public void showTurntable(TurntableVO vo) {
        if (callback != null) {
            callback.onRuleLoaded(vo.getRules());
            callback.onTipsLoaded(vo.getLuckyDrawTipVOS());
        }
        giftAdapter.replaceData(vo.getLuckyDrawGiftVOS());
        buttonsLayout.removeAllViews();
        if (vo.getButtons() == null) {
            return;
        }
        for (SmashEggVO.Button button : vo.getButtons()) {
            TextView tv = new TextView(getActivity());
            tv.setText(button.getSubLabel() == null ? button.getLabel() : button.getLabel() + "\n" + button.getSubLabel());
            tv.setOnClickListener(v -> draw(button.getFrequency()));
            buttonsLayout.addView(tv, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /** Draws the given number of times and shows what was won. */
    private void draw(int frequency) {
        RandomLuckyDrawGiftRequest request = new RandomLuckyDrawGiftRequest();
        request.setType(type);
        request.setRoomId(getArguments().getString("roomId"));
        request.setFrequency(frequency);
        ApiManager.getInstance().createApi(SAPI.class).getRandomLuckyDrawGift(request)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        hideLoading();
                        StringBuilder won = new StringBuilder();
                        for (LuckyDrawGiftVO gift : ((RandomLuckyDrawGiftVO) o).getLuckyDrawGiftVOS()) {
                            won.append(won.length() == 0 ? "" : ", ").append(gift.getLabel());
                        }
                        ToastHelper.getInstance().showMessage(getActivity(), won);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        hideLoading();
                        ToastHelper.getInstance().showMessage(getActivity(), error.getErrorMessage());
                    }
                });
    }
}
