/*
 * Declares a package-private subclass of BaseObject with an empty public constructor.
 */
package o;

class PlaceholderBase extends BaseObject
{
    
    public PlaceholderBase() {
    }
}
