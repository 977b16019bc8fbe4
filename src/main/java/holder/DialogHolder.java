package holder;

import ads.BaseAdController;

/**
 * App-open (resume) ad of the AdsSdk runtime; lifecycle tasks of type 1 hold it.
 */
public final class DialogHolder extends BaseAdController {
}
