package async;

/**
 * An input handed to a Filter (TaskRunnable case 22); it declares no methods of its own.
 */
public interface FilterInput {
}
