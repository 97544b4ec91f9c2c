/*
 * Simple XML converter for the Offer types. read picks Product for an element named "product" and
 * Brochure for any other name, then has a separate Persister fill that class from the same node.
 * write passes the value to that Persister as it is.
 */
package com.brivitro.android.entity.converters;

import com.brivitro.android.entity.Brochure;
import com.brivitro.android.entity.Offer;
import com.brivitro.android.entity.Product;
import com.brivitro.android.rest.ApiMatcher;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.core.Persister;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;

/**
 * Reads an offer element as the Offer its name gives: "brochure" or "product".
 */
public class OfferConverter implements Converter<Offer> {
    /**
     * Built with ApiMatcher, so nested values are read and written with that matcher's
     * conversions.
     */
    private final Serializer serializer = new Persister(new ApiMatcher());

    @Override
    public Offer read(InputNode node) throws Exception {
        Class<? extends Offer> type = "product".equals(node.getName()) ? Product.class : Brochure.class;
        // false turns off strict mode, so elements and attributes the target class does not
        // declare are ignored rather than failing the read.
        return serializer.read(type, node, false);
    }

    @Override
    public void write(OutputNode node, Offer value) throws Exception {
        serializer.write(value, node);
    }
}
