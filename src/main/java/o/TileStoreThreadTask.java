/*
 * Runs a tile store worker on the current thread after renaming that thread to a fixed prefix plus
 * this task's hash code.
 */
package o;

public final class TileStoreThreadTask implements Runnable {
   final TileStoreWorker name;

   public TileStoreThreadTask(TileStoreWorker worker) {
      this.name = worker;
   }

   @Override
   public final void run() {
      StringBuilder threadName = new StringBuilder("SDM-TileStoreManager-");
      threadName.append(this.hashCode());
      Thread.currentThread().setName(threadName.toString());
      TileStoreWorker.work(this.name);
   }
}
