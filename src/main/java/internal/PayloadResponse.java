package internal;

/**
 * The bean that the generated Gson adapter internal.InstanceTypeAdapter reads and writes: its
 * payloads, a text and a context. No file held it.
 */
public final class PayloadResponse {
    public PayloadItem[] payloads;
    public String text;
    public ContextInfo contextInfo;
}
