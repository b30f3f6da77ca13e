package com.meldatra.tmyl.view.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.vo.LuckyDrawTipVO;

import java.util.ArrayList;
import java.util.List;

/**
 * The endless strip of lucky draw wins (R.layout.item_luckydraw_tip): the tips repeat without end,
 * so the list can keep scrolling toward a far position.
 */
public class LuckyDrawTipAdapter extends RecyclerView.Adapter<LuckyDrawTipAdapter.TipHolder> {

    private final Activity activity;
    private List<LuckyDrawTipVO> luckyDrawTipVOS = new ArrayList<>();

    public LuckyDrawTipAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setLuckyDrawTipVOS(List<LuckyDrawTipVO> luckyDrawTipVOS) {
        this.luckyDrawTipVOS = luckyDrawTipVOS == null ? new ArrayList<LuckyDrawTipVO>() : luckyDrawTipVOS;
        notifyDataSetChanged();
    }

    @Override
    public TipHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TipHolder(LayoutInflater.from(activity).inflate(R.layout.item_luckydraw_tip, parent, false));
    }

    @Override
    public void onBindViewHolder(TipHolder holder, int position) {
        LuckyDrawTipVO tip = luckyDrawTipVOS.get(position % luckyDrawTipVOS.size());
        holder.text.setText(activity.getString(R.string.lucky_draw_tip, tip.getNickname(), tip.getGiftName(), tip.getDiamond()));
    }

    @Override
    public int getItemCount() {
        return luckyDrawTipVOS.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    static class TipHolder extends RecyclerView.ViewHolder {
        final TextView text;

        TipHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.item_luckydraw_tip_text);
        }
    }
}
