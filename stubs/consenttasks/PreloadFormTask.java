// Stand-in for a User Messaging Platform (UMP) task (not served here): kind 26 preloads the next
// privacy options form.
package consenttasks;

public final class PreloadFormTask implements Runnable {
    public final Object target;
    public final int kind;

    public PreloadFormTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((consentform.FormSource) target).form.set(new com.google.android.ump.ConsentForm());
    }
}
