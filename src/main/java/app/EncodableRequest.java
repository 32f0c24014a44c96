package app;

public abstract class EncodableRequest {
    public static final ObjectEncoder ENCODER;

    public abstract RequestBody body();

    private EncodableRequest() {
    }

    static {
        ObjectEncoder.Builder builder = new ObjectEncoder.Builder();
        EncodingConfig.CONFIG.configure(builder);
        ENCODER = builder.build();
    }
}
