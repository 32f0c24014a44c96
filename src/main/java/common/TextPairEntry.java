/*
 * Stores two texts and their EntryOwner in private fields, all set by the single constructor.
 */
package common;

public final class TextPairEntry {
    private String firstText;
    private String secondText;
    private EntryOwner owner;

    public TextPairEntry(EntryOwner owner, String firstText, String secondText) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.owner = owner;
    }
}
