/*
 * Shows the text entries of a TV wall news response as a list, with one header_tvwall_v6 item per
 * entry of its contents list. Each item has a button that opens the up-wall dialog for the whole
 * response.
 */
package com.meldatra.tmyl.view6.adapter;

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

import top.androidman.SuperButton;

public class TvWallNewsAdapter extends RecyclerView.Adapter {
    /**
     * Must be non-null and have a non-null contents list, since both the item count and binding
     * read it without checks.
     */
    private TvWallNewsRecordsResponse records;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds for every position because onCreateViewHolder builds only
        // HeaderViewHolder, whatever the viewType.
        bindHeaderViewHolder((HeaderViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHeaderViewHolder(parent, viewType);
    }

    public TvWallNewsAdapter(TvWallNewsRecordsResponse records) {
        this.records = records;
    }

    /**
     * Only swaps the reference; the list shows the new data once the caller notifies the adapter.
     */
    public void setRecords(TvWallNewsRecordsResponse records) {
        this.records = records;
    }

    public HeaderViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.header_tvwall_v6, parent, false));
    }

    public void bindHeaderViewHolder(HeaderViewHolder holder, int position) {
        // A null or empty entry shows a placeholder saying there is no wall message yet; any other
        // entry is rendered as HTML markup.
        if (!TextUtils.isEmpty(records.getContents().get(position))) {
            holder.title.setText(Html.fromHtml(records.getContents().get(position)));
        } else {
            holder.title.setText("暂无上墙信息...");
        }
        // Set on every bind, replacing the listener from the view's previous position; the click
        // ignores the position and passes the full response.
        holder.upwallButton.setOnClickListener(this::onUpwallClick);
    }

    private void onUpwallClick(View view) {
        ToastHelper.getDialogHelper().showHowUpWallDialog(ActivityStack.getInstance().currentActivity(), records);
    }

    @Override
    public int getItemCount() {
        return records.getContents().size();
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        SuperButton upwallButton;

        HeaderViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.item_header_tvwall_title);
            upwallButton = itemView.findViewById(R.id.item_header_tvwall_upwall);
        }
    }
}
