/*
 * Edits the current user's sentence. initData fills the box from the user held in AppContext, and
 * a save tap runs validateSentence and then saveSentence. saveSentence sends the trimmed text
 * through the SAPI setSentence call and passes the presenter and the same text to
 * SentenceSaveCallback. onSaveSuccess closes the screen; onSaveError keeps it open with a toast.
 */
package com.meldatra.tmyl.view.activity.user;

import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.rx.RxUtil;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.validate.rule.ViewValidator;
import com.comm.lib.validate.task.TaskRunner;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.request.SentenceRequest;
import com.meldatra.tmyl.common.AppContext;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.contract.SentenceContract;
import com.meldatra.tmyl.net.RetrofitClient;
import com.meldatra.tmyl.presenter.SentencePresenter;
import com.meldatra.tmyl.presenter.SentenceSaveCallback;
import com.meldatra.tmyl.view.base.BaseActivity2;

public class SentenceActivity extends BaseActivity2 implements SentenceContract.SentenceView {
    @BindView(R.id.sentence_content)
    EditText sentenceContent;
    @BindView(R.id.sentence_save)
    Button sentenceSave;

    @Override
    public final BasePresenter createPresenter() {
        return new SentencePresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_sentence;
    }

    @Override
    public final void initData() {
        setTitleText(getString(R.string.sentence_content));
        // Shows the stored sentence so the user edits it instead of retyping it.
        sentenceContent.setText(AppContext.AppContextHolder.get().user.getSentence());
    }

    @OnClick({R.id.sentence_save})
    public void onViewClicked() {
        // validateSentence runs as the check for saveSentence.
        TaskRunner.execute(this::validateSentence, this::saveSentence);
    }

    private void validateSentence() throws Exception {
        // An empty box fails with the please-input-sentence hint.
        ViewValidator.of(sentenceContent)
                .notEmpty(R.string.hint_please_input_sentence);
    }

    private void saveSentence(Boolean $) throws Exception {
        SentencePresenter presenter = (SentencePresenter) this.presenter;
        // The trimmed text is both sent and handed to the callback, so both use the same value.
        String sentence = sentenceContent.getText().toString().trim();
        SentenceRequest request = new SentenceRequest(sentence);
        // The call is composed with the lifecycle of the presenter's view, which ties it to this
        // screen.
        RetrofitClient.RetrofitClientHolder.get().create(SAPI.class).setSentence(request)
                .compose(RxUtil.bindLifecycle((com.trello.rxlifecycle2.LifecycleProvider) presenter.getView())).subscribe(new SentenceSaveCallback(presenter, sentence));
    }

    @Override
    public final void showLoading() {
        super.showLoading(R.string.waitting);
    }

    @Override
    public final void onSaveError(String error) {
        hideLoading();
        // Also closes any other open dialog before the toast.
        DialogHelper.dismissDialog();
        ToastUtil.showToast(this, error);
    }

    @Override
    public final void onSaveSuccess() {
        hideLoading();
        // A successful save closes the screen.
        finish();
    }
}
