package core;

final class CardPostponeFragment$4 extends ItemActionListener {
    final CardPostponeFragment presenter;

    CardPostponeFragment$4(CardPostponeFragment presenter) {
        super();
        this.presenter = presenter;
    }

    /**
     * Forwards every item action to the fragment; the direction argument is ignored.
     */
    @Override
    public final void onItemAction(ListItem item, int direction) {
        CardPostponeFragment.access$4000(this.presenter, item);
    }
}
