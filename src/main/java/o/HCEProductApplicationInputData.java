/*
 * Answers every card command with the fallback response and, on write, hands a filled-in session
 * input to the stored callback. Only write() uses the wrapped input: it copies the details value
 * and a freshly generated value into the session input, reports it through the callback, then
 * calls write() on the input.
 */
package o;

final class HCEProductApplicationInputData implements OpenRemoteSessionInputData {
    private final HCEProductApplicationInput input;

    public HCEProductApplicationInputData(HCEProductApplicationInput hCEProductApplicationInput) {
        this.input = hCEProductApplicationInput;
    }

    @Override
    public final byte[] handleInitialization(InitializationCommand command) {
        return FallbackResponse.create();
    }

    @Override
    public final byte[] handleContract(ContractCommand command) {
        return FallbackResponse.create();
    }

    @Override
    public final byte[] handleApplication(ApplicationCommand command) {
        return FallbackResponse.create();
    }

    @Override
    public final byte[] handleDefault(DefaultCommand command) {
        return FallbackResponse.create();
    }

    @Override
    public final void write() {
        // When there is no input or no callback, nothing happens and the session input is left
        // untouched; otherwise both values are set before the callback runs, so the callback sees
        // them.
        if (this.input != null) {
            ContactlessSessionData openRemoteSessionInput = this.input.sessionInput;
            SessionCallback callback = this.input.callback;
            if (callback != null) {
                SessionValue value = this.input.details.value;
                SessionValue generated = SessionValues.write();
                openRemoteSessionInput.inputValue = value;
                openRemoteSessionInput.generatedValue = generated;
                callback.onResult(new HCEInitializationRequestInputData(openRemoteSessionInput));
                this.input.write();
            }
        }
    }
}
