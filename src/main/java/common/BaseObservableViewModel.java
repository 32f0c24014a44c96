package common;

import androidx.lifecycle.ViewModel;

/**
 * The base of the app's view models (through com.solrotro.bonusapp.activity.BaseViewModel): an
 * androidx ViewModel, so that screens get them from a ViewModelProvider and they outlive a
 * configuration change.
 */
public class BaseObservableViewModel extends ViewModel {
}
