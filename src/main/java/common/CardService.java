package common;

import com.solrotro.bonusapp.base.bean.BaseInputBean;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;

import java.util.HashMap;

import core.ServiceClient;
import o.ErrorOutputHolder;
import responses.ResponseSpecRegistry;

/**
 * The card screens' numbered service calls: the kind picks the service, the input bean (or none)
 * is posted through core.ServiceClient under the screen's code, and the answer or error goes to
 * the callback.
 */
public final class CardService {
    private static final CardService instance = new CardService();

    /**
     * Kind -> request id of responses.ResponseSpecRegistry.
     */
    private static final HashMap<Integer, Integer> services = new HashMap<>();

    static {
        services.put(1, 51);   // customer card list
        services.put(2, 91);   // parameter list (reward names)
        services.put(3, 59);   // product relation list
        services.put(4, 47);   // merchant (sector) parameter list
        services.put(5, 52);   // card detail
        services.put(6, 69);   // debit statement and current term
        services.put(7, 56);   // statement of account summary
        services.put(8, 57);   // statement periods
        services.put(9, 53);   // current and future period transactions
        services.put(10, 82);  // expiring rewards
        services.put(12, 55);  // gold transactions
        services.put(15, 58);  // THY miles
        services.put(16, 61);  // document download
        services.put(17, 91);  // parameter list (reward parameters)
        services.put(18, 91);  // parameter list (reward headers)
    }

    private CardService() {
    }

    public static CardService getInstance() {
        return instance;
    }

    /**
     * Starts the call of the given kind; a kind without a service gets IllegalArgumentException.
     */
    public void call(BaseInputBean input, String screenCode, int kind, final ErrorOutputHolder.ResultCallback callback) {
        Integer id = services.get(kind);
        if (id == null) {
            throw new IllegalArgumentException("No service for kind " + kind);
        }
        ServiceClient client = new ServiceClient(ResponseSpecRegistry.getSpec(id), screenCode);
        client.listener = new ServiceClient.Listener() {
            @Override
            public void onStarted() {
            }

            @Override
            public void onReceived(BaseOutputBean outputBean) {
                callback.onSuccess(outputBean);
            }

            @Override
            public void onErrorOccured(ErrorOutput errorOutput) {
                callback.onError(errorOutput);
            }

            @Override
            public void onCanceled() {
            }
        };
        if (input == null) {
            client.execute();
        } else {
            client.execute(input);
        }
    }
}
