/*
 * Receives a service request kind together with an untyped result object.
 */
package o;

import com.sylatix.mcbp.remotemanagement.mcbpV1.ServiceRequestUtils;

public interface LoadNumberCallback {
    void onResult(ServiceRequestUtils.ServiceRequestEnum serviceRequestEnum, Object obj);
}
