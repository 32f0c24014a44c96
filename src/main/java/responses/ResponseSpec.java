package responses;

/**
 * One service of ResponseSpecRegistry: the JSON file path, relative to host_name, that a request
 * is posted to, and the binary name of the output bean its response is read into.
 */
public final class ResponseSpec {
    public final String path;

    public final String outputClassName;

    public ResponseSpec(String path, String outputClassName) {
        this.path = path;
        this.outputClassName = outputClassName;
    }
}
