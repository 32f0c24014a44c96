/*
 * Holds one DocumentOwner reference, fixed at construction.
 */
package o;

final class DocumentRef {
    public final DocumentOwner owner;

    public DocumentRef(DocumentOwner owner) {
        this.owner = owner;
    }
}
