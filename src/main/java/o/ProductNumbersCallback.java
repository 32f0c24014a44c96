package o;

// Callback interface for product number list updates.
public interface ProductNumbersCallback {

    /**
     * Carries no data; implementers must read the updated list themselves.
     */
    void onUpdate();
}
