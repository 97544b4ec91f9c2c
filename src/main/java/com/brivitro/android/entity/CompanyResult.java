/*
 * Target of Simple XML for a company search result; once the fields are filled, commit copies the
 * optional total onto the company list, so a caller can read the count and the companies from one
 * object.
 */
package com.brivitro.android.entity;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Commit;

/**
 * &lt;result total="n"&gt;&lt;companies&gt;company elements&lt;/companies&gt;&lt;/result&gt;; suggestions also carry
 * &lt;brochures&gt;brochure elements&lt;/brochures&gt;.
 */
@Root(name = "result")
public class CompanyResult {
    /**
     * An Integer, so it stays null when the attribute is absent.
     */
    @Attribute(required = false)
    Integer total;

    @ElementList(entry = "company", type = Company.class)
    CompanyList companies;

    /**
     * Optional element; the field starts as an empty list rather than null.
     */
    @ElementList(entry = "brochure", type = Brochure.class, required = false)
    List<Brochure> brochures = new ArrayList<>();

    public CompanyList getCompanies() {
        return companies;
    }

    public List<Brochure> getBrochures() {
        return brochures;
    }

    @Commit
    void commit() {
        companies.total = total;
    }

    /**
     * The companies found; total is the number of all matches, null when not known.
     */
    public static class CompanyList extends ArrayList<Company> {
        Integer total;

        public Integer getTotal() {
            return total;
        }
    }
}
