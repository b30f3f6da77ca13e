/*
 * Shows the TV wall news lines as a RecyclerView list, with one row per entry in the response's
 * contents list. Each row renders its entry as HTML, or shows a placeholder when the entry is
 * empty. Tapping a row's upwall view shows a toast built from the whole response on the current
 * activity.
 */
package com.meldatra.tmyl.view8.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.comm.lib.app.ActivityStack;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.TvWallNewsRecordsResponse;
import com.meldatra.tmyl.comm.ToastHelper;

public class TvWallNewsAdapter extends RecyclerView.Adapter<TvWallNewsAdapter.TvWallViewHolder> {

    /**
     * The response and its contents list must not be null, because getItemCount and bindTitle read
     * them without checks.
     */
    private TvWallNewsRecordsResponse tvWallNews;

    public TvWallNewsAdapter(TvWallNewsRecordsResponse tvWallNews) {
        this.tvWallNews = tvWallNews;
    }

    /**
     * This only swaps the reference, so the list shows the new contents only after the caller
     * triggers a notify call on the adapter.
     */
    public void setNews(TvWallNewsRecordsResponse tvWallNews) {
        this.tvWallNews = tvWallNews;
    }

    @Override
    public TvWallViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(TvWallViewHolder holder, int position) {
        bindTitle(holder, position);
    }

    public TvWallViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_tvwall_v8, parent, false);
        TvWallViewHolder holder = new TvWallViewHolder(view);
        return holder;
    }

    public void bindTitle(TvWallViewHolder holder, final int pos) {
        // Both null and "" count as empty here, so such rows get the placeholder text instead of
        // an empty HTML parse.
        if (!TextUtils.isEmpty(tvWallNews.getContents().get(pos))) {
            holder.title.setText(Html.fromHtml(tvWallNews.getContents().get(pos)));
        } else {
            holder.title.setText("暂无上墙信息...");
        }
        // The listener is set again on every bind, so a recycled holder always acts on the current
        // tvWallNews.
        holder.upwallView.setOnClickListener(this::onUpwallClick);
    }

    /**
     * The row position is ignored here, so every row shows a toast built from the same response
     * object.
     */
    private void onUpwallClick(View view) {
        ToastHelper.getInstance().show(ActivityStack.getInstance().currentActivity(), tvWallNews);
    }

    @Override
    public int getItemCount() {
        return tvWallNews.getContents().size();
    }

    class TvWallViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView upwallView;

        TvWallViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.item_header_tvwall_title);
            upwallView = view.findViewById(R.id.item_header_tvwall_upwall);
        }
    }
}
