/*
 * Holds a reference to a ContactlessSession and has no other behaviour.
 */
package o;

final class ContactlessSession$4 {
    final ContactlessSession outer;

    ContactlessSession$4(ContactlessSession contactlessSession) {
        this.outer = contactlessSession;
    }
}
