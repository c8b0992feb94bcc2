/*
 * Handles a button of MainActivity's exit dialog, with type choosing the behavior. Type 0 makes
 * the top and bottom ad containers visible again and closes the dialog. Any other value closes the
 * dialog, sends the task to the back, finishes the activity and ends the process.
 */
package app.ui;

import android.content.DialogInterface;
import android.os.Process;
import android.view.ViewGroup;

import calvora.malayalamtoenglishtranslator.MainActivity;

public final class ExitDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final MainActivity activity;

    public ExitDialogClickListener(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            case 0:
                MainActivity mainActivity = this.activity;
                ViewGroup viewGroup = mainActivity.bottomAdContainer;
                // 0 is View.VISIBLE.
                viewGroup.setVisibility(0);
                ViewGroup viewGroup2 = mainActivity.topAdContainer;
                viewGroup2.setVisibility(0);
                dialogInterface.cancel();
                return;
            default:
                MainActivity mainActivity2 = this.activity;
                dialogInterface.cancel();
                mainActivity2.moveTaskToBack(true);
                mainActivity2.finish();
                Process.killProcess(Process.myPid());
                System.exit(0);
                // This runs only if System.exit returns, which it does not.
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
    }
}
