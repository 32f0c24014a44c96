/*
 * Parameter callback that copies each code-value pair from a ParameterListWithHeaderOutput into
 * the map given at construction; the writes go straight into the caller's map.
 */
package o;

import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;

import java.util.Map;

public final class VMCheckUpItem implements ParameterCache.BeanCallback {
    public final Map<String, String> appNum;

    public VMCheckUpItem(Map<String, String> parameterCache) {
        this.appNum = parameterCache;
    }

    @Override
    public final void accept(BaseOutputBean baseOutputBean) {
        Map<String, String> parameterCache = this.appNum;
        // Other bean types are ignored and leave the map unchanged; a code that repeats keeps its
        // last value.
        if (baseOutputBean instanceof ParameterListWithHeaderOutput) {
            for (ParameterOutput next : ((ParameterListWithHeaderOutput) baseOutputBean).getResponseData().getParameterList()) {
                parameterCache.put(next.getParameterCode(), next.getParameterValue());
            }
        }
    }
}
