/*
 * Routes remote-management service requests to registered listeners. A single static
 * ServiceRequestListener switches on the request kind. Most kinds offer the request to each
 * listener in list order and stop at the first one that returns true. PIN changes are wrapped by
 * handlers that run before and after the listeners. A suspend first cancels payment transactions
 * when the payload names the active or default card.
 */
package o;

import com.sylatix.mcbp.remotemanagement.mcbpV1.ServiceRequestUtils;

import java.util.ArrayList;
import java.util.Iterator;

class RequestDispatcher {
    /**
     * Shared static list read by every dispatch. Callers register through the live list that
     * getListeners returns, and insertion order sets dispatch priority.
     */
    private static ArrayList<RemoteManagementListener> listeners = new ArrayList<>();
    // Each listener is offered the request in turn until one reports it as handled.
    private static ServiceRequestListener dispatcher = new ServiceRequestListener() {
        @Override
        public final void onServiceRequest(ServiceRequestUtils.ServiceRequestEnum serviceRequestEnum, Object obj) {
            boolean matches;
            // A payload that is not a String becomes null. Only the PIN-change and suspend cases
            // use it.
            String stringOrNull = RequestDispatcher.toStringOrNull(obj);
            switch (serviceRequestEnum) {
                case PROVISIONCP:
                    Iterator provisionCpIterator = RequestDispatcher.listeners.iterator();
                    // The loop body is empty. The condition itself calls the listener and stops
                    // once one returns true.
                    while (provisionCpIterator.hasNext() && !((RemoteManagementListener) provisionCpIterator.next()).onProvisionCp()) {
                    }
                    return;
                case PROVISIONSUK:
                    Iterator provisionSukIterator = RequestDispatcher.listeners.iterator();
                    while (provisionSukIterator.hasNext() && !((RemoteManagementListener) provisionSukIterator.next()).onProvisionSuk()) {
                    }
                    return;
                case CHANGEMOBILEPIN:
                    // Runs before any listener is offered the request. The post handler below runs
                    // whether or not a listener handled it.
                    MobilePinChangeHandler.handle(stringOrNull);
                    Iterator changePinIterator = RequestDispatcher.listeners.iterator();
                    while (changePinIterator.hasNext() && !((RemoteManagementListener) changePinIterator.next()).onChangeMobilePin()) {
                    }
                    PostPinChangeHandler.handle();
                    return;
                case RESETMPA:
                    Iterator resetIterator = RequestDispatcher.listeners.iterator();
                    while (resetIterator.hasNext() && !((RemoteManagementListener) resetIterator.next()).onResetMpa()) {
                    }
                    return;
                case RESUME:
                    for (RemoteManagementListener listener : RequestDispatcher.listeners) {
                        if (listener.onResume()) {
                            return;
                        }
                    }
                    return;
                case SUSPEND:
                    CardProfile activeCard = CardProvider.getActiveCard();
                    // The card id is compared case-insensitively with the payload. A null payload
                    // matches no card, so nothing is cancelled.
                    if (activeCard != null && activeCard.getCardId().equalsIgnoreCase(stringOrNull)) {
                        matches = true;
                    } else {
                        matches = false;
                    }
                    if (matches) {
                        PaymentManager.getInstance().getPaymentComponent().transactionHandler.cancelTransaction(new SuspendCallbacks$4());
                    }
                    // Checked separately from the active card, so when one card is both active and
                    // default, both cancel calls run.
                    CardProfile defaultCard = CardProvider.getDefaultCard();
                    if (defaultCard != null && defaultCard.getCardId().equalsIgnoreCase(stringOrNull)) {
                        matches = true;
                    } else {
                        matches = false;
                    }
                    if (matches) {
                        PaymentManager.getInstance().getPaymentComponent().transactionHandler.cancelTransaction();
                    }
                    for (RemoteManagementListener listener : RequestDispatcher.listeners) {
                        if (listener.onSuspend()) {
                            return;
                        }
                    }
                    return;
                case REMOTEWIPE:
                    for (RemoteManagementListener listener : RequestDispatcher.listeners) {
                        if (listener.onRemoteWipe()) {
                            return;
                        }
                    }
                    return;
                case DELETE:
                    for (RemoteManagementListener listener : RequestDispatcher.listeners) {
                        if (listener.onDelete()) {
                            return;
                        }
                    }
                    return;
                // Request kinds not listed are ignored.
                default:
                    return;
            }
        }
    };

    /**
     * Returns the list itself rather than a copy, so changes made by callers affect later
     * dispatches.
     */
    public static ArrayList<RemoteManagementListener> getListeners() {
        return listeners;
    }

    /**
     * A null obj casts without error and yields null.
     */
    private static String toStringOrNull(Object obj) {
        try {
            return (String) obj;
        } catch (ClassCastException e) {
            return null;
        }
    }
}
