/*
 * Runnable that converts the stored ConsentException to an error and delivers it to the callback;
 * both branches of the kind switch do the same thing, so kind does not change the outcome.
 */
package app.consent;

import consentapi.ResultCallback;

public final class ResultDispatchTask implements Runnable {

  public final int kind;
  public final ResultCallback callback;
  public final ConsentException result;

  public ResultDispatchTask(ResultCallback callback, ConsentException result, int kind) {
    this.kind = kind;
    this.callback = callback;
    this.result = result;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        this.callback.deliver(this.result.toError());
        return;
      default:
        this.callback.deliver(this.result.toError());
        return;
    }
  }
}
