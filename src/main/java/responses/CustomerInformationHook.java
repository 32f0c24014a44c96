package responses;

/**
 * Told by ResponseSpecRegistry.getSpec each time the customer information service (id 95) is
 * looked up. The first commit shows no work done on that notice, so it does none.
 */
final class CustomerInformationHook {
    private CustomerInformationHook() {
    }

    static void onRequested() {
    }
}
