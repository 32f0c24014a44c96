/*
 * Package-private marker interface; it declares no methods and adds no behaviour.
 */
package internal;

interface Cancelable
{
}
