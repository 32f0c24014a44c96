/*
 * Package-private class with no fields whose only member is a public no-argument constructor.
 */
package o;

class getMounthlyExpenses {
    public getMounthlyExpenses() {
    }
}
