package o;

import android.content.Context;
import android.os.Build;

import java.util.Objects;

/**
 * Builds a CardDetailCache whose implementation depends on the API level.
 */
public final class SendOtpCacheFactory implements setFalconDecision<CardDetailCache> {
    private final setStationName<Context> context;
    private final setStationName<ScreenData> screenData;
    private final setStationName<ProvisionError> provisionError;
    private final setStationName<PaymentListener> paymentListener;

    public SendOtpCacheFactory(setStationName<Context> context, setStationName<ScreenData> screenData,
            setStationName<ProvisionError> provisionError, setStationName<PaymentListener> paymentListener) {
        this.context = context;
        this.screenData = screenData;
        this.provisionError = provisionError;
        this.paymentListener = paymentListener;
    }

    @Override
    public final CardDetailCache RemoteActionCompatParcelizer() {
        // All four dependencies are resolved before branching, so paymentListener is obtained even
        // when unused.
        Context context = this.context.RemoteActionCompatParcelizer();
        ScreenData screenData = this.screenData.RemoteActionCompatParcelizer();
        ProvisionError provisionError = this.provisionError.RemoteActionCompatParcelizer();
        PaymentListener paymentListener = this.paymentListener.RemoteActionCompatParcelizer();
        
        CardDetailCache cardDetailCache;
        // API 21 and above get ModernCardDetailCache; older devices get the legacy one, the only
        // one taking a PaymentListener.
        if (Build.VERSION.SDK_INT >= 21) {
            cardDetailCache = new ModernCardDetailCache(context, screenData, provisionError);
        } else {
            cardDetailCache = new LegacyCardDetailCache(context, screenData, 
                    paymentListener, provisionError);
        }
        
        // Both branches use new, so this check never throws.
        return Objects.requireNonNull(cardDetailCache, 
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
