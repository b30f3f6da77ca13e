package com.meldatra.tmyl.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.comm.lib.bean.BaseResponse;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.backend.Backend;
import com.meldatra.tmyl.bean.request.BaseRequest;
import com.meldatra.tmyl.bean.request.OthersMomentRequest;
import com.meldatra.tmyl.bean.request.PublishMomentRequest;
import com.meldatra.tmyl.bean.request.VerifySmsCodeRequest;
import com.meldatra.tmyl.bean.response.MomentBean;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.model.LoginModel;
import com.meldatra.tmyl.remote.MomentPublishRepo;
import com.meldatra.tmyl.remote.MomentRepo;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The Retrofit client for SAPI against the backend stand-in, ResponseObserver's errors, the thread hand-off. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    /** What a ResponseObserver was handed. */
    static class Outcome extends ResponseObserver<Object> {
        Object data;
        ApiError error;

        @Override
        public void onSuccess(Object o) {
            data = o;
        }

        @Override
        public void onFailure(ApiError e) {
            error = e;
        }
    }

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void initApp() {
        Calls.initApp();
    }

    @Test
    public void firstCommitRepositoryReadsBackWhatTheSessionWrote() {
        UserInfoBean author = Calls.login("13900000031");
        PublishMomentRequest moment = new PublishMomentRequest();
        moment.setContent("First light over the harbour");
        Calls.data(new MomentPublishRepo().publishMoment(moment));

        OthersMomentRequest request = new OthersMomentRequest();
        request.setUid(author.getId());
        List<MomentBean> listed = Calls.data(new MomentRepo().getOthersMoments(request));
        assertEquals(1, listed.size());
        assertEquals("First light over the harbour", listed.get(0).getContent());
        assertEquals(author.getId(), listed.get(0).getUid());

        Calls.data(new MomentRepo().deleteMoment(listed.get(0).getId()));
        assertTrue(Calls.data(new MomentRepo().getOthersMoments(request)).isEmpty());
    }

    @Test
    public void failedEnvelopeArrivesAsApiErrorWithTheServersCodeAndMessage() throws Exception {
        Outcome outcome = new Outcome();
        // The thread-only transformer leaves the envelope to the observer to unwrap.
        new LoginModel().verifySmsCode(new VerifySmsCodeRequest("13900000032", "000000"))
                .compose(RxSchedulers.<BaseResponse<String>>applySchedulers())
                .subscribe(outcome);
        Calls.awaitMain(() -> outcome.error != null || outcome.data != null);

        assertNull(outcome.data);
        assertEquals(1001, outcome.error.getCode());
        assertEquals("Wrong verification code", outcome.error.getErrorMessage());
    }

    @Test
    public void noConnectionArrivesAsApiErrorMinusOne() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        SAPI offline = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + closedPort + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(SAPI.class);
        Outcome outcome = new Outcome();
        offline.getConfig(new BaseRequest()).compose(RxSchedulers.ioToMain()).subscribe(outcome);
        Calls.awaitMain(() -> outcome.error != null || outcome.data != null);

        assertNull(outcome.data);
        assertEquals(ApiError.NETWORK, outcome.error.getCode());
    }

    @Test
    public void schedulersRunTheWorkOffTheMainThreadAndDeliverOnIt() throws Exception {
        Thread main = Thread.currentThread();
        AtomicReference<Thread> worker = new AtomicReference<>();
        AtomicReference<Thread> receiver = new AtomicReference<>();
        Observable.fromCallable(() -> {
            worker.set(Thread.currentThread());
            return "done";
        }).compose(RxSchedulers.<String>ioMain()).subscribe(new ResponseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                receiver.set(Thread.currentThread());
            }
        });
        assertNull(receiver.get()); // delivery waits for the main looper

        Calls.awaitMain(() -> receiver.get() != null);
        assertNotSame(main, worker.get());
        assertSame(main, receiver.get());
    }
}
