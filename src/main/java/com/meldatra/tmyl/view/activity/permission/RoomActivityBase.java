/*
 * Base for room screens. It creates and attaches the presenter, keeps the screen on, registers
 * with RoomManager and LocalPhoneReceiver, and requests media permissions, calling the subclass's
 * onPermissionReady once they are granted. It also serves as an RxLifecycle provider by pushing
 * each activity lifecycle event into a BehaviorSubject. Phone state changes arrive through
 * localPhoneObserver and reach the subclass as onLocalPhoneIdle or onLocalPhoneActive.
 * realOnDestroy undoes the registrations made in onCreate.
 */
package com.meldatra.tmyl.view.activity.permission;

import android.os.Bundle;
import android.view.WindowManager;

import com.comm.lib.app.ActivityStack;
import com.comm.lib.bus.RxBus;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.comm.lib.view.base.BaseActivity;
import com.orhanobut.logger.Logger;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.callback.LocalPhoneObserver;
import com.meldatra.tmyl.callback.RoomStateListener;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.comm.AppConfig;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.receiver.LocalPhoneReceiver;
import com.meldatra.tmyl.view.activity.message.FloatMessageActivity;

public abstract class RoomActivityBase<P extends BasePresenter>
        extends BaseActivity
        implements com.trello.rxlifecycle2.LifecycleProvider, RoomStateListener {
    private int counter = 0;
    /**
     * Whether required permissions are granted.
     */
    protected boolean permissionGranted;
    protected final String addChildSuccess = "add_child_succ";
    protected long lastTimestamp = 0L;
    /** Set by the room screen once it shows a room; cleared when it is destroyed. */
    protected boolean roomShowing;
    public P presenter;
    /**
     * Holds the latest lifecycle event. bindLifecycle ends a stream when the chosen event is
     * emitted here.
     */
    private final io.reactivex.subjects.BehaviorSubject<com.trello.rxlifecycle2.android.ActivityEvent> lifecycleSubject = io.reactivex.subjects.BehaviorSubject.create();
    /**
     * Kept in a field so the instance registered in onCreate is the same one removed in
     * realOnDestroy.
     */
    private LocalPhoneObserver<Integer> localPhoneObserver = integer -> onLocalPhoneEvent(integer);

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public com.trello.rxlifecycle2.LifecycleTransformer bindUntilEvent(Object event) {
        // Casts the untyped event, so passing anything other than an ActivityEvent throws
        // ClassCastException.
        return bindLifecycle((com.trello.rxlifecycle2.android.ActivityEvent) event);
    }

    public final <T> com.trello.rxlifecycle2.LifecycleTransformer<T> bindLifecycle(com.trello.rxlifecycle2.android.ActivityEvent event) {
        return com.trello.rxlifecycle2.RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The presenter is created and CREATE is emitted before the permission request. An
        // already-granted request calls onPermissionReady right away, still inside this onCreate
        // and before any subclass code that follows super.onCreate.
        initRoomPresenter();

        AppConfig.getInstance().init();
        RoomManager.getInstance().setRoomListener(this);
        LocalPhoneReceiver.getInstance().setObserver(localPhoneObserver, true);
        PermissionHelper.requestPermissions(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.handlePermissionResult(this, requestCode, grantResults);
    }

    void onPermissionsGranted() {
        // Set before onPermissionReady, so the subclass can rely on the flag there.
        permissionGranted = true;
        onPermissionReady();
    }

    /**
     * Called when the user has denied required permissions, but not permanently so.
     */
    void onPermissionDenied() {
        RoomManager.getInstance().setRoomCallback(null);
        ToastHelper.getInstance().showToast(this, R.string.hint_live_permission);
        finish();
    }

    /**
     * Called when the user has permanently denied required permissions.
     */
    void onPermissionPermanentlyDenied() {
        // Same steps as onPermissionDenied. PermissionHelper chooses between the two only by
        // whether a rationale would be shown.
        RoomManager.getInstance().setRoomCallback(null);
        ToastHelper.getInstance().showToast(this, R.string.hint_live_permission);
        finish();
    }

    public abstract P createPresenter();

    public abstract void onPermissionReady();

    private void initRoomPresenter() {
        presenter = createPresenter();
        if (presenter != null) {
            // attachView casts this to BaseView, so a subclass whose createPresenter returns
            // non-null must implement BaseView. A null presenter skips both attaching and
            // detaching.
            presenter.attachView((BaseView) this);
        }
        lifecycleSubject.onNext(com.trello.rxlifecycle2.android.ActivityEvent.CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(com.trello.rxlifecycle2.android.ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(com.trello.rxlifecycle2.android.ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        // PAUSE and STOP are emitted before the super call, while START and RESUME come after it,
        // so bound streams end before the activity itself pauses or stops.
        lifecycleSubject.onNext(com.trello.rxlifecycle2.android.ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(com.trello.rxlifecycle2.android.ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Cleanup is done in realOnDestroy, not here.
        super.onDestroy();
    }

    @Override
    public void onExit() {
        // Leaves the room, then closes the screen.
        RoomManager.getInstance().leaveRoom(null, null);
        finish();
    }

    @Override
    protected void realOnDestroy() {
        super.realOnDestroy();
        // Emitting DESTROY ends the streams bound to it before the presenter is detached and the
        // listeners are cleared.
        lifecycleSubject.onNext(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY);
        roomShowing = false;
        if (presenter != null) {
            presenter.detachView(false);
        }
        LocalPhoneReceiver.getInstance().setObserver(localPhoneObserver, false);
        RoomManager.getInstance().setRoomCallback(null);
        RoomManager.getInstance().setRoomListener(null);
        // Also closes any open FloatMessageActivity when this screen goes away.
        ActivityStack.getInstance().finishActivity(FloatMessageActivity.class);
        RxBus.unregister(this);
    }

    /**
     * Called when localPhoneObserver receives 0; onLocalPhoneActive is called for 1.
     */
    public abstract void onLocalPhoneIdle();

    public abstract void onLocalPhoneActive();

    private void onLocalPhoneEvent(Integer event) {
        // Unboxes the event, so a null event would throw NullPointerException. 0 means idle, 1
        // means active, and any other value only goes to Logger.i.
        if (event == 0) {

            onLocalPhoneIdle();

        } else if (event == 1) {

            onLocalPhoneActive();

        } else {
            Logger.i("localPhoneObserver onEvent " + event);
        }
    }
}
