/*
 * The final list starts empty and nothing here adds to it, so a runtime finds no containers.
 */
package userconsent;

import app.ads2.AdContainer;

import java.util.ArrayList;

/**
 * The ad containers a runtime loads only after the user's consent (RequestBuilderV2.getUserConsent);
 * none are configured.
 */
public final class UserConsent {
    public final ArrayList<AdContainer> containers = new ArrayList<>();
}
