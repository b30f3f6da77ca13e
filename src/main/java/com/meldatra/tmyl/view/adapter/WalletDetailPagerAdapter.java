package com.meldatra.tmyl.view.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.IncomeGroup;
import com.meldatra.tmyl.bean.emums.RecordDetailType;
import com.meldatra.tmyl.view.fragment.mine.CommWalletDetailFragment;

/**
 * The record pages of one detail type: one page per income group for the income amount, one
 * page otherwise. Each page reads "type" (and "incomeGroup") from its arguments.
 */
public class WalletDetailPagerAdapter extends FragmentStateAdapter {

    private final RecordDetailType type;
    private final String[] titles;

    public WalletDetailPagerAdapter(FragmentActivity activity, RecordDetailType type) {
        super(activity);
        this.type = type;
        if (type == RecordDetailType.INCOME_AMOUNT) {
            titles = new String[IncomeGroup.values().length];
            for (int i = 0; i < titles.length; i++) {
                titles[i] = activity.getString(R.string.wallet_detail);
            }
        } else {
            titles = new String[]{activity.getString(type == RecordDetailType.COINS ? R.string.coin_detail
                    : type == RecordDetailType.TALENT_COINS ? R.string.gold_detail : R.string.topUpConsumptionDetails)};
        }
    }

    public String[] getTitles() {
        return titles;
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment fragment = new CommWalletDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        if (type == RecordDetailType.INCOME_AMOUNT) {
            bundle.putSerializable("incomeGroup", IncomeGroup.values()[position]);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }
}
