package forms;

/**
 * State of a runtime's consent form (RequestBuilderV2.getFormState); the callers only touch it.
 */
public final class FormState {
}
