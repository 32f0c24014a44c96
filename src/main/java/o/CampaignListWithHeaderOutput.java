package o;

public abstract class CampaignListWithHeaderOutput {
    /**
     * Maps a Throwable subclass to a getTotalPrice over Throwable.
     */
    public abstract getTotalPrice<Throwable, Throwable> write(Class<? extends Throwable> javaClass);
}
