/*
 * Turns li1 elements in rendered HTML into bullet lines; other tags are ignored.
 */
package com.brivitro.android.misc;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

/**
 * Renders the li1 tags made by DetailView.createUnknownTags as bullet lines.
 */
public class TagHandler implements Html.TagHandler {
    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (!tag.equalsIgnoreCase("li1")) return;
        if (opening) {
            // A newline is added only when text already sits on the current line, so no blank line
            // comes before a bullet.
            if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
                output.append('\n');
            }
            output.append("\u2022 ");
        } else {
            output.append('\n');
        }
    }
}
