/*
 * Target of Simple XML for an industry result; getIndustries returns the parsed list as held, one
 * Industry per industry entry.
 */
package com.brivitro.android.entity;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * &lt;result&gt;&lt;industries&gt;industry elements&lt;/industries&gt;&lt;/result&gt;
 */
@Root(name = "result")
public class IndustryResult {
    @ElementList(entry = "industry")
    List<Industry> industries;

    public List<Industry> getIndustries() {
        return industries;
    }
}
