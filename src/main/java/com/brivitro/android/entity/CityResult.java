/*
 * Target of Simple XML for a city lookup; the cities list holds one City per city entry, in
 * document order.
 */
package com.brivitro.android.entity;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * &lt;result&gt;&lt;cities&gt;city elements, nearest first&lt;/cities&gt;&lt;/result&gt;
 */
@Root(name = "result")
public class CityResult {
    @ElementList(entry = "city")
    public List<City> cities;
}
