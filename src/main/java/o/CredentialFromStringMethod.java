/*
 * Method descriptor whose only override reports its name as "credentialFromString".
 */
package o;

public class CredentialFromStringMethod extends MethodDescriptor {

    @Override
    public final String getName() {
        return "credentialFromString";
    }
}
