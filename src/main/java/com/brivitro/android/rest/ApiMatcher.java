/*
 * Tells the Simple XML framework how to turn Date and Image values into text and back; for every
 * other type match returns null, so no custom transform applies.
 */
package com.brivitro.android.rest;

import com.sybelix.entity.Image;

import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.simpleframework.xml.transform.Transform;

/**
 * Value types of the XML API: dates, and images written as the URL of their full size,
 * "https://{url}/{id}_{width}x{height}.{type}".
 */
public class ApiMatcher implements org.simpleframework.xml.transform.Matcher {
    /**
     * The five groups are host and path, id, width, height and file type; for
     * host/img/42_300x200.jpg they are "host/img", 42, 300, 200 and "jpg". The first group is
     * greedy and runs to the last slash.
     */
    private static final Pattern IMAGE_URL = Pattern.compile("https://(.+)/(\\d+)_(\\d+)x(\\d+)\\.(\\w+)");

    @Override
    public Transform match(Class type) {
        if (type == Date.class) {
            return new DateTransform();
        }
        if (type == Image.class) {
            return new ImageTransform();
        }
        return null;
    }

    private static class ImageTransform implements Transform<Image> {
        @Override
        public Image read(String value) {
            Matcher matcher = IMAGE_URL.matcher(value);
            // Any text that does not match throws, and the exception propagates out of read.
            if (!matcher.matches()) {
                throw new IllegalArgumentException("Not an image URL: " + value);
            }
            return new Image(matcher.group(1), Long.parseLong(matcher.group(2)),
                    Integer.parseInt(matcher.group(3)), Integer.parseInt(matcher.group(4)), matcher.group(5));
        }

        @Override
        public String write(Image value) {
            // The written text is whatever Image.toString gives, so read accepts it back only if
            // that text matches IMAGE_URL.
            return value.toString();
        }
    }
}
