/*
 * Runs the card-less payment initialization on a background task. It obtains a key pair, wraps the
 * RSA public key into a request carrying key index, wrapped key and remainder, and sends it
 * through a ServiceClient. The reply goes to a listener that turns three returned key strings into
 * bytes with the same key pair and checks each against its returned hash. All three keys are
 * stored only when every check passes. The task, its listener and the outer fields share the key
 * pair, the activity and the request objects, and the listener is attached before the send. Most
 * steps call a method found by reflection on a class returned by ClassResolver.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.solrotro.bonusapp.base.activity.BaseFragmentActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.hce.HCEInitializationRequestInput;
import com.solrotro.bonusapp.data.input.hce.HCEInitializationRequestInputData;
import com.solrotro.bonusapp.data.output.hce.HCEInitializationRequestWithHeaderOutput;

import java.lang.ref.WeakReference;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import responses.ResponseSpecRegistry;
import core.ServiceClient;
import common.ClassResolver;

/**
 * Builds and sends the card-less payment initialization request. The activity is held weakly so a
 * running task does not keep it alive.
 */
public final class HceInitializationRequestSender {

    private final WeakReference<BaseFragmentActivity> activityRef;
    /**
     * disclaimer, inputData and request stay null until ReadTask gets a non-empty wrapped key, and
     * each run replaces them.
     */
    ServiceClient disclaimer;
    /**
     * Written on the background thread by ReadTask, then placed inside request; the listener never
     * reads it, so only the execute call uses it.
     */
    HCEInitializationRequestInputData inputData;
    /**
     * The object handed to ServiceClient.execute; its request data is the inputData built in the
     * same run.
     */
    HCEInitializationRequestInput request;
    final Callback callback;

    public interface Callback {

    }

    /**
     * The listener is stored as given. A null listener is allowed because its only use is behind a
     * null check.
     */
    public HceInitializationRequestSender(Callback listener, BaseFragmentActivity activity) {
        callback = listener;
        activityRef = new WeakReference<>(activity);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked throwable passes through at runtime.
        // Callers write "throw sneakyThrow(x)" so the compiler treats the statement as ending; no
        // value is ever returned.
        throw (T) thrown;
    }

    /**
     * Runs key setup off the UI thread. It keeps its own weak reference, separate from the outer
     * class's one.
     */
    public final class ReadTask extends AsyncTask<Void, Void, Void> {

        /**
         * Read on the UI thread in onPreExecute and onPostExecute, and once on the background
         * thread at the start of initializeHce.
         */
        private final WeakReference<BaseFragmentActivity> activityRef;
        /**
         * Set on the background thread just before execute. AsyncTask makes fields written in
         * doInBackground visible in onPostExecute, so this plain flag is enough to tell
         * onPostExecute that the listener now owns clearing the progress state.
         */
        private boolean requestSent;

        /**
         * The activity given here can differ from the one passed to the outer constructor; only
         * this one is used by the task and its listener.
         */
        public ReadTask(BaseFragmentActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        /**
         * setMenuPrepared here is later undone by setShowingForActionMode, either in onPostExecute
         * when nothing was sent or in the listener once the reply or an error arrives.
         */
        @Override
        protected final void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground starts.
            activityRef.get().setMenuPrepared();
        }

        @Override
        protected final Void doInBackground(Void[] params) {
            // Always yields null. Results arrive through the disclaimer listener, not through
            // onPostExecute.
            return initializeHce();
        }

        /**
         * Called on the UI thread only after doInBackground returns normally, with a null result.
         */
        @Override
        protected final void onPostExecute(Void result) {
            // When a request was sent, the response is handled asynchronously by the listener;
            // otherwise the progress state set in onPreExecute is cleared here.
            super.onPostExecute(result);
            // A false flag covers each quiet exit: no key pair or public key, an empty payload, an
            // empty wrapped key, or one of the caught crypto exceptions.
            if (!requestSent) {
                // The activity may have been collected by now; get() then returns null and the
                // clear is skipped.
                BaseFragmentActivity activity = activityRef.get();
                if (activity != null) {
                    activity.setShowingForActionMode();
                }
            }
        }

        // Each reflective call unwraps the invocation exception and rethrows its cause.
        private Void initializeHce() {
            // Any throwable escaping the steps below is rethrown unchecked, so this method
            // declares nothing.
            try {
                // The inner try catches only the listed crypto exceptions; any other throwable,
                // including a ClassCastException from a result cast, reaches the outer catch.
                try {
                    // Read once so that the listener created below uses this same instance.
                    final BaseFragmentActivity activity = this.activityRef.get();
                    // Final so the anonymous listener can capture it; the same key pair turns the
                    // reply's key strings into bytes later.
                    final KeyPair keyPair;
                    // A null parameter list and null arguments select and call a static method
                    // with no parameters.
                    try {
                        // ClassResolver returns the class from three computed values, and its
                        // write method supplies the key pair; a result that is not a KeyPair
                        // throws ClassCastException here.
                        keyPair = (KeyPair) ((Class) ClassResolver.resolve(
                                19 - TextUtils.indexOf((CharSequence) "", "", 0, 0), (char) (33336 - Color.blue(0)), 232 + (ViewConfiguration.getTapTimeout() >> 16))).getMethod("write", (Class[]) null).invoke(null, (Object[]) null);
                    } catch (Throwable th) {
                        // Method.invoke wraps the target's exception in InvocationTargetException.
                        // Rethrowing the cause surfaces the real exception; reflection failures
                        // with no cause are rethrown unchanged.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // Without a key pair and public key, the task ends with nothing sent and no
                    // error reported.
                    if (keyPair != null && keyPair.getPublic() != null) {
                        // The seed is turned into wrapParameters, which is consumed later by the
                        // "read" call.
                        int seed = SeedGenerator.next();
                        // Kept as Object; the later lookup declares this parameter as
                        // KeyWrapParameters, so invoke throws IllegalArgumentException if a value
                        // of another type is returned here.
                        Object wrapParameters;
                        try {
                            // The int seed is boxed to Integer in the array, and invoke unboxes it
                            // to match the Integer.TYPE parameter of the lookup.
                            Object[] args = {seed};
                            long uptimeMillis = SystemClock.uptimeMillis();
                            wrapParameters = ((Class) ClassResolver.resolve(19 - KeyEvent.keyCodeFromString(""), (char) (33335
                                    + (uptimeMillis < 0 ? -1 : (uptimeMillis == 0 ? 0 : 1)))
                                    , 232 + (ViewConfiguration.getScrollDefaultDelay() >> 16))).getMethod("RemoteActionCompatParcelizer", Integer.TYPE).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // The cast requires an RSA public key. Any other type throws
                        // ClassCastException, which the outer handler rethrows.
                        RSAPublicKey publicKey = (RSAPublicKey) keyPair.getPublic();
                        // Holds the two results of the public-key step: payload feeds the decode
                        // step below, and remainder is copied onto inputData later.
                        WrappedKeyData keyData;
                        try {
                            Object[] args = {publicKey};
                            // The lookup names RSAPublicKey as the parameter type, which is why
                            // the public key is cast before this call.
                            keyData = (WrappedKeyData) ((Class) ClassResolver.resolve(
                                    19 - View.MeasureSpec.getSize(0)
                                    , (char) (33336 + (ViewConfiguration.getTapTimeout() >> 16))
                                    , 232 + (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("write", RSAPublicKey.class).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // An empty payload stops the flow here. keyData.remainder is carried into
                        // the request unchanged.
                        if (keyData != null && !TextUtils.isEmpty(keyData.payload)) {
                            Object decoded;
                            try {
                                // The payload string is the only argument; a null or empty payload
                                // never gets here because of the check above.
                                Object[] args = {keyData.payload};
                                decoded = ((Class) ClassResolver.resolve(25 - View.MeasureSpec.getMode(0), (char) (View.resolveSizeAndState(0, 0, 0)), 251 - (android.os.Process.myTid() >> 22))).getMethod("RemoteActionCompatParcelizer", String.class).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            // Becomes the wrapped key in the request. TextUtils.isEmpty treats
                            // null as empty, so a null result from the wrap step also stops the
                            // flow.
                            String str;
                            try {
                                // The argument order must match the lookup signature (byte[],
                                // KeyWrapParameters), and decoded must really be a byte[], or
                                // invoke throws IllegalArgumentException.
                                Object[] args = new Object[2];
                                args[1] = wrapParameters;
                                args[0] = decoded;
                                int indexOf = 19 - TextUtils.indexOf((CharSequence) "", "", 0, 0);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                                str = (String) ((Class) ClassResolver.resolve(indexOf, (char) (33336 + (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1))), 232 + (ViewConfiguration.getMaximumFlingVelocity() >> 16))).getMethod("read", byte[].class, KeyWrapParameters.class).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            // An empty wrapped key means no request is built or sent.
                            if (!TextUtils.isEmpty(str)) {
                                HceInitializationRequestSender.this.inputData = new HCEInitializationRequestInputData();
                                // The key index is always "01" for this request.
                                HceInitializationRequestSender.this.inputData.setKeyIndex("01");
                                HceInitializationRequestSender.this.inputData.setWrappedKey(str);
                                // Unlike payload, remainder is not checked for emptiness before it
                                // is copied.
                                HceInitializationRequestSender.this.inputData.setRemainder(keyData.remainder);
                                HceInitializationRequestSender.this.request = new HCEInitializationRequestInput();
                                HceInitializationRequestSender.this.request.setRequestData(HceInitializationRequestSender.this.inputData);
                                HceInitializationRequestSender cardlessPaymentActivity = HceInitializationRequestSender.this;
                                // A new client is created on every run, so a listener from an
                                // earlier run stays attached to its own earlier client.
                                cardlessPaymentActivity.disclaimer = new ServiceClient(ResponseSpecRegistry.getSpec(260), "LGN1");
                                // The listener is assigned before send so that every callback the
                                // send triggers reaches it.
                                HceInitializationRequestSender.this.disclaimer.listener = new ServiceClient.Listener() {
                                    @Override
                                    public final void onCanceled() {

                                    }

                                    @Override
                                    public final void onStarted() {
                                        // The same activity call as in onPreExecute.
                                        activity.setMenuPrepared();
                                    }

                                    @Override
                                    public final void onErrorOccured(ErrorOutput errorOutput) {
                                        // An error ends the exchange, so the progress state is
                                        // cleared here just as onPostExecute clears it when
                                        // nothing is sent.
                                        activity.setShowingForActionMode();
                                    }

                                    // Works in three stages: turn each of the encryption, MAC and
                                    // PIN key strings into bytes, check each against its hash,
                                    // then store all three only if every check passed.
                                    @Override
                                    public final void onReceived(BaseOutputBean baseOutputBean) {
                                        try {
                                            // The progress state is cleared before any other step,
                                            // so it is released even when a later cast or lookup
                                            // throws.
                                            activity.setShowingForActionMode();
                                            // The cast assumes the response type. A different bean
                                            // throws ClassCastException, which is rethrown
                                            // unchecked below.
                                            HCEInitializationRequestWithHeaderOutput hCEInitializationRequestWithHeaderOutput = (HCEInitializationRequestWithHeaderOutput) baseOutputBean;
                                            // Declared outside the inner try so the wipe calls at
                                            // the end reach whatever bytes were produced before a
                                            // failure; a key whose step never ran stays null.
                                            byte[] encKey = null;
                                            byte[] macKey = null;
                                            byte[] pinKey = null;
                                            // All flags start false, so any skipped or failed step
                                            // leaves verification false.
                                            boolean encKeyValid = false;
                                            boolean macKeyValid = false;
                                            boolean pinKeyValid = false;
                                            // A failure at any step leaves the remaining keys unset and unverified.
                                            try {
                                                // Each key follows the same pattern: a key string
                                                // from the response data, bytes made from it with
                                                // the key pair, then a check of those bytes against
                                                // the matching hash.
                                                String pkeMobileENCKey = hCEInitializationRequestWithHeaderOutput.getResponseData().getPkeMobileENCKey();
                                                try {
                                                    // The order is key pair first, then the encrypted
                                                    // key string, matching (KeyPair, String).
                                                    Object[] args = {keyPair, pkeMobileENCKey};
                                                    long threadTimeMillis = SystemClock.currentThreadTimeMillis();
                                                    // Looked up as read(KeyPair, String); the result is
                                                    // cast to byte[], and a null result is passed on to
                                                    // the hash check as is.
                                                    encKey = (byte[]) ((Class) ClassResolver.resolve(
                                                            18 + (threadTimeMillis < -1 ? -1 : (threadTimeMillis == -1 ? 0 : 1))
                                                            , (char) (33336 - TextUtils.getOffsetBefore("", 0))
                                                            , 232 + (Color.argb(0, 0, 0, 0)))).getMethod("read", KeyPair.class, String.class).invoke(null, args);
                                                } catch (Throwable t) {
                                                    Throwable cause = t.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw t;
                                                }
                                                String pkeMobileENCHash = hCEInitializationRequestWithHeaderOutput.getResponseData().getPkeMobileENCHash();
                                                try {
                                                    // The order is hash first, then decrypted key,
                                                    // matching (String, byte[]).
                                                    Object[] args = {pkeMobileENCHash, encKey};
                                                    // The Boolean result is unboxed into encKeyValid. A
                                                    // null result throws NullPointerException with no
                                                    // cause, so it is rethrown and swallowed by the
                                                    // empty catch below, leaving the flag false.
                                                    encKeyValid = (Boolean) ((Class) ClassResolver.resolve((ViewConfiguration.getScrollDefaultDelay() >> 16) + 19, (char) (KeyEvent.getDeadChar(0, 0) + 33336), (184 + AndroidCharacter.getMirror('0'))))
                                                            .getMethod("read", String.class, byte[].class).invoke(null, args);
                                                } catch (Throwable t) {
                                                    Throwable cause = t.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw t;
                                                }
                                                // The MAC key repeats the encryption key steps, with
                                                // the same key pair and its own resolver arguments.
                                                String pkeMobileMACKey = hCEInitializationRequestWithHeaderOutput.getResponseData().getPkeMobileMACKey();
                                                try {
                                                    Object[] args = {keyPair, pkeMobileMACKey};
                                                    float maxVolume = AudioTrack.getMaxVolume();
                                                    macKey = (byte[]) ((Class) ClassResolver.resolve(20 + TextUtils.indexOf("", '0')
                                                            , (char) (33335 + (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)))
                                                            , 232 + KeyEvent.normalizeMetaState(0))).getMethod("read", KeyPair.class, String.class).invoke(null, args);
                                                } catch (Throwable t) {
                                                    Throwable cause = t.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw t;
                                                }
                                                String pkeMobileMACHash = hCEInitializationRequestWithHeaderOutput.getResponseData().getPkeMobileMACHash();
                                                try {
                                                    // The MAC hash is checked only against the MAC
                                                    // bytes; a passing check on another key does not
                                                    // count for this one.
                                                    Object[] args = {pkeMobileMACHash, macKey};
                                                    macKeyValid = (Boolean) ((Class) ClassResolver.resolve((19 - (android.os.Process.myPid() >> 22))
                                                            , (char) (33336 - ExpandableListView.getPackedPositionType(0L))
                                                            , (232 + TextUtils.getOffsetAfter("", 0)))).getMethod("read", String.class, byte[].class).invoke(null, args);
                                                } catch (Throwable t) {
                                                    Throwable cause = t.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw t;
                                                }
                                                String pkeMobilePINKey = hCEInitializationRequestWithHeaderOutput.getResponseData().getPkeMobilePINKey();
                                                try {
                                                    Object[] args = {keyPair, pkeMobilePINKey};
                                                    pinKey = (byte[]) ((Class) ClassResolver.resolve((19 + (ViewConfiguration.getFadingEdgeLength() >> 16))
                                                            , (char) (33337 + android.os.Process.getGidForName(""))
                                                            , (232 + (ViewConfiguration.getKeyRepeatDelay() >> 16))))
                                                            .getMethod("read", KeyPair.class, String.class).invoke(null, args);
                                                } catch (Throwable t) {
                                                    Throwable cause = t.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw t;
                                                }
                                                String pkeMobilePINHash = hCEInitializationRequestWithHeaderOutput.getResponseData().getPkeMobilePINHash();
                                                try {
                                                    Object[] args = {pkeMobilePINHash, pinKey};
                                                    // The last check. The three flags are read together
                                                    // only after this block, so a failure here still
                                                    // blocks storing the two keys that passed.
                                                    pinKeyValid = (Boolean) ((Class) ClassResolver.resolve(
                                                            (19 - Color.alpha(0))
                                                            , (char) (33336 - (ViewConfiguration.getPressedStateDuration() >> 16))
                                                            , (TextUtils.indexOf((CharSequence) "", (CharSequence) "") + 232)))
                                                            .getMethod("read", String.class, byte[].class).invoke(null, args);
                                                } catch (Throwable t) {
                                                    Throwable cause = t.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw t;
                                                }
                                            } catch (Exception e) {
                                            }
                                            // Keys are stored only when all three hashes match.
                                            if (encKeyValid && macKeyValid && pinKeyValid) {
                                                // Reached only when all three flags are true, so
                                                // each byte array came from a completed step.
                                                Object currentInstance;
                                                try {
                                                    float complexToFloat = TypedValue.complexToFloat(0);
                                                    currentInstance = ((Class) ClassResolver.resolve((ViewConfiguration.getJumpTapTimeout() >> 16) + 60,
                                                            (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)) + 31,
                                                            (char) TextUtils.getCapsMode("", 0, 0))).getMethod("read", (Class[]) null).invoke(null, (Object[]) null);
                                                } catch (Throwable t) {
                                                    Throwable cause = t.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw t;
                                                }
                                                // If the first lookup returns null, the keys are not
                                                // written.
                                                if (currentInstance != null) {
                                                    // The second lookup's result is the receiver of the
                                                    // write call below; if it is null, invoke can only
                                                    // succeed on a static write method.
                                                    Object instance;
                                                    try {
                                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                        instance = ((Class) ClassResolver.resolve((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 60,
                                                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 31,
                                                                (char) (1 - (globalActionKeyTimeout < 0 ? -1 : (globalActionKeyTimeout == 0 ? 0 : 1)))))
                                                                .getMethod("read", (Class[]) null).invoke(null, (Object[]) null);
                                                    } catch (Throwable t) {
                                                        Throwable cause = t.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw t;
                                                    }
                                                    // The instance from the second lookup is the
                                                    // receiver. Arguments follow the (Context, enc, mac,
                                                    // pin) signature order.
                                                    try {
                                                        Object[] args = new Object[4];
                                                        args[3] = pinKey;
                                                        args[2] = macKey;
                                                        args[1] = encKey;
                                                        // The activity captured at the start of
                                                        // initializeHce is passed as the Context argument.
                                                        args[0] = activity;
                                                        ((Class) ClassResolver.resolve((60 + Color.red(0)), (31 + KeyEvent.normalizeMetaState(0)),
                                                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                                                .getMethod("write", Context.class, byte[].class, byte[].class, byte[].class)
                                                                .invoke(instance, args);
                                                    } catch (Throwable t) {
                                                        Throwable cause = t.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw t;
                                                    }
                                                }
                                                if (HceInitializationRequestSender.this.callback != null) {
                                                    Callback listener = HceInitializationRequestSender.this.callback;
                                                }
                                            }
                                            // Key buffers are wiped once the verification outcome
                                            // has been handled, including when it failed.
                                            KeyMaterial.wipe(encKey);
                                            KeyMaterial.wipe(macKey);
                                            KeyMaterial.wipe(pinKey);
                                        } catch (Throwable th) {
                                            // Keeps the callback's signature free of checked
                                            // exceptions.
                                            throw sneakyThrow(th);
                                        }
                                    }
                                };
                                // The response is delivered later to the listener above, not
                                // returned here.
                                requestSent = true;
                                // Runs on the background thread and delivers the reply only to the
                                // listener, so initializeHce returns null right after.
                                HceInitializationRequestSender.this.disclaimer.execute(HceInitializationRequestSender.this.request);
                            }
                        }
                    }
                } catch (NoSuchAlgorithmException | InvalidKeySpecException | InvalidKeyException | NoSuchPaddingException | IllegalBlockSizeException | BadPaddingException e) {
                }
                // The crypto exceptions caught just above end the task here, with no request sent
                // and no error reported.
                return null;
            } catch (Throwable th) {
                // Rethrown unchecked, so any throwable other than the listed crypto exceptions
                // leaves doInBackground instead of being swallowed.
                throw sneakyThrow(th);
            }
        }
    }
}
