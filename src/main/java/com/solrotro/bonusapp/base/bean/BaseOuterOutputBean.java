/*
 * Empty abstract JsonBean base for outer response beans, adding no fields.
 */
package com.solrotro.bonusapp.base.bean;

import common.JsonBean;

public abstract class BaseOuterOutputBean extends JsonBean {
}
