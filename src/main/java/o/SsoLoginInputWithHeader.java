/*
 * A REST client declaring a GET and a POST call, each returning a Submit for a String response.
 */
package o;

import com.huawei.hms.network.httpclient.Submit;
import com.huawei.hms.network.restclient.anno.GET;
import com.huawei.hms.network.restclient.anno.POST;

public interface SsoLoginInputWithHeader {
    @GET
    Submit<String> get();

    @POST
    Submit<String> post();
}
