package o;

/** A task waiting its turn, as TaskFilter and TaskInterceptor take it; they use no member of it. */
public class PendingTask {
}
