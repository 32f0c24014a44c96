/*
 * Base for network tasks. The constructor copies timeouts, retry count, TLS objects, proxy, flags,
 * report builder, headers and interceptors from a TaskOptions. Subclasses supply the onPrepare and
 * doExecute hooks and read these public or protected fields; execute runs the hooks in order.
 */
package o;

import android.content.Context;

import com.huawei.location.lite.common.report.ReportBuilder;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public abstract class BaseTask implements Task {
    /**
     * Number of processors the runtime reports, read once when the class is loaded.
     */
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    protected Context context;
    public int connectTimeout;
    public boolean followRedirects;
    public List<RequestInterceptor> headers;
    public HostnameVerifier hostnameVerifier;
    protected List<RequestInterceptor> interceptors;
    protected boolean needsPrepare;
    public int readTimeout;
    protected ReportBuilder reportBuilder;
    public int retryCount;
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;
    protected boolean debug;
    public Proxy proxy;
    public boolean useSecure;
    public int writeTimeout;

    public final ReportBuilder getReportBuilder() {
        return this.reportBuilder;
    }

    protected abstract void doExecute();

    protected abstract void onPrepare();

    public BaseTask(TaskOptions options, Context context) {
        this.context = context;
        this.connectTimeout = options.connectTimeout;
        this.readTimeout = options.readTimeout;
        this.writeTimeout = options.writeTimeout;
        this.retryCount = options.retryCount;
        this.sslSocketFactory = options.sslSocketFactory;
        this.trustManager = options.trustManager;
        this.hostnameVerifier = options.hostnameVerifier;
        this.proxy = options.proxy;
        this.needsPrepare = options.needsPrepare;
        this.useSecure = options.useSecure;
        this.followRedirects = options.followRedirects;
        this.debug = options.debug;
        this.reportBuilder = options.reportBuilder;
        this.headers = options.headers;
        // A null header list from the options is replaced by an empty list with room for eight
        // entries, so headers is non-null right after construction; interceptors gets no such
        // default and may stay null.
        if (this.headers == null) {
            this.headers = new ArrayList<>(8);
        }
        this.interceptors = options.interceptors;
    }

    @Override
    public final void execute() {
        // onPrepare runs only when the options asked for it, and always before doExecute.
        if (this.needsPrepare) {
            onPrepare();
        }
        doExecute();
    }
}
