/*
 * Callback contract that receives a string, alone or with a ValueHolder.
 */
package common;

import o.ValueHolder;

public interface StringHandler {

   void handle(String value);

   void handle(String value, ValueHolder<?> holder);
}
