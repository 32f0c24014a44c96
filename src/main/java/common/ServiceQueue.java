package common;

import androidx.lifecycle.MutableLiveData;

/**
 * The process-wide state of the service queue that the view models share: isReady holds whether
 * the queued calls have finished. The screens that read it take no value (nothing queued) as ready.
 */
public final class ServiceQueue {
    private static ServiceQueue instance;

    public final MutableLiveData<Boolean> isReady = new MutableLiveData<>();

    private ServiceQueue() {
    }

    public static synchronized ServiceQueue getInstance() {
        if (instance == null) {
            instance = new ServiceQueue();
        }
        return instance;
    }
}
