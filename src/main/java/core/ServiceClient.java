/*
 * Posts a JSON request described by a ResponseSpec through OkHttp and reports the result to a
 * Listener. The execute overloads tag the input bean with screenCode and call send, then stamp
 * LastActivityTime and clear GBApplication's pending value. send serializes the bean and builds
 * the URL from the host_name resource plus request.path. It enqueues the call on the shared
 * HttpClientProvider client or, for two NBSM query paths, on a per-call client built in
 * handleResponse. Both response paths parse the body or save a PDF, map it to the class named by
 * outputClassName, refresh the stored SToken, and post onReceived or onErrorOccured to the main
 * thread.
 */
package core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.solrotro.bonusapp.base.R;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseGsonOutput;
import com.solrotro.bonusapp.base.bean.BaseInputBean;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.datacollector.BigDecimalJsonSerializer;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.util.Date;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.json.JSONException;
import org.json.JSONObject;
import responses.ResponseSpec;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Request;
import okhttp3.OkHttpClient;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.internal.connection.RealCall;
import agent.CallbackTracer;
import o.CachedValues;
import o.CancelRunnable;
import o.JsonUtils;
import o.ParamStore;
import o.PreferenceConfig;
import o.ServiceErrorConstants;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.jvm.internal.Intrinsics;

public class ServiceClient {
	/**
	 * Content type of every request body built in send.
	 */
	private static final MediaType mediaType = MediaType.parse("application/json; charset=utf-8");

	/**
	 * Copied into each input bean's request header by the execute overloads that take a bean; the
	 * one-argument constructor sets it to X.
	 */
	private String screenCode;

	/**
	 * Host part of request.path, or null when the path does not parse as an absolute URL; cancel
	 * clears it.
	 */
	private String host;

	/**
	 * Supplies path and outputClassName to send and its callbacks; once cancel sets it to null,
	 * notifyError and the success branch post nothing.
	 */
	ResponseSpec request;

	/**
	 * Compared with the full URL string of a failed call in both onFailure callbacks.
	 */
	public String pendingId;

	/**
	 * Read when a callback fires rather than when the call is queued, so a listener swapped or
	 * cleared mid-call is the one that hears the result.
	 */
	public Listener listener;

	/**
	 * Set only for calls on the shared client; calls started by handleResponse are not stored
	 * here.
	 */
	public Call currentCall;

	public ServiceClient(ResponseSpec request) {
		this(request, "X");
	}

	/**
	 * A relative path makes new URL throw; the exception is swallowed, so construction does not
	 * fail on a path that is not a full URL.
	 */
	public ServiceClient(ResponseSpec request, String screenCode) {
		String host = null;
		try {
			URL url = new URL(request.path);
			host = url.getHost();
		} catch (Exception ignored) {
		}
		this.screenCode = screenCode;
		this.host = host;
		this.request = request;
	}

	public static ServiceClient of(ResponseSpec request, String screenCode) {
		return new ServiceClient(request, screenCode);
	}

	public static ServiceClient of(ResponseSpec request) {
		return new ServiceClient(request);
	}

	/**
	 * Sends Gson's rendering of null, the text null, as the body, and has no header to tag with
	 * screenCode.
	 */
	public final void execute() {
		send(null);
		updateLastActivityTime();
		GBApplication.setPendingValue(null);
	}

	/**
	 * inputBean and its request header must be non-null, or the NullPointerException is thrown
	 * before anything is sent.
	 */
	public final void execute(BaseInputBean inputBean) {
		inputBean.getRequestHeader().setScreenCode(screenCode);
		send(inputBean);
		updateLastActivityTime();
		GBApplication.setPendingValue(null);
	}

	/**
	 * checkSToken only decides whether LastActivityTime is updated; the request is sent either
	 * way.
	 */
	public final void execute(BaseInputBean inputBean, boolean checkSToken) {
		inputBean.getRequestHeader().setScreenCode(screenCode);
		send(inputBean);
		if (checkSToken)
			updateLastActivityTime();
		GBApplication.setPendingValue(null);
	}

	/**
	 * cancelAll stops every queued and running call on the shared client's dispatcher, including
	 * those of other ServiceClient instances, and onCanceled runs on the calling thread before
	 * listener and request are dropped.
	 */
	public final void cancel() {
		if (HttpClientProvider.instance == null) HttpClientProvider.instance = new HttpClientProvider();
		HttpClientProvider.instance.client.dispatcher().cancelAll();
		Listener listener = this.listener;
		if (listener != null) {
			listener.onCanceled();
			this.listener = null;
		}
		this.host = null;
		this.request = null;
	}

	/**
	 * Stores the current wall-clock time under "LastActivityTime". When PreferenceConfig.preferencesName
	 * is null, the default preferences file name is used.
	 */
	private static void updateLastActivityTime() {
		Context context = GBApplication.getInstance().getApplicationContext();
		long time = new Date().getTime();
		String prefsName = PreferenceConfig.preferencesName;
		SharedPreferences.Editor editor = (prefsName == null
				? context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
				: context.getSharedPreferences(prefsName, 0)).edit().putLong("LastActivityTime", time);
		// apply, present from API 9, writes to disk in the background; commit writes
		// synchronously.
		if (Build.VERSION.SDK_INT >= 9) {
			editor.apply();
			return;
		}
		editor.commit();
	}

	/**
	 * Runs on the caller's thread up to the enqueue, so onStarted fires synchronously there; the
	 * response arrives later on an OkHttp thread.
	 */
	private void send(BaseInputBean inputBean) {
		if (HttpClientProvider.instance == null) HttpClientProvider.instance = new HttpClientProvider();
		// reports a request that is sent while other calls are still running
		if (HttpClientProvider.instance.client.dispatcher().runningCallsCount() > 1) {
			// Paths containing getParameterList are left out of this report.
			if (!request.path.contains("getParameterList"))
				FirebaseCrashlytics.getInstance().recordException(
								new Exception("Stoken problem on service" + request.path)
						);
		}
		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.registerTypeAdapter(BigDecimal.class, BigDecimalJsonSerializer.INSTANCE);
		// A fresh Gson is built for each send, with BigDecimal handled by BigDecimalJsonSerializer
		// and IDENTITY keeping Java field names as JSON keys; the callbacks reuse it to parse the
		// reply.
		Gson gson = gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.IDENTITY).create();
		RequestBody body = RequestBody.create(gson.toJson(inputBean), ServiceClient.mediaType);
		Request.Builder builder = new Request.Builder();
		Resources res = GBApplication.getInstance().getResources();
		// The final URL is the host_name string with request.path appended unchanged, with no
		// separator added.
		builder.url(res.getString(R.string.host_name) + request.path);
		Intrinsics.checkNotNullParameter(body, "");
		builder.method("POST", body);
		// From here on, request is the built Request and shadows the field. The callbacks
		// reach the ResponseSpec through ServiceClient.this.request.
		Request request = builder.build();
		Listener listener = this.listener;
		if (listener != null)
			listener.onStarted();
		// Routing uses an exact match on the built URL's encoded path: the two NBSM query paths go
		// through handleResponse with a timeout from ParamStore, and every other path uses the
		// shared client.
		if (request.url().encodedPath().equals("/loan/nbsmQuery.json")) {
			handleResponse(request, gson, ParamStore.get("nbsm_timeout"));
		} else if (request.url().encodedPath().equals("/loan/usagePreApprovalNbsmQuery.json") || request.url().encodedPath().equals("/loan/docNbsmQuery.json")) {
			handleResponse(request, gson, ParamStore.get("nbsm_usage_timeout_sec"));
		} else {
			if (HttpClientProvider.instance == null) {
				HttpClientProvider.instance = new HttpClientProvider();
			}
			OkHttpClient client = HttpClientProvider.instance.client;
			Intrinsics.checkNotNullParameter(request, "");
			// RealCall is created directly with forWebSocket false, and the call is kept in
			// currentCall.
			this.currentCall = new RealCall(client, request, false);
			// Each callback pairs CallbackTracer's Enter with its Exit in finally, so Exit runs
			// even after the early return for pendingId.
			CallbackTracer.enqueue(currentCall, new Callback() {
				@Override
				public final void onFailure(Call call, IOException e) {
					CallbackTracer.onFailureEnter(call, e);
					try {
						// When the failed URL equals pendingId, the listener hears onCanceled on
						// the main thread and no error is reported here.
						if (pendingId != null && call.request().url().toString().equals(pendingId)) {
							new Handler(Looper.getMainLooper()).post(new CancelRunnable(ServiceClient.this));
							return;
						}
						notifyError(toErrorOutput(e), ServiceClient.this.listener, ServiceClient.this.request);
						// The error is reported first. Then any failure other than a certificate
						// mismatch cancels all calls on the shared client, while
						// SSLPeerUnverifiedException leaves them running.
						if (!(e instanceof SSLPeerUnverifiedException)) {
							if (HttpClientProvider.instance == null) {
								HttpClientProvider.instance = new HttpClientProvider();
							}
							HttpClientProvider.instance.client.dispatcher().cancelAll();
						}
					} finally {
						CallbackTracer.onFailureExit();
					}
				}

				@Override
				public final void onResponse(Call call, Response request) {
					CallbackTracer.onResponseEnter(call, request);
					try {
						JSONObject rootElm;
						// Paths naming downloadDocument, pdfDocument or bilcodepUsagePdf are saved
						// to a file by saveDocument and replaced by a fixed success envelope; all
						// others are parsed as UTF-8 JSON.
						if (!ServiceClient.this.request.path.contains("downloadDocument")
								&& !ServiceClient.this.request.path.contains("pdfDocument")
								&& !ServiceClient.this.request.path.contains("bilcodepUsagePdf")) {
							byte[] jsonBytes = request.body().bytes();
							rootElm = JsonUtils.parseJsonFromBytes(jsonBytes, "utf-8");
						} else {
							rootElm = ServiceClient.saveDocument(request);
						}
						rootElm.toString();
						// A missing class, or one that is not a BaseGsonOutput, throws, and the
						// catch below turns it into a generic error output.
						BaseGsonOutput gsonOutput = (BaseGsonOutput) gson.fromJson(
								rootElm.toString(),
								Class.forName(ServiceClient.this.request.outputClassName)
						);
						// The token is stored when nothing is cached yet or when the reply carries
						// a non-empty one. Example: a cached A with an empty reply token keeps A;
						// a cached null with a null reply token writes null to both the
						// preferences and CachedValues.
						if (CachedValues.getSToken() == null
								|| CachedValues.getSToken().equals("")
								|| (gsonOutput.getResponseHeader().getOutputStoken() != null
								&& !gsonOutput.getResponseHeader().getOutputStoken().equals(""))) {
							Context context = GBApplication.getInstance().getApplicationContext();
							String token = gsonOutput.getResponseHeader().getOutputStoken();
							String prefsName = PreferenceConfig.preferencesName;
							SharedPreferences.Editor editor = (prefsName == null
									? context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
									: context.getSharedPreferences(prefsName, 0)).edit().putString("SToken", token);
							if (Build.VERSION.SDK_INT >= 9) {
								editor.apply();
							} else {
								editor.commit();
							}
							CachedValues.setSToken(
									gsonOutput.getResponseHeader().getOutputStoken());
						}
						// Only a return code equal to 1, ignoring case, counts as success; any
						// other code is turned into an error by ErrorOutput.getExceptionInfo, and
						// a null code throws and lands in the catch.
						if (!gsonOutput.getResponseHeader().getReturnCode().equalsIgnoreCase("1")) {
							notifyError(ErrorOutput.getExceptionInfo(rootElm), ServiceClient.this.listener, ServiceClient.this.request);
						} else {
							// Both fields are read once here, so a cancel after this point cannot
							// stop the posted onReceived.
							Listener listener = ServiceClient.this.listener;
							ResponseSpec restRequest = ServiceClient.this.request;
							if (listener != null && restRequest != null) {
								new Handler(Looper.getMainLooper())
										.post(() -> listener.onReceived(gsonOutput));
							}
						}
					} catch (Exception e) {
						// Any exception from reading, parsing, class loading or token storage is
						// logged to Crashlytics by toErrorOutput and reported as a generic error.
						notifyError(toErrorOutput(e), ServiceClient.this.listener, ServiceClient.this.request);
					} finally {
						CallbackTracer.onResponseExit();
					}
				}
			});
		}
	}

	/**
	 * Strips trailing zeros, then reparses the plain string so the result has no exponent.
	 * Example: 1000.00 strips to 1E+3, toPlainString gives 1000, and the reparsed value prints as
	 * 1000 rather than 1E+3.
	 */
	public static JsonElement toJsonElement(BigDecimal value) {
		final String jsonStr = value.stripTrailingZeros().toPlainString();
		return new JsonPrimitive(new BigDecimal(jsonStr));
	}

	/**
	 * timeoutMs must be an Integer; null or any other type leaves 200. The value is multiplied by
	 * 1000 before the client is built, so 30 becomes 30000 and the default becomes 200000.
	 */
	private void handleResponse(Request request, Gson gson, Object timeoutMs) {
		int timeoutMilliseconds = 200;
		try {
			timeoutMilliseconds = (Integer) timeoutMs;
		} catch (Exception e) {
		}
		OkHttpClient client = new HttpClientProvider(timeoutMilliseconds * 1000).client;
		Intrinsics.checkNotNullParameter(request, "");
		// A new client is built for each call here. Its callbacks repeat send's handling,
		// including the SToken refresh, the document branch and the error mapping.
		CallbackTracer.enqueue(new RealCall(client, request,
				false), new Callback() {
			@Override
			public final void onFailure(Call call, IOException e) {
				CallbackTracer.onFailureEnter(call, e);
				try {
					// The same pendingId handoff as in send applies here.
					if (pendingId != null && call.request().url().toString().equals(pendingId)) {
						new Handler(Looper.getMainLooper()).post(new CancelRunnable(ServiceClient.this));
						return;
					}
					notifyError(toErrorOutput(e), ServiceClient.this.listener, ServiceClient.this.request);
					if (!(e instanceof SSLPeerUnverifiedException)) {
						if (HttpClientProvider.instance == null) {
							HttpClientProvider.instance = new HttpClientProvider();
						}
						HttpClientProvider.instance.client.dispatcher().cancelAll();
					}
				} finally {
					CallbackTracer.onFailureExit();
				}
			}

			@Override
			public final void onResponse(Call call, Response request) {
				CallbackTracer.onResponseEnter(call, request);
				try {
					JSONObject rootElm;
					if (!ServiceClient.this.request.path.contains("downloadDocument")
							&& !ServiceClient.this.request.path.contains("pdfDocument")
							&& !ServiceClient.this.request.path.contains("bilcodepUsagePdf")) {
						byte[] jsonBytes = request.body().bytes();
						rootElm = JsonUtils.parseJsonFromBytes(jsonBytes, "utf-8");
					} else {
						rootElm = ServiceClient.saveDocument(request);
					}
					rootElm.toString();
					BaseGsonOutput gsonOutput = (BaseGsonOutput) gson.fromJson(
							rootElm.toString(),
							Class.forName(ServiceClient.this.request.outputClassName)
					);
					if (CachedValues.getSToken() == null
							|| CachedValues.getSToken().equals("")
							|| (gsonOutput.getResponseHeader().getOutputStoken() != null
							&& !gsonOutput.getResponseHeader().getOutputStoken().equals(""))) {
						Context context = GBApplication.getInstance().getApplicationContext();
						String token = gsonOutput.getResponseHeader().getOutputStoken();
						String prefsName = PreferenceConfig.preferencesName;
						SharedPreferences.Editor editor = (prefsName == null
								? context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
								: context.getSharedPreferences(prefsName, 0)).edit().putString("SToken", token);
						if (Build.VERSION.SDK_INT >= 9) {
							editor.apply();
						} else {
							editor.commit();
						}
						CachedValues.setSToken(
								gsonOutput.getResponseHeader().getOutputStoken());
					}
					if (!gsonOutput.getResponseHeader().getReturnCode().equalsIgnoreCase("1")) {
						notifyError(ErrorOutput.getExceptionInfo(rootElm), ServiceClient.this.listener, ServiceClient.this.request);
					} else {
						Listener listener = ServiceClient.this.listener;
						ResponseSpec restRequest = ServiceClient.this.request;
						if (listener != null && restRequest != null) {
							new Handler(Looper.getMainLooper())
									.post(() -> listener.onReceived(gsonOutput));
						}
					}
				} catch (Exception e) {
					notifyError(toErrorOutput(e), ServiceClient.this.listener, ServiceClient.this.request);
				} finally {
					CallbackTracer.onResponseExit();
				}
			}
		});
	}

	/**
	 * Writes the response body to the app files directory and returns a fixed success envelope, so
	 * the caller takes its normal success path.
	 */
	private static JSONObject saveDocument(Response request) throws IOException, JSONException {
		Context context = GBApplication.getInstance().getApplicationContext();
		String prefsName = PreferenceConfig.preferencesName;
		boolean extractMode = (prefsName == null
				? context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
				: context.getSharedPreferences(prefsName, 0)).getBoolean("httputil_extract", false);
		String destPath;
		// When the httputil_extract flag is set, the body goes to Ekstre.pdf and the flag is
		// cleared, so the next download goes to Dekont.pdf unless the flag is set again.
		if (extractMode) {
			Context appContext = GBApplication.getInstance().getApplicationContext();
			String currentPrefsName = PreferenceConfig.preferencesName;
			SharedPreferences.Editor editor = (currentPrefsName == null
					? appContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
					: appContext.getSharedPreferences(currentPrefsName, 0)).edit().putBoolean("httputil_extract", false);
			if (Build.VERSION.SDK_INT >= 9) {
				editor.apply();
			} else {
				editor.commit();
			}
			destPath = "/Ekstre.pdf";
		} else {
			destPath = "/Dekont.pdf";
		}

		final InputStream inputStream =
				request.body().source().inputStream();

		// FileOutputStream replaces any earlier file of the same name.
		try (OutputStream outputStream = new FileOutputStream(
				new File(GBApplication.getInstance().getFilesDir() + destPath)
		)) {
			// 1MB
			byte[] buffer = new byte[1024 * 1024];
			int len;

			//read bytes from the input stream and store them in buffer
			while ((len = inputStream.read(buffer)) > 0) {
				outputStream.write(buffer, 0, len);
			}
		}

		// The envelope has returnCode 1 and an empty outputStoken, so the caller treats it as
		// success and keeps the cached token unless none is cached.
		return new JSONObject("{\"responseHeader\":{\"outputStoken\":\"\",\"errorType\":\"I\",\"returnCode\":\"1\",\"responseMsg\":\"Dosya indirildi!\",\"reasonCode\":\"1\",\"reasonMsg\":\"\"},\"responseData\":null}");
	}

	/**
	 * Drops the error silently when listener or request is null, as after cancel; otherwise
	 * onErrorOccured runs on the main thread.
	 */
	static void notifyError(ErrorOutput errorOutput, Listener listener, ResponseSpec request) {
		if (listener != null && request != null) {
			new Handler(Looper.getMainLooper())
					.post(() -> listener.onErrorOccured(errorOutput));
		}
	}

	/**
	 * Builds the ErrorOutput from the exception's type alone; the exception's message is not
	 * carried over.
	 */
	private ErrorOutput toErrorOutput(Exception e) {
		// records the failing service path in the crash log
		ResponseSpec spec = request;
		if (spec != null)
			FirebaseCrashlytics.getInstance().log(spec.path);
		FirebaseCrashlytics logService = FirebaseCrashlytics.getInstance();
		// a null exception is only logged as a warning by Crashlytics
		logService.recordException(e);

		ErrorOutput.ErrorType errorType;
		String errorDesc, errorCode;
		// SSLPeerUnverifiedException maps to APP_SERVER_ERROR with the certificate message, and
		// anything else to CLIENT_APP_ERROR with the server message. Both get return and reason
		// code 2, with the same text as response and reason message.
		if (e instanceof SSLPeerUnverifiedException) {
			errorType = ErrorOutput.ErrorType.APP_SERVER_ERROR;
			errorDesc = ServiceErrorConstants.CERTIFICATE_ERROR_MESSAGE;
			errorCode = ServiceErrorConstants.CERTIFICATE_ERROR_MESSAGE;
		} else {
			errorType = ErrorOutput.ErrorType.CLIENT_APP_ERROR;
			errorDesc = ServiceErrorConstants.SERVER_ERROR_MESSAGE;
			errorCode = ServiceErrorConstants.SERVER_ERROR_MESSAGE;
		}
		ErrorOutput errorOutput = new ErrorOutput();
		errorOutput.setErrorType(errorType);
		errorOutput.setReturnCode("2");
		errorOutput.setReasonCode("2");
		errorOutput.setResponseMsg(errorDesc);
		errorOutput.setReasonMsg(errorCode);
		return errorOutput;
	}

	/**
	 * onStarted and the onCanceled from cancel run on the calling thread; onReceived and
	 * onErrorOccured are always posted to the main looper.
	 */
	public interface Listener {
		void onStarted();
		void onReceived(BaseOutputBean outputBean);
		void onErrorOccured(ErrorOutput errorOutput);
		void onCanceled();
	}
}
