package o;

import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;

public final class VMCheckUpItem implements ParameterCache.BeanCallback {
    public final ParameterCache appNum;

    public VMCheckUpItem(ParameterCache parameterCache) {
        this.appNum = parameterCache;
    }

    @Override
    public final void accept(BaseOutputBean baseOutputBean) {
        ParameterCache parameterCache = this.appNum;
        // Any other response type is ignored and leaves the cache unchanged.
        if (baseOutputBean instanceof ParameterListWithHeaderOutput) {
            for (ParameterOutput next : ((ParameterListWithHeaderOutput) baseOutputBean).getResponseData().getParameterList()) {
                // The cache is not cleared first, so codes missing from this response keep their
                // earlier values.
                parameterCache.parameters.put(next.getParameterCode(), next.getParameterValue());
            }
        }
    }
}
