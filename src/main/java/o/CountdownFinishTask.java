package o;

import com.solrotro.bonusapp.activity.pinset.PinSetThirdStepActivity;
import com.solrotro.bonusapp.activity.pinset.PinSetThirdStepActivity$3;

public final class CountdownFinishTask implements Runnable {
    public final PinSetThirdStepActivity$3 task;

    public CountdownFinishTask(PinSetThirdStepActivity$3 countdown) {
        this.task = countdown;
    }

    @Override
    public final void run() {
        PinSetThirdStepActivity.getBinding(this.task.this$0).timerText.setText("0:00");
        PinSetThirdStepActivity.getBinding(this.task.this$0).resendButton.setEnabled(true);
        PinSetThirdStepActivity.getBinding(this.task.this$0).progressBar.setProgress(0);
    }
}
