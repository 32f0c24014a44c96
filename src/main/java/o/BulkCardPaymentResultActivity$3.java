/*
 * Provisions single-use keys from a service response: each key entry is parsed as a payload, its
 * MAC is checked with one helper, and its data is decrypted with another helper. The decrypted
 * data is wrapped in a request and a token and executed through the service located by
 * CmsServiceLocator. The same object, data, is passed to both helper lookups, and the MAC key and
 * cipher key given to the constructor are shared across every entry. Exceptions are recorded to
 * Crashlytics instead of reaching the caller.
 */
package o;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.hce.GetSUKForCardWithHeaderOutput;
import com.solrotro.bonusapp.data.output.hce.SUKData;
import com.sylatix.mcbp.remotemanagement.mcbpV1.CmsPayload;
import com.sylatix.mcbp.remotemanagement.mcbpV1.CmsServiceImpl;
import com.sylatix.mcbp.remotemanagement.mcbpV1.CmsToken;
import com.sylatix.mcbp.remotemanagement.mcbpV1.ServiceRequest;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.codec.binary.Hex;
import core.ServiceClient;
import common.ClassResolver;

public final class BulkCardPaymentResultActivity$3 implements ServiceClient.Listener {
    final Object data;
    /**
     * Key used only to recompute each entry's MAC; cipherKey below is used only for decryption.
     */
    final ByteBlock macKey;
    final ByteBlock cipherKey;

    public BulkCardPaymentResultActivity$3(Object data, ByteBlock macKey, ByteBlock cipherKey) {
        this.data = data;
        this.macKey = macKey;
        this.cipherKey = cipherKey;
    }

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onReceived(BaseOutputBean bean) {
        // Other response types are ignored, so this listener reacts only to the key-provisioning
        // output.
        if (!(bean instanceof GetSUKForCardWithHeaderOutput)) {
            return;
        }
        try {
            try {
                GetSUKForCardWithHeaderOutput sukOutput = (GetSUKForCardWithHeaderOutput)bean;
                List<SUKData> sukDataList = sukOutput.getResponseData().getSukDataList();
                // Entries are processed in list order, and each one is fully verified, decrypted
                // and executed before the next is read.
                for (int i = 0; i < sukDataList.size(); i++) {
                    SUKData sukData = sukDataList.get(i);
                    CmsPayload payload = new CmsPayload(ByteBlock.wrap(sukData.getSukData()));
                    ByteBlock refBlock = payload.getCmsToMpaCounter();
                    ByteBlock encryptedBlock = payload.getEncryptedData();
                    ByteBlock macBlock = payload.getMac();
                    // The counter bytes become an int through an uppercase hex string: bytes 0x01
                    // 0x2A give "012A", which is 298. More than four bytes, or a value above
                    // 0x7FFFFFFF, makes parseInt throw NumberFormatException, which the catch at
                    // the end records.
                    String hexRef = new String(Hex.encodeHex(refBlock.bytes)).toUpperCase();
                    int refValue = Integer.parseInt(hexRef, 16);
                    CmsToken cmsToken = new CmsToken();
                    cmsToken.setRefCmsToMpa(refValue);

                    // the helper instance is obtained through a reflective static call
                    CryptoHelper macComputer;
                    try {
                        // A class and its static method named read are found through ClassResolver
                        // and invoked with data as the only argument, and the returned object is
                        // cast to CryptoHelper.
                        Object[] invokeArgs = {data};
                        float maxVolume = AudioTrack.getMaxVolume();
                        int offset = 61 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        int length = (ViewConfiguration.getEdgeSlop() >> 16) + 31;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        macComputer = (CryptoHelper) ((Class) ClassResolver.resolve(offset, length,
                                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1)))
                                .getMethod("read",
                                        (Class) ClassResolver.resolve(View.MeasureSpec.getMode(0) + 60,
                                                31 - (ViewConfiguration.getEdgeSlop() >> 16),
                                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                .invoke(null, invokeArgs);
                    } catch (Throwable ex) {
                        // Reflection wraps a failure thrown inside read, so the underlying cause
                        // is rethrown in preference to the wrapper.
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    ByteBlock computed = macComputer.computeMac(encryptedBlock, macKey);
                    // On a MAC mismatch the method returns at once, so this entry and every entry
                    // after it in the list are not provisioned.
                    if (!Arrays.equals(computed.bytes, macBlock.bytes)) {
                        return;
                    }

                    CryptoHelper cryptoHelper;
                    try {
                        Object[] invokeArgs = {data};
                        cryptoHelper = (CryptoHelper) ((Class) ClassResolver.resolve(
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 60,
                                31 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                .getMethod("read",
                                        (Class) ClassResolver.resolve(60 - Gravity.getAbsoluteGravity(0, 0),
                                                KeyEvent.keyCodeFromString("") + 31,
                                                (char) (TextUtils.indexOf("", '0', 0) + 1)))
                                .invoke(null, invokeArgs);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    // The counter parsed above is passed as the third decrypt argument, tying
                    // decryption to the same value that is stored in the token.
                    ByteBlock decrypted = cryptoHelper.decrypt(encryptedBlock, cipherKey, refValue);
                    byte[] decryptedOuter = decrypted.bytes;
                    ServiceRequest serviceRequest = new ServiceRequest();
                    serviceRequest.setServiceData(new String(decryptedOuter));
                    serviceRequest.setServiceId("PROVISIONSUK");
                    serviceRequest.setServiceRequestId("1234");
                    cmsToken.setServiceRequest(serviceRequest);
                    // init runs before getServiceHolder on every iteration, so the holder is set
                    // up before its service is cast and used.
                    CmsServiceLocator.init();
                    CmsServiceImpl svc = (CmsServiceImpl) CmsServiceLocator.getServiceHolder().service;
                    svc.executeToken(cmsToken);
                }
            } catch (Exception e) {
                e.getMessage();
                GBApplication.isLogEnabled();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } catch (Throwable throwable) {
            // Only Throwables that are not Exceptions, such as Errors, reach here, and they are
            // rethrown unchanged.
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public final void onCanceled() {
    }

    @Override
    public final void onErrorOccured(ErrorOutput output) {
    }

    /**
     * The unchecked cast to the inferred type parameter lets any Throwable be thrown without a
     * throws clause; the declared return value exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
