/*
 * Mutable request body holding one text value; TextChangeListener sends the whole field content in
 * it on every edit.
 */
package com.aldenex.fire.control.bean;

/**
 * Body of POST /v1/FireTV/keyboard: the text typed into the TV's focused field.
 * {
 *   "text": "abc"
 * }
 */
public class KeyboardTextRequestBody {

    private String text;

    public KeyboardTextRequestBody(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

}
