package com.meldatra.tmyl.view.widget.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.List;

/** A drop-down list under an anchor; picking an item closes it and hands the item on. */
public class ListPopupWindow<T> extends PopupWindow {
    private final ListView listView;

    public interface OnItemSelectListener<T> {
        void onItemSelect(T item);
    }

    public ListPopupWindow(Context context) {
        super(context);
        listView = new ListView(context);
        setContentView(listView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void show(View anchor, final List<T> items, final OnItemSelectListener<T> listener) {
        listView.setAdapter(new ArrayAdapter<>(anchor.getContext(), android.R.layout.simple_list_item_1, items));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            listener.onItemSelect(items.get(position));
        });
        setWidth(anchor.getWidth());
        showAsDropDown(anchor);
    }

    public void showList(View anchor, List<T> items, OnItemSelectListener<T> listener) {
        show(anchor, items, listener);
    }
}
