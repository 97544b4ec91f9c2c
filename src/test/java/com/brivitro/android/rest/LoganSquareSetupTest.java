/*
 * Tests LoganSquareSetup's converter factory and LoganSquare's parsing of mixed offer lists.
 * convert looks up one of the test's own fields by name and hands its generic type to
 * responseBodyConverter, so the three fields exist only to carry declared types. It passes no
 * annotations and a null last argument.
 */
package com.brivitro.android.rest;

import com.bluelinelabs.logansquare.LoganSquare;
import com.brivitro.android.entity.Brochure;
import com.brivitro.android.entity.Offer;
import com.brivitro.android.entity.Product;
import com.sybelix.entity.RelatedOffers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoganSquareSetupTest {
    // Types a service method may declare; the app registers the converters at its start.
    private Map<String, Brochure> brochuresByKey;
    private List<CharSequence> texts;
    private List<List<Offer>> offerGroups;

    private Object convert(String declared, String json) throws Exception {
        return new LoganSquareSetup.LoganSquareTypeConverterFactory()
                .responseBodyConverter(getClass().getDeclaredField(declared).getGenericType(), new Annotation[0], null)
                .convert(ResponseBody.create(MediaType.parse("application/json"), json));
    }

    @Test
    public void mapsAndListsKeepTheirKeysAndEveryElement() throws Exception {
        Map<?, ?> brochures = (Map<?, ?>) convert("brochuresByKey", "{\"a\":{\"id\":1,\"title\":\"A\"},\"b\":{\"id\":2}}");
        assertEquals(2, brochures.size());
        assertEquals("A", ((Brochure) brochures.get("a")).getTitle());
        assertEquals(2, ((Brochure) brochures.get("b")).getId());

        assertEquals(List.of("x", "y"), convert("texts", "[\"x\",\"y\"]"));

        // Each element's type follows its resource value, with product giving a Product and
        // brochure a Brochure. The two groups keep their sizes of one and two.
        List<?> groups = (List<?>) convert("offerGroups",
                "[[{\"resource\":\"brochure\",\"id\":1}],[{\"resource\":\"product\",\"id\":2},{\"resource\":\"brochure\",\"id\":3}]]");
        assertEquals(2, groups.size());
        assertEquals(1, ((Brochure) ((List<?>) groups.get(0)).get(0)).getId());
        assertTrue(((List<?>) groups.get(1)).get(0) instanceof Product);
        assertEquals(3, ((Brochure) ((List<?>) groups.get(1)).get(1)).getId());
    }

    @Test
    public void anOfferOfUnknownResourceIsReadPastWithItsNestedValues() throws Exception {
        // Three entries give a list of three. The video entry with its nested player and the
        // brochure entry with id 8 both come back as null slots instead of being dropped. The
        // parser still reaches the last entry, a Brochure with id 1001.
        RelatedOffers related = LoganSquare.parse("{\"list\":[{\"resource\":\"video\",\"player\":{\"width\":640},\"id\":7},"
                + "{\"id\":8,\"store\":{\"id\":1},\"resource\":\"brochure\"},{\"resource\":\"brochure\",\"id\":1001}]}", RelatedOffers.class);
        assertEquals(3, related.getList().size());
        assertNull(related.getList().get(0));
        assertNull(related.getList().get(1));
        assertEquals(1001, ((Brochure) related.getList().get(2)).getId());
    }
}
