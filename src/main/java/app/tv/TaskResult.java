/*
 * Outcome of a QueryTask: holds either response data or the exception, and a non-null error counts
 * as failure.
 */
package app.tv;

public final class TaskResult {
   public Exception error;
   public Object data;

   public TaskResult(Object data) {
      this.data = data;
   }

   public TaskResult() {
   }
}
