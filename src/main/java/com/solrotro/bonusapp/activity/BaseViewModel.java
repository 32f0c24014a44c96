/*
 * Base view model that exposes two readiness flags. One is the shared ServiceQueue singleton's
 * isReady LiveData, captured once in the constructor; the other is this model's own observable
 * flag, which starts false and changes only through setIsViewModelReady.
 */
package com.solrotro.bonusapp.activity;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;

import common.BaseObservableViewModel;
import common.ServiceQueue;

public class BaseViewModel extends BaseObservableViewModel {
    private LiveData<Boolean> isServiceQueueReady;
    private ObservableBoolean isViewModelReady = new ObservableBoolean(false);

    public BaseViewModel() {
        ServiceQueue serviceQueue = ServiceQueue.getInstance();
        this.isServiceQueueReady = serviceQueue.isReady;
    }

    public LiveData<Boolean> getIsServiceQueueReady() {
        return this.isServiceQueueReady;
    }

    public ObservableBoolean getIsViewModelReady() {
        return this.isViewModelReady;
    }

    public void setIsViewModelReady(boolean z) {
        this.isViewModelReady.set(z);
    }
}
