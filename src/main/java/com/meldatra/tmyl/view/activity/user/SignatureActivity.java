package com.meldatra.tmyl.view.activity.user;

import android.content.Intent;
import android.widget.EditText;

import com.comm.lib.view.base.BaseActivity;
import com.meldatra.tmyl.R;

/**
 * Edits the mood signature: starts from the "text" extra and hands the new text back under the
 * same key.
 */
public class SignatureActivity extends BaseActivity {
    EditText signatureEdit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_signature;
    }

    @Override
    protected void initData() {
        setTitleText(getString(R.string.mood_signature));
        signatureEdit = findViewById(R.id.signature_edit);
        String text = getIntent().getStringExtra("text");
        signatureEdit.setText(text);
        signatureEdit.setSelection(signatureEdit.getText().length());
        setRightText(R.string.done, v -> {
            setResult(RESULT_OK, new Intent().putExtra("text", signatureEdit.getText().toString().trim()));
            finish();
        });
    }
}
