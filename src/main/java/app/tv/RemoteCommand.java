/*
 * Commands a QueryTask can run; only the three query commands produce data, and the rest are sent
 * without a result.
 */
package app.tv;

public enum RemoteCommand {
   query_apps,
   query_device_info,
   launch,
   keypress,
   query_icon,
   search;
}
