/*
 * Coordinates of a city, both required elements when read by Simple XML.
 */
package com.brivitro.android.entity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class City {
    @Element
    public double latitude;

    @Element
    public double longitude;
}
