package o;

public class MainGroupCode extends CodedError {
    public MainGroupCode(String message) {
        super(message, ErrorCode.INVALID_INPUT);
    }

    public MainGroupCode(String message, ErrorCode code) {
        // A null code falls back to INVALID_INPUT, like the single-argument constructor.
        super(message, code == null ? ErrorCode.INVALID_INPUT : code);
    }
}
