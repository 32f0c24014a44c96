/*
 * Adds no fields or methods to the shared output base, so its content is whatever that base holds.
 */
package com.solrotro.bonusapp.data.output.webroot;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class ScnOutput extends BaseGsonOutput {

}
