/*
 * Card apply trace screen, inherited unchanged under its own activity class.
 */
package com.solrotro.bonusapp.activity.cardapplytrace;

public class CardApplyTraceLimitActivity extends CardApplyTraceActivity {
}
