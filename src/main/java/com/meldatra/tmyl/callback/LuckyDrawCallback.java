package com.meldatra.tmyl.callback;

import com.meldatra.tmyl.bean.vo.LuckyDrawTipVO;

import java.util.List;

/** Data of the lucky turntable as it arrives. */
public interface LuckyDrawCallback {
    void onRuleLoaded(String rule);

    void onTipsLoaded(List<LuckyDrawTipVO> tips);
}
