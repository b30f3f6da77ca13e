package com.meldatra.tmyl.view.activity.mine;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.comm.lib.view.base.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout2;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.NobleTypeEnum;

/**
 * The noble ranks, one page each. Opens at the rank whose description MyAristocraticActivity left
 * in selectedNobleDesc.
 */
public class AristocraticActivity extends BaseActivity {
    public static String selectedNobleDesc;

    SlidingTabLayout2 sendgiftTablayout;
    ViewPager2 viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_aristocratic;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.aristocratic);
        final NobleTypeEnum[] types = NobleTypeEnum.values();
        String[] titles = new String[types.length];
        int selected = 0;
        for (int i = 0; i < types.length; i++) {
            titles[i] = types[i].getDesc();
            if (types[i].getDesc().equals(selectedNobleDesc)) {
                selected = i;
            }
        }
        viewPager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((ImageView) holder.itemView).setImageResource(types[position].getDrawResId());
                holder.itemView.setBackgroundResource(types[position].getBgXmlResId());
            }

            @Override
            public int getItemCount() {
                return types.length;
            }
        });
        sendgiftTablayout.setViewPager(viewPager, titles);
        viewPager.setCurrentItem(selected, false);
    }
}
