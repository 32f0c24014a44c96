package o;

import androidx.core.app.ActivityOptionsCompat;

public abstract class ActionHandler<I> {
   public abstract void reset();

   public abstract void execute(I input, ActivityOptionsCompat options);
}
