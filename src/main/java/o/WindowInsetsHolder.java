/*
 * Holds a Creator that obtains operation objects from a command, range and payload, and recycles
 * them.
 */
package o;

final class WindowInsetsHolder {
    final Creator creator;

    interface Creator {
        FragmentContainerView.write obtain(int command, int start, int count, Object payload);

        void recycle(FragmentContainerView.write op);
    }

    WindowInsetsHolder(Creator creator) {
        this.creator = creator;
    }
}
