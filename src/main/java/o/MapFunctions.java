/*
 * Final subclass with no members; all of its behaviour comes from MapFunctionsBase.
 */
package o;

public final class MapFunctions extends MapFunctionsBase {
}
