// Stand-in for the RongCloud IM kit (app-extended build): the input area under a conversation.
// Children given in the layout stay; the kit's input row (text field and send button) is added
// on top of them. "Stick mode" (pinned paid messages) is offered with its price: a "Pin" switch in
// the input row, which shows while offered; stick mode is open while it is on. The plugin toggle
// (the layout's rc_plugin_toggle) opens and closes the plugin board: one entry a plugin, by its
// title and icon, whose tap hands the plugin the fragment, this extension and the entry's index.
package io.rong.imkit.conversation.extension;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;

import io.rong.imkit.conversation.extension.component.inputpanel.InputPanel;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class RongExtension extends LinearLayout {
    private final InputPanel inputPanel;
    private final List<IPluginModule> plugins = new ArrayList<>();
    private LinearLayout pluginBoard;
    private Fragment fragment;
    private final ToggleButton stickSwitch;
    private int stickCoins;

    public RongExtension(Context context) {
        this(context, null);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout row = new LinearLayout(context);
        EditText editText = new EditText(context);
        Button send = new Button(context);
        send.setText(android.R.string.ok);
        stickSwitch = new ToggleButton(context);
        android.graphics.drawable.StateListDrawable shape = new android.graphics.drawable.StateListDrawable();
        shape.addState(new int[]{android.R.attr.state_checked}, new android.graphics.drawable.ColorDrawable(0xFFFF8A00));
        shape.addState(new int[0], new android.graphics.drawable.ColorDrawable(0xFFCCCCCC));
        stickSwitch.setBackground(shape);
        stickSwitch.setVisibility(GONE);
        row.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        row.addView(send, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        row.addView(stickSwitch, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(row, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        inputPanel = new InputPanel(editText, send);
    }

    public void bindToConversation(Fragment fragment, Conversation.ConversationType type, String targetId) {
        this.fragment = fragment;
        inputPanel.bind(type, targetId);
        List<IPluginModule> configured = RongExtensionManager.getInstance().getExtensionConfig().getPluginModules(type, targetId);
        for (IPluginModule module : configured) {
            if (!plugins.contains(module)) {
                plugins.add(module);
            }
        }
        View toggle = findViewById(getResources().getIdentifier("rc_plugin_toggle", "id", getContext().getPackageName()));
        if (toggle != null) toggle.setOnClickListener(v -> togglePluginBoard());
    }

    private void togglePluginBoard() {
        if (pluginBoard != null) {
            removeView(pluginBoard);
            pluginBoard = null;
            return;
        }
        pluginBoard = new LinearLayout(getContext());
        for (int i = 0; i < plugins.size(); i++) {
            IPluginModule module = plugins.get(i);
            TextView entry = new TextView(getContext());
            entry.setText(module.obtainTitle(getContext()));
            entry.setCompoundDrawablesWithIntrinsicBounds(null, module.obtainDrawable(getContext()), null, null);
            int index = i;
            entry.setOnClickListener(v -> module.onClick(fragment, this, index));
            pluginBoard.addView(entry, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(pluginBoard, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public Fragment getFragment() {
        return fragment;
    }

    public InputPanel getInputPanel() {
        return inputPanel;
    }

    public EditText getInputEditText() {
        return inputPanel.getEditText();
    }

    public void addPlugin(IPluginModule module) {
        plugins.add(module);
    }

    public List<IPluginModule> getPluginModules() {
        return plugins;
    }

    public boolean isStickModeOpen() {
        return stickSwitch.getVisibility() == VISIBLE && stickSwitch.isChecked();
    }

    public int getStickCoins() {
        return stickCoins;
    }

    public void setStickMode(boolean open, int coins) {
        stickCoins = coins;
        String word = "Pin (" + coins + " coins)";
        stickSwitch.setTextOn(word);
        stickSwitch.setTextOff(word);
        stickSwitch.setText(word);
        stickSwitch.setChecked(open && stickSwitch.isChecked());
        stickSwitch.setVisibility(open ? VISIBLE : GONE);
    }
}
