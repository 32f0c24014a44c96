/*
 * Holds a count, a private index starting at -1 and the list owner given at construction.
 */
package o;

public class CampaignsHolder {
    public int count;
    private int index = -1;
    public ListOwner owner;

    public CampaignsHolder(ListOwner owner) {
        this.owner = owner;
    }
}
