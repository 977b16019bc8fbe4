/*
 * Holds one shared, stateless INSTANCE, which NamedThreadFactory stores in each factory.
 */
package app.executor;

public final class ExecutorConfig {
  public static final ExecutorConfig INSTANCE = new ExecutorConfig();

  public ExecutorConfig() {
  }
}
