/*
 * Observer callback that turns the view model's risk score string into the view model's risk image
 * id and risk text. An empty string is ignored. Otherwise the string is parsed as an integer, and
 * each value from 0 to 4 selects its own drawable and string resource. Score 0 also empties the
 * risk text and replaces the header with the no-risk header. Any other integer changes nothing,
 * and non-numeric text makes Integer.parseInt throw NumberFormatException.
 */
package com.solrotro.bonusapp.activity.cards.apply.checkup;

import com.solrotro.bonusapp.R;

import o.ActivityCheckUpBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CheckUpActivity$RiskScore extends Lambda implements Function1 {
    final CheckUpActivity activity;

    @Override
    public final Object invoke(Object p1) {
        String scoreText = (String) p1;
        Intrinsics.checkNotNullExpressionValue(scoreText, "");
        // The length check keeps the empty string away from parseInt, which would throw on it.
        if (((CharSequence) scoreText).length() > 0) {
            // Example: "3" parses to 3, fails the tests against 0, 1 and 2, and sets
            // checkup_risk_3 with the checkupScore3 text. "7" passes all four inequality tests and
            // matches none, so nothing is set.
            int score = Integer.parseInt(scoreText);
            if (score != 0) {
                if (score != 1) {
                    if (score != 2) {
                        if (score != 3) {
                            if (score == 4) {
                                CheckUpActivity.getViewModel(this.activity).getRiskScoreImageId().setValue(Integer.valueOf(R.drawable.checkup_risk_4));
                                CheckUpActivity.getViewModel(this.activity).getRiskScoreText().setValue(this.activity.getResources().getString(R.string.checkupScore4));
                            }
                        } else {
                            CheckUpActivity.getViewModel(this.activity).getRiskScoreImageId().setValue(Integer.valueOf(R.drawable.checkup_risk_3));
                            CheckUpActivity.getViewModel(this.activity).getRiskScoreText().setValue(this.activity.getResources().getString(R.string.checkupScore3));
                        }
                    } else {
                        CheckUpActivity.getViewModel(this.activity).getRiskScoreImageId().setValue(Integer.valueOf(R.drawable.checkup_risk_2));
                        CheckUpActivity.getViewModel(this.activity).getRiskScoreText().setValue(this.activity.getResources().getString(R.string.checkupScore2));
                    }
                } else {
                    CheckUpActivity.getViewModel(this.activity).getRiskScoreImageId().setValue(Integer.valueOf(R.drawable.checkup_risk_1));
                    CheckUpActivity.getViewModel(this.activity).getRiskScoreText().setValue(this.activity.getResources().getString(R.string.checkupScore1));
                }
            } else {
                // score 0: no risk record was found
                CheckUpActivity.getViewModel(this.activity).getRiskScoreImageId().setValue(Integer.valueOf(R.drawable.checkup_risk_not_found));
                // The risk text is emptied rather than left holding an earlier score's text.
                CheckUpActivity.getViewModel(this.activity).getRiskScoreText().setValue("");
                ActivityCheckUpBinding binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    binding = null;
                }
                // Only score 0 writes to the layout binding directly. Scores 1 to 4 set only view
                // model values.
                binding.headerText.setText((CharSequence) this.activity.getResources().getString(R.string.checkup_norisk_header));
            }
        }
        return Unit.INSTANCE;
    }

    CheckUpActivity$RiskScore(CheckUpActivity activity) {
        super(1);
        this.activity = activity;
    }
}
