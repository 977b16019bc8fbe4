/*
 * Wraps optional text for display. The no-argument form (kind 0) prints the default Object text;
 * the one-argument form (kind 1) prints the text between "<" and '>', so "name" becomes "<name>".
 */
package app.billing;

import app.callbacks.StaticHelpers;

public final class BracketedText {
    public final int    kind;
    public String text;

    public BracketedText() {
        this.kind =0;
    }

    public BracketedText(String propertyName) {
        this.kind =1;
        this.text = propertyName;
    }

    @Override
    public String toString() {
        // Any kind other than 0 takes the bracketed branch.
        switch(this.kind) {
            case 0: {
                return super.toString();
            }
            default: {
                StringBuilder sb = new StringBuilder("<");
                return StaticHelpers.appendStringAndChar('>', this.text, sb);
            }
        }
    }
}
