package com.meldatra.tmyl.bean.vo;

import com.meldatra.tmyl.bean.response.HomeListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The recommendation feed built from a page of users, with the ad and the tribes card mixed in.
 */
public class RecommendListResponse {

    /** Rows before the ad and the tribes card. */
    private static final int AD_POSITION = 2;
    private static final int CLANS_POSITION = 5;

    private List<RecommendVO> list = new ArrayList<>();
    private boolean last;

    /**
     * Fills the list from the page's users; the ad and the tribes card go in at their positions, or
     * last when the page is shorter. A null ad, null tribes or tribes without entries are left out.
     */
    public void handlerData(HomeListResponse response, AdsByteDanceVO ad, ClansListVO clans) {
        list.clear();
        if (response == null) {
            return;
        }
        last = response.isLast();
        if (response.getList() != null) {
            list.addAll(response.getList());
        }
        if (ad != null) {
            list.add(Math.min(AD_POSITION, list.size()), ad);
        }
        if (clans != null && clans.getClansVoList() != null && !clans.getClansVoList().isEmpty()) {
            list.add(Math.min(CLANS_POSITION, list.size()), clans);
        }
    }

    public List<RecommendVO> getList() {
        return list;
    }

    public boolean isLast() {
        return last;
    }
}
