/*
 * TypedProvider whose parameter type is fixed to ProviderParameter.
 */
package o;

public interface ReferenceNumberSource<T> extends TypedProvider<T, ProviderParameter> {
}
