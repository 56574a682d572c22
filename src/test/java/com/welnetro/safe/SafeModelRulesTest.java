/*
 * Each test builds a model object with one of the small builders, which fix every constructor
 * argument except the code under test, and passes it to a static helper from the model's Kt
 * classes. It then compares the enum, colour or name that comes back. No state is shared between
 * tests, so they can run in any order.
 */
package com.welnetro.safe;

import com.welnetro.safe.model.AnswerTime;
import com.welnetro.safe.model.AnswerTimeKt;
import com.welnetro.safe.model.Attr;
import com.welnetro.safe.model.Gender;
import com.welnetro.safe.model.GenderKt;
import com.welnetro.safe.model.Gene;
import com.welnetro.safe.model.GeneType;
import com.welnetro.safe.model.IndexItem;
import com.welnetro.safe.model.InsuredAttrKt;
import com.welnetro.safe.model.Relation;
import com.welnetro.safe.model.RestrictGeneKt;
import com.welnetro.safe.model.SafeIndexKt;
import com.welnetro.safe.model.SafeOrder;
import com.welnetro.safe.model.SafeOrderKt;
import com.welnetro.safe.model.ShowType;
import com.welnetro.safe.ui.order.OrderState;

import org.junit.Test;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The insurance model's rules: order state and its colour, gender and answer time from their
 * texts, attribute and gene types, the "self" relation and the index show type.
 */
public class SafeModelRulesTest {

    /**
     * Only the state code varies; the id, number, product name, price and last argument are fixed
     * placeholders.
     */
    private static SafeOrder order(int state) {
        return new SafeOrder(1, "N1", "意外险", "99", state, "");
    }

    private static Attr attr(String apiName, int type) {
        // The display name is fixed to "身高", so generateName's result shows only the suffix that
        // apiName selects.
        return new Attr(null, "", "", apiName, Collections.emptyList(), "身高", type, true);
    }

    private static Gene gene(int type) {
        return new Gene(null, null, "k", "职业", 1, type, "", "");
    }

    @Test
    public void orderStateFollowsTheCodeAndUnknownCodesAreUnpaid() {
        assertEquals(OrderState.VALID, SafeOrderKt.generateState(order(1)));
        assertEquals(OrderState.REFUNDED, SafeOrderKt.generateState(order(3)));
        // Both -1 and the out-of-range 42 fall through to UNPAID rather than failing.
        assertEquals(OrderState.UNPAID, SafeOrderKt.generateState(order(-1)));
        assertEquals(OrderState.UNPAID, SafeOrderKt.generateState(order(42)));
    }

    @Test
    public void stateColoursTellStatesApartExceptUnpaidAndRefunding() {
        // A set keeps each distinct colour once, so any two of these codes sharing a colour would
        // leave fewer than four entries.
        Set<Integer> colours = new HashSet<>();
        for (int code : new int[]{0, 1, 3}) {
            colours.add(SafeOrderKt.genrateStateColor(order(code)));
        }
        colours.add(SafeOrderKt.genrateStateColor(order(-1)));
        assertEquals(4, colours.size());
        // Code 2 gives the same colour as the unpaid code -1.
        assertEquals(SafeOrderKt.genrateStateColor(order(-1)), SafeOrderKt.genrateStateColor(order(2)));
    }

    @Test
    public void genderAndAnswerTimeComeFromTheirTextsWithDefaults() {
        assertEquals(Gender.FEMALE, GenderKt.generateGender("女"));
        // The empty text and the English "female" both fall back to SECRET, so only the exact
        // Chinese text matches.
        assertEquals(Gender.SECRET, GenderKt.generateGender(""));
        assertEquals(Gender.SECRET, GenderKt.generateGender("female"));
        assertEquals(AnswerTime.WEEKEND_MORNING, AnswerTimeKt.generateAnswerTime("周末上午"));
        // "晚上" matches no known answer time and gets the default ANY_TIME.
        assertEquals(AnswerTime.ANY_TIME, AnswerTimeKt.generateAnswerTime("晚上"));
    }

    @Test
    public void attributeAndGeneTypesMapTheirCodesAndUnknownCodesAreUnknown() {
        assertEquals(GeneType.CALENDAR, InsuredAttrKt.getAttrType(attr("birthday", 1)));
        assertEquals(GeneType.TEXT, InsuredAttrKt.getAttrType(attr("x", 6)));
        // Attribute type 1 is CALENDAR and 6 is TEXT, while 9 matches nothing and gives UNKNOWN.
        assertEquals(GeneType.UNKNOWN, InsuredAttrKt.getAttrType(attr("x", 9)));
        assertEquals(GeneType.JOB, RestrictGeneKt.getGeneType(gene(5)));
        // Gene type 5 is JOB; the negative code -3 gives UNKNOWN.
        assertEquals(GeneType.UNKNOWN, RestrictGeneKt.getGeneType(gene(-3)));
    }

    @Test
    public void heightAndWeightNamesCarryTheirUnits() {
        // The type is 3 in all three cases, so only apiName decides the suffix: "(cm)" for height,
        // "(kg)" for weight and none for other names.
        assertEquals("身高(cm)", InsuredAttrKt.generateName(attr("height", 3)));
        assertEquals("身高(kg)", InsuredAttrKt.generateName(attr("weight", 3)));
        assertEquals("身高", InsuredAttrKt.generateName(attr("name", 3)));
    }

    @Test
    public void onlyRelationOneIsSelf() {
        assertTrue(InsuredAttrKt.isSelf(new Relation("本人", Relation.SELF)));
        assertFalse(InsuredAttrKt.isSelf(new Relation("配偶", "2")));
    }

    @Test
    public void indexItemsShowAsCardUnlessMarkedNormal() {
        // Only 3 gives NORMAL; both 2 and a missing (null) show type give CARD.
        assertEquals(ShowType.NORMAL, SafeIndexKt.getType(item(3)));
        assertEquals(ShowType.CARD, SafeIndexKt.getType(item(2)));
        assertEquals(ShowType.CARD, SafeIndexKt.getType(item(null)));
    }

    private static IndexItem item(Integer showType) {
        // Only the eighth argument, the show type, varies.
        return new IndexItem(1, "a", "b", null, null, "1", "0", showType, null, null, 0, null);
    }
}
