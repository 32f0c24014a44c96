package o;

/**
 * Hook of the campaign trace detail fragments (HIM, SIM, TIM): called once, on the first resume
 * of a detail fragment that is added, so the enrolled list can open the item that holds it.
 */
public interface CampaignDetailListener {
    void onPageVisible();
}
