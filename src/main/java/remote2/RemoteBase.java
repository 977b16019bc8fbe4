package remote2;

/** Base type of the Roku session client handed out by {@link RemoteClient#getInstance()}. */
public abstract class RemoteBase {
}
