package adcore;

/**
 * What a banner or native request listener builds from the loaded items for its container to show
 * (AdRequestListener.buildResponse); null means there is nothing to show.
 */
public interface AdResponse {
}
