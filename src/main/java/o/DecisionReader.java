/*
 * Produces a value on demand by giving the stored decision to the owner's processor; nothing is
 * cached, so each load call processes the decision again.
 */
package o;

public final class DecisionReader implements ValueLoader.Source {
    public final Decision decision;
    public final DecisionHost owner;

    @Override
    public final Object load() {
        DecisionHost host = this.owner;
        Decision currentDecision = this.decision;
        return host.processor.process(currentDecision);
    }

    public DecisionReader(DecisionHost host, Decision decision) {
        this.owner = host;
        this.decision = decision;
    }
}
