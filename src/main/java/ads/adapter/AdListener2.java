/*
 * Ad load-callback type that adds nothing to AdLoadCallback2.
 */
package ads.adapter;

import adcore.AdLoadCallback2;

public interface AdListener2 extends AdLoadCallback2 {

}
