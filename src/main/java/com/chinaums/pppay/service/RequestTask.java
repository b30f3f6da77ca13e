/*
 * Runs one request off the main thread and turns the reply into a callback. The background step
 * serializes the request with its session info, encodes it with the request id and sends it. It
 * then reads a fixed-layout reply header, checks the reply code and an 8-byte MAC, decodes the
 * body with a key chosen by session state, and parses it into the response class. Any exception is
 * returned as the task result rather than thrown, so onPostExecute picks the callback by the
 * result's type. The loading dialog is created in onPreExecute, relabelled in onProgressUpdate and
 * dismissed in onPostExecute, each only when showDialog is set.
 */
package com.chinaums.pppay.service;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.chinaums.mpos.net.MposLib;
import com.chinaums.pppay.R;
import com.chinaums.pppay.net.NetworkException;
import com.chinaums.pppay.net.RequestEncoder;
import com.chinaums.pppay.net.ResponseCallback;
import com.chinaums.pppay.net.SecureConnection;
import com.chinaums.pppay.net.ServerErrorException;
import com.chinaums.pppay.net.SessionTimeoutException;
import com.chinaums.pppay.net.base.BaseRequest2;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.util.ByteUtils;
import com.chinaums.pppay.util.DialogUtils;
import com.chinaums.pppay.util.JsonUtils;
import com.chinaums.pppay.util.OnConfirmListener;
import com.chinaums.pppay.util.StringUtils2;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

final class RequestTask extends AsyncTask<Void, SecureConnection.ProgressInfo, Object> {
	final boolean showDialog;
	final Context context;
	final int[] progressMessages;
	/**
	 * Always false from the constructor, and passed to LoadingDialog.
	 */
	final boolean cancelable;
	final BaseRequest2 request;
	final String requestId;
	final RequestClient.TimeoutLevel timeoutLevel;
	final Class responseClass;
	final ResponseCallback callback;

	final RequestClient requestClient;

	public DialogUtils.LoadingDialog progressDialog;

	RequestTask(RequestClient requestClient, boolean showDialog, Context context, int[] progressMessages, BaseRequest2 request, String requestId, RequestClient.TimeoutLevel timeoutLevel, Class responseClass, ResponseCallback callback) {
		this.requestClient = requestClient;
		this.showDialog = showDialog;
		this.context = context;
		this.progressMessages = progressMessages;
		this.cancelable = false;
		this.request = request;
		this.requestId = requestId;
		this.timeoutLevel = timeoutLevel;
		this.responseClass = responseClass;
		this.callback = callback;
	}

	/**
	 * Nulls the field after dismissing, so a second call, as from both the catch in
	 * requestInBackground and onPostExecute, does nothing.
	 */
	private void dismissDialog() {
		if (!this.showDialog) {
			return;
		}

		if (this.progressDialog != null) {
			this.progressDialog.dismiss();
			this.progressDialog = null;
		}
	}

	private Object requestInBackground() {
		try {
			SessionTask sessionTask = new SessionTask(this);
			// Set before toJsonString so the session info is part of the serialized body.
			request.sessionInfo = request.buildSessionInfo(com.chinaums.pppay.service.SessionManager.getSessionId());
			// unescape JSON values that were serialized as quoted strings
			String bodyString = request.toJsonString();
			// Example: "dataJson":"{\"a\":1}" becomes "dataJson":"{"a":1}" here, and the two
			// replacements of quote-brace pairs below turn it into "dataJson":{"a":1}.
			bodyString = bodyString.replace("\\\"","\"");
			bodyString = bodyString.replace("\\\\\"","");
			bodyString = bodyString.replace("\"{","{");
			bodyString = bodyString.replace("}\"","}");
			String requestCode = this.request.getRequestCode();
			if (StringUtils2.isBlank(bodyString)) {
				throw new Exception("通讯报文异常");
			}
			JSONObject json = JsonUtils.toJsonObject(bodyString);
			String[] codes = new String[]{"","",""};
			List<String> list = Arrays.asList(codes);
			// for the listed request codes, move the dataJson fields to the top level
			if (!StringUtils2.isNullOrEmpty(requestCode) && list.contains(requestCode)) {
				if (json.has("dataJson")) {
					JSONObject dataJson = JsonUtils.toJsonObject(json.get("dataJson").toString());
					Iterator keys = dataJson.keys();
					while (keys.hasNext()) {
						String key = (String) keys.next();
						if (!json.has(key)) {
							json.put(key, dataJson.get(key));
							json.remove("dataJson");
							bodyString = json.toString();
						}
					}
				}
			}
			String params = bodyString.replace("", "=").replace("", "&");
			byte[] buffer = RequestEncoder.encode("".equals(params) ? new byte[0] : params.getBytes("UTF-8"), this.request.getRequestCode(), this.requestId);
			// send returns the whole reply as bytes, which the rest of this method parses in
			// order.
			byte[] response = this.requestClient.netClient.send(buffer, this.timeoutLevel.getValue(), sessionTask);

			byte[] myKey = null;
			byte[] serverKey = null;

			// With a valid session the stored key pair is used; otherwise both keys come from
			// MposLib calls given this request's id.
			if (SessionManager.isSessionValid()) {
				myKey = KeyManager.getPrivateKey();
				serverKey = KeyManager.getPublicKey();
			} else {
				myKey = MposLib.a(this.requestId);
				serverKey = MposLib.b(this.requestId);
			}

			// The reply is read in order as a 4-byte header, 8-byte time, 32-byte session id,
			// 8-byte reply code and 4-byte message length, 56 bytes in all, then the message. A
			// shorter reply makes ByteBuffer.get throw BufferUnderflowException, which the catch
			// returns as the result.
			byte[] header = new byte[4];
			byte[] responseTime = new byte[8];
			byte[] sessionId = new byte[32];
			byte[] responseCode = new byte[8];
			byte[] messageLengthBytes = new byte[4];

			byte[] sessionRsp = response;
			ByteBuffer mBuffer = ByteBuffer.wrap(sessionRsp);
			mBuffer.get(header);
			String headerStr = new String(header, "UTF-8").trim();

			mBuffer.get(responseTime);
			String responseTimeStr = new String(responseTime, "UTF-8").trim();

			mBuffer.get(sessionId);
			String sessionIdStr = new String(sessionId, "UTF-8").trim();
			// Stored before the reply code is checked, so error replies also replace the session
			// id.
			SessionManager.setSessionId(sessionIdStr);

			mBuffer.get(responseCode);
			String responseCodeStr = new String(responseCode, "UTF-8").trim();

			mBuffer.get(messageLengthBytes);
			int messageLength = ByteUtils.bytesToInt(messageLengthBytes);
			// Rejects a negative or too-large length before allocating. For example, a length of
			// 500 with 120 bytes left throws instead of building a 500-byte array.
			if (messageLength < 0 || messageLength > mBuffer.remaining()) {
				throw new BufferUnderflowException();
			}
			byte[] messageBytes = new byte[messageLength];
			mBuffer.get(messageBytes);
			String message = new String(messageBytes, "UTF-8").trim();

			if(responseCodeStr.equals("")){
				throw new SessionTimeoutException(message);
			}
			// The session-timeout code is checked first, and any other code except 00000000
			// becomes a ServerErrorException carrying the code and message.
			if(!responseCodeStr.equals("00000000")){
				throw new ServerErrorException(responseCodeStr, message);
			}

			byte[] body = ByteUtils.readBody(mBuffer);
			byte[] mac = new byte[8];
			byte[] bodyMac = new byte[8];

			// only the first 1024 bytes of a long body are covered by the MAC
			if((body.length) > 1024){
				byte[] firstMacbuffer = new byte[1024];
				ByteBuffer macBody = ByteBuffer.wrap(body);
				macBody.get(firstMacbuffer);
				bodyMac = MposLib.e(firstMacbuffer, serverKey);
			}else if(body.length != 0){
				bodyMac = MposLib.e(body, serverKey);
			}

			// The 8 bytes after the body are the received MAC, compared byte by byte with the
			// first 8 bytes of the computed value.
			mBuffer.get(mac);
			boolean isOK = true;
			for(int i=0; i<8; i++){
				if(bodyMac[i] != mac[i]){
					isOK = false;
					break;
				}
			}
			if(!isOK){
				throw new Exception(AppContext.getContext().getResources().getString(R.string.check_response_error));
			}

			byte[] requestBody = null;
			// An empty body skips decoding and then fails the check below.
			if(body.length > 0){
				requestBody = MposLib.b(body, myKey);
			}else {
				requestBody = new byte[0];
			}

			if (requestBody == null || requestBody.length == 0) {
				throw new Exception(AppContext.getString(R.string.trade_password_error));
			}

			message = new String(requestBody, "UTF-8").trim();
			BaseResponse mBaseResponse = BaseResponse.parse(message, this.responseClass);
			return mBaseResponse;
		} catch (Exception e) {
			dismissDialog();
			Log.d("", "Exception:" + e.getMessage());
			return e;
		}
	}

	@Override
	protected final Object doInBackground(Void... params) {
		return requestInBackground();
	}

	@Override
	protected final void onPostExecute(Object result) {
		try {
			// Branches are tested in this order, so a result is handled by the first type it
			// matches. Exceptions of other types, such as a failed MAC check, end in the
			// empty_response error.
			if (result != null) {
				if ((result instanceof BaseResponse)) {
					BaseResponse response = (BaseResponse) result;
					boolean hasError = false;
					// hasError itself may throw, and that is reported as an error with no code
					// that still passes the response.
					try {
						hasError = response.hasError();
					} catch (Exception e) {
						this.callback.onError(this.context, null, e.getLocalizedMessage(), response);
						return;
					}
					if (hasError) {
						this.callback.onError(this.context, response.getErrorCode(), response.getErrorMessage(), response);
					} else {
						this.callback.onSuccess(this.context, response);
					}
				} else if ((result instanceof NetworkException)) {
					this.callback.onNetworkError(this.context);
				} else if ((result instanceof ServerErrorException)) {
					ServerErrorException serverError = (ServerErrorException) result;
					this.callback.onError(this.context, serverError.getErrorCode(), serverError.getMessage(), null);
				} else if ((result instanceof SessionTimeoutException)) {
					// The session is cleared before the prompt. Only confirming the prompt calls
					// onSessionTimeout, and the request callback is not called on this path.
					SessionManager.clearSession();
					StringUtils2.showConfirmDialog(this.context, this.context.getResources().getString(R.string.ppplugin_session_timeout_prompt), this.context.getResources().getString(R.string.confirm), 17, 30.0F, false, new OnConfirmListener() {
						@Override
						public final void onConfirm() {
							AppContext.getPayService().onSessionTimeout();
						}
					});
				} else {
					this.callback.onError(this.context, null, AppContext.getString(R.string.empty_response), null);
				}
			} else {
				this.callback.onError(this.context, null, this.context.getResources().getString(R.string.comunication_error), null);
			}
		} catch (Exception e) {
			DialogUtils.showToast(this.context, e.getMessage());
			this.callback.onError(this.context, null, AppContext.getString(R.string.empty_response), null);
			return;
		} finally {
			// Runs on every path, including the early returns above.
			if (this.showDialog) {
				dismissDialog();
				Log.d("ddebug", "正常隐藏 dialogLoading.dismiss();");
			}
		}
	}

	@Override
	protected final void onPreExecute() {
		try {
			// Without a dialog, or for a finishing Activity, no dialog is made, and later
			// dismissals see a null field.
			if (!this.showDialog) {
				return;
			}
			if (this.context != null) {
				if ((this.context instanceof Activity) && (((Activity) this.context).isFinishing())) {
					return;
				}
				// Needs at least one progress message when showDialog is set; an empty array
				// throws and lands in the outer catch.
				String message = this.context.getResources().getText(this.progressMessages[0]).toString();
				this.progressDialog = new DialogUtils.LoadingDialog(this.context, message, this.cancelable);
				try {
					this.progressDialog.show();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			dismissDialog();
			DialogUtils.showToast(this.context, e.getMessage());
			return;
		}
	}

	@Override
	protected final void onProgressUpdate(SecureConnection.ProgressInfo... values) {
		SecureConnection.ProgressInfo[] pis = values;
		// Progress labels need all three message ids, and with fewer the updates are ignored.
		if (this.progressMessages.length < 3) {
			return;
		}

		// Only the newest of a batch of published values is shown.
		SecureConnection.ProgressInfo progressInfo = pis[pis.length - 1];

		String progressStr = "";
		progressStr += progressInfo.percent;
		progressStr += "%";

		// The sending phase uses message 0, receiving uses message 2, and any other phase uses
		// message 1.
		if(progressInfo.phase==SecureConnection.ProgressPhase.SENDING) {
			 DialogUtils.updateProgress(this.context, this.progressMessages[0], "");
		} else if(progressInfo.phase==SecureConnection.ProgressPhase.RECEIVING) {
			DialogUtils.updateProgress(this.context, this.progressMessages[2], "");
		} else {
			DialogUtils.updateProgress(this.context, this.progressMessages[1], "");
		}
	}
}
