package com.brivitro.android.entity;

import java.util.ArrayList;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Commit;

/**
 * &lt;result total="n"&gt;&lt;companies&gt;company elements&lt;/companies&gt;&lt;/result&gt;
 */
@Root(name = "result")
public class CompanyResult {
    @Attribute(required = false)
    Integer total;

    @ElementList(entry = "company", type = Company.class)
    CompanyList companies;

    public CompanyList getCompanies() {
        return companies;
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
