package com.brivitro.android.rest;

import com.brivitro.android.http.ApiUtils;

import java.text.ParsePosition;
import java.util.Date;

import org.simpleframework.xml.transform.Transform;

/**
 * Dates of the API in ApiUtils' format. A text that is no such date reads as null.
 */
public class DateTransform implements Transform<Date> {
    @Override
    public Date read(String value) {
        return ApiUtils.getDateFormat().parse(value, new ParsePosition(0));
    }

    @Override
    public String write(Date value) {
        return ApiUtils.getDateFormat().format(value);
    }
}
