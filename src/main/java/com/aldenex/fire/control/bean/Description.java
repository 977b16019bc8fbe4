/*
 * Read-only bean: description has no setter, so it is filled only by reflection-based parsing or
 * by the class itself.
 */
package com.aldenex.fire.control.bean;

/**
 * {
 *   "description": "{{description}}"
 * }
 * Answer of the PIN check; its description is the client token.
 */
public class Description {

    private String description;

    public String getDescription() {
        return description;
    }
}
