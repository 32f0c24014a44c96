/*
 * Receives a router request's outcome: a RouterResponse on success, nothing on failure.
 */
package o;

import com.huawei.location.router.RouterResponse;

public interface RouterCallback {
    void onSuccess(RouterResponse routerResponse);

    void onFailure();
}
