package o;

public enum BranchSelectForApplyActivity {
    NONE(-1),
    DSL(0),
    TSL(1);

    public final int value;

    BranchSelectForApplyActivity(final int value) {
        this.value = value;
    }
}
