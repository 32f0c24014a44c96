/*
 * Holds a reference to its ContactlessSession$5 and has no other behaviour.
 */
package o;

final class ContactlessSession$5$1 {
    final ContactlessSession$5 outer;

    ContactlessSession$5$1(ContactlessSession$5 contactlessSession$5) {
        this.outer = contactlessSession$5;
    }
}
