/*
 * Mutable request body with a single friendlyName value, set at construction and changeable
 * through its setter before the object is serialized into the request.
 */
package com.aldenex.fire.control.bean;

/**
 * Body of POST /v1/FireTV/pin/display: the name the TV shows while it displays the PIN.
 * {
 *   "friendlyName": "exampleuser's Fire TV"
 * }
 */
public class ShowAuthenticationChallengeRequestBody {

    private String friendlyName;

    public ShowAuthenticationChallengeRequestBody(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public void setFriendlyName(String friendlyName) {
        this.friendlyName = friendlyName;
    }

}
