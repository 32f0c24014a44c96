/*
 * A subclass of BaseGsonOutput that adds no fields or methods of its own.
 */
package com.solrotro.bonusapp.data.output.generic.logout;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class LogoutWithHeaderOutput extends BaseGsonOutput {
}
