package appopen;

import adcore.DialogAdConfig;

/**
 * The settings of one app-open ad show.
 */
public class AppOpenAdConfig extends DialogAdConfig {
}
