/*
 * Three component states, each tagged with two flags: CREATED is (true, false), ENABLED is (true,
 * true) and DISABLED is (false, true).
 */
package app;

public enum ComponentState
{
    CREATED(true, false), 
    ENABLED(true, true), 
    DISABLED(false, true);
    
    private static final ComponentState[] ALL_STATES;
    
    /**
     * Not final, so a write here changes the constant for every user.
     */
    public boolean flagOne;
    public boolean flagTwo;
    
    private ComponentState(final boolean flagOne, final boolean flagTwo) {
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
    }
    
    static {
        ALL_STATES = new ComponentState[] { ComponentState.CREATED, ComponentState.ENABLED, ComponentState.DISABLED };
    }
}
