/*
 * Shows a centred intimacy dialog for one target user: setData stores the user id, and
 * onViewCreated must run after it because it sends that id to getIntimacyDialogInfo. While the
 * request is pending, a loading dialog is shown and the content view stays hidden. On success
 * fillViews fills both avatars, the titles and texts, and a list of lock or unlock rows; on
 * failure the error is toasted and the dialog closes. The only button closes the dialog, but its
 * click first passes through the SingleClick advice, which reads and writes the click time kept by
 * SingleClickAspect, the same time the InviteCodeConfirmDialog advice writes.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.aop.SingleClickAspect;
import com.meldatra.tmyl.bean.request.IntimacyDialogRequest;
import com.meldatra.tmyl.bean.response.IntimacyDialogResponse;
import com.meldatra.tmyl.bean.vo.UnlockText;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.network.ServiceFactory;
import com.meldatra.tmyl.view.widget.BTextView;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

import io.reactivex.disposables.Disposable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.Method;

public class IntimacyDialog extends BaseDialog {
    /**
     * Static join point part, set once in preClinit, that describes this class's onClick. Each
     * click then only builds a JoinPoint from it, with this instance as the target.
     */
    private static JoinPoint.StaticPart joinPointFactory = null;
    /**
     * Created from ServiceFactory's shared instance when the dialog is constructed; only
     * onViewCreated uses it.
     */
    private SAPI apiService = ServiceFactory.getInstance().create(SAPI.class);
    /**
     * Built in onViewCreated with the waiting text, shown from onStart and dismissed in both
     * onSuccess and onFailure.
     */
    private Dialog loadingDialog;
    /**
     * Id of the user the dialog is about; if setData was never called, the request is built with
     * null.
     */
    private String targetUserId;

    /**
     * The button that closes the dialog; IntimacyDialog_ViewBinding attaches its click listener,
     * which calls onClick.
     */
    @BindView(R.id.intimacy_iknow)
    BTextView intimacyIknow;

    /**
     * List of unlock rows; fillViews hides it when the response has no entries.
     */
    @BindView(R.id.intimacy_permission)
    RecyclerView intimacyPermission;

    @BindView(R.id.intimacy_skill)
    TextView intimacySkill;

    @BindView(R.id.intimacy_title)
    TextView intimacyTitle;

    /**
     * Shows the avatar from getAvatar; the next image shows getTargetAvatar.
     */
    @BindView(R.id.dialog_intimacy_head1)
    ImageView dialogIntimacyHead1;

    @BindView(R.id.dialog_intimacy_head2)
    ImageView dialogIntimacyHead2;

    @BindView(R.id.intimacy_skill_title)
    BTextView intimacySkillTitle;

    @BindView(R.id.intimacy_permission_title)
    BTextView intimacyPermissionTitle;

    static {
        // Runs once when the class loads, so joinPointFactory is set before any click can reach
        // onClick.
        preClinit();
    }

    private static void preClinit() {
        // The factory takes the file name and class; the static part records a method-execution of
        // onClick with no parameters and a void return.
        Factory factory = new Factory("IntimacyDialog.java", IntimacyDialog.class);
        joinPointFactory = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.meldatra.tmyl.view.widget.dialog.IntimacyDialog", "", "", "", "void"), 152);
    }

    /**
     * Entry point for the button: builds a JoinPoint for this call and hands it to the advice,
     * which decides whether onClickBody runs at all.
     */
    @OnClick
    public void onClick() {
        JoinPoint joinPoint = Factory.makeJP(joinPointFactory, this, this);
        onClickAdvice(this, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Woven SingleClick advice: ignores repeated clicks within the interval unless the view id is exempt.
    private static final void onClickAdvice(IntimacyDialog dialog, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // proceeded records whether the body has been entered, so the catch can tell a failure
        // inside onClickBody, which is rethrown, from a failure during the checks, after which the
        // body still runs once.
        boolean proceeded = false;
        try {
            Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
            int index = 0;
            int annotated;
            // The Method comes from the join point signature; since onClick carries only @OnClick,
            // annotated stays 0 here and the 500 ms default is kept.
            if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                annotated = 1;
            } else {
                annotated = 0;
            }
            int interval = 500;
            if (annotated != 0) {
                interval = method.getAnnotation(SingleClick.class).value();
            }
            // Looks for a View among the call's arguments; onClick takes none, so the array passed
            // in is empty.
            View view = aspect.findViewInMethodArgs(proceedingJoinPoint.getArgs());
            if (view != null) {
                int id = view.getId();
                if (annotated != 0) {
                    SingleClick annotation = method.getAnnotation(SingleClick.class);
                    int[] exceptIds = annotation.except();
                    // An exempt id bypasses the interval check but still stamps the last click
                    // time, so the next ordinary click is measured from this one.
                    for (int exceptId : exceptIds) {
                        if (exceptId == id) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            onClickBody(dialog, proceedingJoinPoint);
                            return;
                        }
                    }
                    String[] exceptIdNames = annotation.exceptIdName();
                    Resources resources = view.getResources();
                    int length = exceptIdNames.length;
                    for (; index < length; index++) {
                        // getIdentifier resolves each exempt name as an id resource in the app's
                        // own package and compares it with the clicked view's id.
                        if (resources.getIdentifier(exceptIdNames[index], "id", view.getContext().getPackageName()) == id) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            onClickBody(dialog, proceedingJoinPoint);
                            return;
                        }
                    }
                }
                // canClick receives the interval and decides using the stored click time; only an
                // accepted click runs the body here.
                if (aspect.canClick(interval)) {
                    // The time is written before the body runs, so the interval has already
                    // restarted even if onClickBody throws.
                    SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                    proceeded = true;
                    onClickBody(dialog, proceedingJoinPoint);
                    return;
                }
            }
            // Reached when no View was found, or when the check above refused; a click that fails
            // this check is dropped without running the body.
            if (aspect.canClick(interval)) {
                SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                proceeded = true;
                onClickBody(dialog, proceedingJoinPoint);
            }
        } catch (Exception e) {
            // A failure from the body itself propagates to the caller; an earlier failure, such as
            // a signature that is not a MethodSignature, lets the click through without any
            // interval check.
            if (proceeded) {
                throw e;
            }
            onClickBody(dialog, proceedingJoinPoint);
        }
    }

    private static final void onClickBody(IntimacyDialog dialog, JoinPoint joinPoint) {
        // The only effect of an accepted click: the dialog closes, using the variant that
        // tolerates an already saved host state.
        dialog.dismissAllowingStateLoss();
    }

    @Override
    protected int getWidth() {
        // Wrapped content for both width and height, centred.
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * The layout must contain every id that IntimacyDialog_ViewBinding looks up, because each of
     * those lookups is a required one.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_intimacy;
    }

    /**
     * Must be called before the view is created; the id is read only once, when onViewCreated
     * builds the request.
     */
    public void setData(String targetUserId) {
        this.targetUserId = targetUserId;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The style is set in onCreate, before the dialog window is built, giving a frameless
        // dialog with the ACPLDialog theme.
        setStyle(STYLE_NO_FRAME, R.style.ACPLDialog);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The content stays hidden until the response arrives, so empty views are
        // never shown. fillViews sets it back to VISIBLE.
        this.contentView.setVisibility(View.GONE);
        // A new loading dialog is built each time the view is created; it needs getActivity, so
        // this must run while the dialog is attached.
        this.loadingDialog = ToastHelper.getDialogs().createLoadingDialog(getActivity(), getString(R.string.waitting));
        // The request goes out as soon as the view exists. The callbacks touch views and dialogs,
        // so they rely on applySchedulers delivering them on the main thread.
        this.apiService.getIntimacyDialogInfo(new IntimacyDialogRequest(this.targetUserId)).compose(RxSchedulers.applySchedulers(null)).subscribe(new ResponseObserver<IntimacyDialogResponse>() {

            @Override
            public void onStart(Disposable disposable) {
                IntimacyDialog.this.loadingDialog.show();
            }

            @Override
            public void onFailure(ApiError error) {
                // On failure the loading dialog goes, the server's message is toasted through the
                // app context, and the dialog dismisses itself, so the content is never shown.
                IntimacyDialog.this.loadingDialog.dismiss();
                ToastHelper.getToast().show(ToastHelper.getAppContext(), error.getErrorMessage());
                IntimacyDialog.this.dismissAllowingStateLoss();
            }

            @Override
            public void onSuccess(IntimacyDialogResponse intimacyDialogResponse) {
                IntimacyDialog.this.loadingDialog.dismiss();
                IntimacyDialog.this.fillViews(intimacyDialogResponse);
            }
        });
    }

    /**
     * Copies the response into the views: both avatars, four text fields, then the unlock list.
     * The texts are set whatever their value; only the list has an empty case.
     */
    private void fillViews(IntimacyDialogResponse intimacyDialogResponse) {
        this.contentView.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(intimacyDialogResponse.getAvatar(), this.dialogIntimacyHead1);
        ImageLoader.loadImage(intimacyDialogResponse.getTargetAvatar(), this.dialogIntimacyHead2);
        this.intimacyTitle.setText(intimacyDialogResponse.getText());
        this.intimacySkillTitle.setText(intimacyDialogResponse.getSubTitle());
        this.intimacySkill.setText(intimacyDialogResponse.getSubText());
        this.intimacyPermissionTitle.setText(intimacyDialogResponse.getSubTitle2());
        // A null or empty list hides the RecyclerView and returns before any adapter is set. For
        // example, a response with 0 entries shows the titles and texts but no rows.
        if (intimacyDialogResponse.getSubText2List() == null || intimacyDialogResponse.getSubText2List().size() <= 0) {
            this.intimacyPermission.setVisibility(View.GONE);
            return;
        }
        this.intimacyPermission.setVisibility(View.VISIBLE);
        // A new vertical layout manager and adapter are set on every call, replacing any previous
        // ones.
        this.intimacyPermission.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.intimacyPermission.setAdapter(new BaseQuickAdapter<UnlockText, BaseViewHolder>(R.layout.item_intimacy_dialog, intimacyDialogResponse.getSubText2List()) {

            @Override
            protected void convert(BaseViewHolder baseViewHolder, UnlockText unlockText) {
                bindUnlockText(baseViewHolder, unlockText);
            }

            protected void bindUnlockText(BaseViewHolder baseViewHolder, UnlockText unlockText) {
                // Each row shows the unlock icon when isUnlock is true and the lock icon
                // otherwise, next to the entry's text.
                baseViewHolder.setImageResource(R.id.item_intimacy_state, unlockText.isUnlock() ? R.drawable.ic_intimacy_unlock : R.drawable.ic_intimacy_lock);
                baseViewHolder.setText(R.id.item_intimacy_des, unlockText.getText());
            }
        });
    }
}
