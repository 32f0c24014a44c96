package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The external (JSON) name of a field of the contactless profile data (CardConfigStart, MpaData,
 * MobileCheckResponse, ...): the name the field has in the provisioning messages.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface OfferDemandDetailWithHeaderInput {
    String RemoteActionCompatParcelizer();
}
