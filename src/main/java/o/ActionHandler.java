package o;

public abstract class ActionHandler<I> {
   public abstract void reset();

   public abstract void execute(I input, LaunchOptions options);
}
