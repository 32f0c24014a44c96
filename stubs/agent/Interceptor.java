package agent;

/**
 * Stand-in for the app-monitoring agent's call interceptor (the agent is not served here): one step
 * that InterceptorChain runs on a call.
 */
public interface Interceptor {
    void intercept(Chain chain);

    interface Chain {
        Call call();

        CallOutcome proceed(boolean iNoConnection);

        int getStatus();
    }
}
