package common;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

/**
 * The process-wide state of the service queue that the view models share: isReady holds whether
 * the queued calls have finished. The screens that read it take no value (nothing queued) as ready.
 */
public final class ServiceQueue {
    private static ServiceQueue instance;

    public final MutableLiveData<Boolean> isReady = new MutableLiveData<>();

    /**
     * The calls waiting in the queue, and whether it is running or asked to run again; the card
     * details screen resets them when it closes.
     */
    public final List<Object> pendingItems = new ArrayList<>();
    public final MutableLiveData<Boolean> activeLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> refreshLive = new MutableLiveData<>();

    private ServiceQueue() {
    }

    public static synchronized ServiceQueue getInstance() {
        if (instance == null) {
            instance = new ServiceQueue();
        }
        return instance;
    }
}
