package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.meldatra.tmyl.bean.response.GiftListResponse;
import com.meldatra.tmyl.contract.FateContract;
import com.meldatra.tmyl.model.FateModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Gift side of the fate screen. The screen requests the gift list and sends through the model;
 * GiftListObserver and SendGiftObserver report back here.
 */
public class FateGiftPresenter extends BasePresenter<FateContract.FateView, FateModel> {

    /** Gifts per banner page. */
    static final int PAGE_SIZE = 8;

    List<List<GiftListResponse>> giftPages = new ArrayList<>();

    @Override
    protected BaseModel createModel() {
        return new FateModel();
    }

    public com.trello.rxlifecycle2.LifecycleProvider getProvider() {
        return (com.trello.rxlifecycle2.LifecycleProvider) getView();
    }

    /** The selected gift of a page, or the page's first gift when none is selected. */
    public GiftListResponse getGiftAt(int page) {
        return selectedOf(giftPages.get(page));
    }

    static GiftListResponse selectedOf(List<GiftListResponse> gifts) {
        for (GiftListResponse gift : gifts) {
            if (gift.isSelected()) {
                return gift;
            }
        }
        return gifts.get(0);
    }

    /** Splits the gifts into pages of PAGE_SIZE; the first gift starts selected. */
    static List<List<GiftListResponse>> toPages(List<GiftListResponse> gifts) {
        List<List<GiftListResponse>> pages = new ArrayList<>();
        for (int i = 0; i < gifts.size(); i += PAGE_SIZE) {
            pages.add(new ArrayList<>(gifts.subList(i, Math.min(i + PAGE_SIZE, gifts.size()))));
        }
        if (!gifts.isEmpty()) {
            gifts.get(0).setSelected(true);
        }
        return pages;
    }
}
