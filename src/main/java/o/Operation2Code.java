package o;

/**
 * Callback that receives the result of an operation.
 */
public interface Operation2Code {
    void onResult(OperationResult result);
}
