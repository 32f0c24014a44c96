/*
 * Task that, when called, runs the executor held by its OptionsOwner and returns null as its
 * result.
 */
package o;

public final class OptionsExecuteTask implements TaskRunner.Task {
    public final OptionsOwner options;

    public OptionsExecuteTask(OptionsOwner optionsOwner) {
        this.options = optionsOwner;
    }

    @Override
    public final Object call() {
        this.options.executor.execute();
        return null;
    }
}
