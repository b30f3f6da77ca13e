/*
 * Pairs each main-screen tab variant with a class and a numeric id. Entries are grouped by UI
 * generation: an unprefixed set first, then sets for V4 through V9. Not every generation has every
 * tab. V4 and V5 have no message entry, V7 has no recommend or moment entry, and V9 has no moment
 * entry. Callers read the class through getCls and the id through getId.
 */
package com.meldatra.tmyl.bean.emums;

import com.meldatra.tmyl.view.fragment.dating.BlinddateSubFragment;
import com.meldatra.tmyl.view.fragment.home.MomentFragment;
import com.meldatra.tmyl.view.fragment.RecommendFragment;
import com.meldatra.tmyl.view.fragment.MessageFragment;
import com.meldatra.tmyl.view.fragment.mine.NewMineFragment;
import com.meldatra.tmyl.view4.fragment.V4BlinddateFragment;
import com.meldatra.tmyl.view4.fragment.V4MineFragment;
import com.meldatra.tmyl.view4.fragment.V4MomentFragment;
import com.meldatra.tmyl.view4.fragment.V4RecommendFragment;
import com.meldatra.tmyl.view5.fragment.V5BlinddateFragment;
import com.meldatra.tmyl.view5.fragment.V5MineFragment;
import com.meldatra.tmyl.view5.fragment.V5MomentFragment;
import com.meldatra.tmyl.view5.fragment.V5RecommendFragment;
import com.meldatra.tmyl.view5.fragment.V6MessageFragment;
import com.meldatra.tmyl.view5.fragment.V6MomentFragment;
import com.meldatra.tmyl.view6.fragment.V6BlinddateFragment;
import com.meldatra.tmyl.view6.fragment.V6MineFragment;
import com.meldatra.tmyl.view6.fragment.V6RecommendFragment;
import com.meldatra.tmyl.view7.fragment.V7BlinddateFragment;
import com.meldatra.tmyl.view7.fragment.V7MessageFragment;
import com.meldatra.tmyl.view7.fragment.V7MineFragment;
import com.meldatra.tmyl.view8.fragment.V8BlinddateFragment;
import com.meldatra.tmyl.view8.fragment.V8MessageFragment;
import com.meldatra.tmyl.view8.fragment.V8MineFragment;
import com.meldatra.tmyl.view8.fragment.V8MomentFragment;
import com.meldatra.tmyl.view8.fragment.V8RecommendFragment;
import com.meldatra.tmyl.view9.fragment.V9BlinddateFragment;
import com.meldatra.tmyl.view9.fragment.V9MessageFragment;
import com.meldatra.tmyl.view9.fragment.V9MineFragment;
import com.meldatra.tmyl.view9.fragment.V9RecommendFragment;

public enum MainTabFragment {
    /**
     * Ids run from 12 to 41 in declaration order, one per constant with no repeats, so an id picks
     * out exactly one of the thirty constants. Keeping them unique means a new entry takes an
     * unused value such as 42.
     */
    RECOMMEND_NEW(RecommendFragment.class, 12L),
    LIVE(BlinddateSubFragment.class, 13L),
    MOMENT(MomentFragment.class, 14L),
    MESSAGE(MessageFragment.class, 15L),
    MINE(NewMineFragment.class, 16L),

    V4_RECOMMEND(V4RecommendFragment.class, 17L),
    V4_LIVE(V4BlinddateFragment.class, 18L),
    V4_MOMENT(V4MomentFragment.class, 19L),
    V4_MINE(V4MineFragment.class, 20L),

    V5_RECOMMEND(V5RecommendFragment.class, 21L),
    V5_LIVE(V5BlinddateFragment.class, 22L),
    V5_MOMENT(V5MomentFragment.class, 23L),
    V5_MINE(V5MineFragment.class, 24L),

    V6_RECOMMEND(V6RecommendFragment.class, 25L),
    V6_LIVE(V6BlinddateFragment.class, 26L),
    V6_MOMENT(V6MomentFragment.class, 27L),
    V6_MESSAGE(V6MessageFragment.class, 28L),
    V6_MINE(V6MineFragment.class, 29L),

    V7_LIVE(V7BlinddateFragment.class, 30L),
    V7_MESSAGE(V7MessageFragment.class, 31L),
    V7_MINE(V7MineFragment.class, 32L),

    V8_RECOMMEND(V8RecommendFragment.class, 33L),
    V8_LIVE(V8BlinddateFragment.class,34L),
    V8_MOMENT(V8MomentFragment.class,35L),
    V8_MINE(V8MineFragment.class,36L),
    V8_MESSAGE(V8MessageFragment.class,37L),

    V9_RECOMMEND(V9RecommendFragment.class, 38L),
    V9_LIVE(V9BlinddateFragment.class,39L),
    V9_MINE(V9MineFragment.class,40L),
    /**
     * The comma before the semicolon is legal Java and simply ends the constant list.
     */
    V9_MESSAGE(V9MessageFragment.class,41L),;

    /**
     * The raw Class type puts no compile-time bound on what getCls returns.
     */
    private Class cls;

    private long id;

    MainTabFragment(Class cls, long id) {
        this.cls = cls;
        this.id = id;
    }

    public Class getCls() {
        return cls;
    }

    /**
     * Returns the fixed id only. The enum has no reverse lookup, so finding a constant from an id
     * means scanning values().
     */
    public long getId() {
        return id;
    }
}
