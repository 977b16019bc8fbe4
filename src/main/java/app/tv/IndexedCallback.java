/*
 * Result callback whose success and error handlers do nothing. RemoteSession.sendKeypress uses it,
 * so key press results are not acted on.
 */
package app.tv;

import app.callback.ResultCallback;

public final class IndexedCallback extends ResultCallback {
   public final int index;

   public IndexedCallback(int index) {
      this.index = index;
   }

   private void onStart() {
   }

   @Override
   public final void onError() {
   }

   @Override
   public final void onSuccess(TaskResult result) {
   }

   private void onStop() {
   }

   private void onCancel(TaskResult result) {
   }

   private void onFinish(TaskResult result) {
   }
}
