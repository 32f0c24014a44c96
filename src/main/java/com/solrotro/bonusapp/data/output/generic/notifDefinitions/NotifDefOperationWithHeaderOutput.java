/*
 * A Serializable subclass of BaseGsonOutput that declares no members of its own.
 */
package com.solrotro.bonusapp.data.output.generic.notifDefinitions;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

import java.io.Serializable;

public class NotifDefOperationWithHeaderOutput extends BaseGsonOutput implements Serializable {
}
