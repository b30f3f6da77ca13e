package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.HiWordConfig;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.view.adapter.HiWordAdapter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Bottom panel of greeting words for the room chat; the word picked goes to the listener. */
public class RoomQuickGreetDialog extends Dialog {
    private ImQuickGreetDialog.WordChooseListener chooseListener;

    public RoomQuickGreetDialog(Context context, int themeResId) {
        super(context, themeResId);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_room_quick_greet, null);
        setContentView(view);
        RecyclerView list = (RecyclerView) view.findViewById(R.id.popup_quick_greet_list);
        String words = HiWordConfig.getHiWords();
        if (TextUtils.isEmpty(words)) {
            ToastHelper.getInstance().showToast(context, R.string.hint_hiword_error);
            return;
        }
        List<String> wordsList = Arrays.asList(words.split("\\|"));
        Collections.shuffle(wordsList);
        final HiWordAdapter adapter = new HiWordAdapter(R.layout.item_hiwords, wordsList);
        adapter.setOnItemClickListener((a, v, position) -> {
            if (chooseListener != null) {
                chooseListener.onChoose(adapter.getItem(position));
            }
            dismiss();
        });
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
    }

    public void setChooseListener(ImQuickGreetDialog.WordChooseListener chooseListener) {
        this.chooseListener = chooseListener;
    }
}
