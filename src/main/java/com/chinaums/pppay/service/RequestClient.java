/*
 * Entry point for sending requests. The static send methods go through a lazily built singleton
 * that validates the request, creates a random request id and hands everything to a new
 * RequestTask run as an AsyncTask. init must run before any request is sent, because it creates
 * the SecureConnection that RequestTask reads from the netClient field.
 */
package com.chinaums.pppay.service;

import android.content.Context;

import com.chinaums.pppay.R;
import com.chinaums.pppay.net.ResponseCallback;
import com.chinaums.pppay.net.SecureConnection;
import com.chinaums.pppay.net.base.BaseRequest2;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.util.DialogUtils;

import java.security.SecureRandom;
import java.util.ArrayList;

import org.apache.commons.lang3.RandomStringUtils;

public final class RequestClient implements ServiceLifecycle
{
	/**
	 * Timeout per request in milliseconds, passed through getValue to SecureConnection.send by
	 * RequestTask.
	 */
	public static enum TimeoutLevel
	{
		// 10 seconds
		FAST(10*1000), 
		// 30 seconds
		NORMAL(30*1000),
		// 1 minute
		SLOW(60*1000),
		// 90 seconds
		VERY_SLOW(90*1000);
		
		private int value;
		private TimeoutLevel(int value) 
		{
			this.value = value;
		}
		
		public final int getValue() 
		{
			return value;
		}
	}


	private static ArrayList<BaseRequest2> requests = new ArrayList<BaseRequest2>();

	private static RequestClient instance = null;

	public static synchronized RequestClient getInstance() {
		if (instance == null) {
			instance = new RequestClient();
		}
		return instance;
	}

	/**
	 * Always shows the loading dialog; sendWithDialog lets the caller choose.
	 */
	public static void send(Context context, BaseRequest2 request, TimeoutLevel timeoutLevel, Class<? extends BaseResponse> responseClass, ResponseCallback callback) {
		getInstance().executeRequest(context, request, timeoutLevel, responseClass, true, callback);
	}

	public static void sendWithDialog(Context context, BaseRequest2 request, TimeoutLevel timeoutLevel, Class<? extends BaseResponse> responseClass, boolean showDialog, ResponseCallback callback) {
		getInstance().executeRequest(context, request, timeoutLevel, responseClass, showDialog, callback);
	}

	private void executeRequest(Context context, BaseRequest2 request, TimeoutLevel timeoutLevel, Class<? extends BaseResponse> responseClass, boolean showDialog, ResponseCallback callback) {
		// An invalid request only gets a toast: nothing is sent and the callback is never called.
		if (!request.isValid()) {
			DialogUtils.showToast(context, R.string.net_request_error);
			return;
		}

		// printable ASCII, same range as randomAscii, from a secure source
		String requestId = RandomStringUtils.random(16, 32, 127, false, false, null, new SecureRandom());

		int[] progressMessages = request.getProgressMessages();
		new RequestTask(this, showDialog, context, progressMessages, request, requestId, timeoutLevel, responseClass, callback).execute();
	}

	@Override
	public final void init(Context context) {
		netClient = new SecureConnection();
	}

	@Override
	public final void release() {
	}

	/**
	 * Package-private so RequestTask can send through it, and null until init runs.
	 */
	SecureConnection netClient = null;
}
