/*
 * Callable that, when run, appends the reader's loaded entries for key to the shared results list,
 * then returns what the writer fetches for that same key.
 */
package o;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ReadTask implements Callable {
    public final Repository repository;
    public final ArrayList results;
    public final String key;

    public ReadTask(Repository repository, ArrayList results, String key) {
        this.repository = repository;
        this.results = results;
        this.key = key;
    }

    @Override
    public final Object call() {
        Repository repository = this.repository;
        ArrayList results = this.results;
        String key = this.key;
        results.addAll(repository.dataSource.getReader().load(key));
        return repository.dataSource.getWriter().fetch(key);
    }
}
