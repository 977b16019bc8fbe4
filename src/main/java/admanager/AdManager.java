/*
 * Three getters: the runtime's result, its numeric code and its request settings.
 */
package admanager;

import app.misc.AdResult;

import headers.HeaderInfo;

/**
 * Read-only view of the chosen ad runtime that ResourceWrapper.defaultInstance wraps.
 */
public interface AdManager {
    AdResult getResult();

    int getCode();

    HeaderInfo getHeader();
}
