/*
 * Tests scene elements under Robolectric. An Element built from a Placement puts itself in its
 * Holder and works out half sizes. Bounds rejects negative sizes and only logs when painted.
 * ElementContainer passes add, remove and clear on to the lists of its ChildRules and logs each
 * step. Shared helpers build a 7 by 10 element at (4, 5), read logged message texts by tag from
 * ShadowLog, and make rules whose accept answer is fixed. The log assertions compare whole lists,
 * so they rely on nothing else being logged under those tags during a test.
 */
package app.scene;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.group.ChildList;
import app.holder.Holder;
import app.layout.Placement;
import app.layout.Position;
import app.listen.ListListener;

@RunWith(RobolectricTestRunner.class)
public class ElementTest {

    /**
     * Every element from this helper has width 7 and height 10, so its integer halves come out as
     * 3 and 5.
     */
    static Element element(Holder holder) {
        return new Element(new Placement(new Position(4, 5), 7, 10), holder);
    }

    static List<String> logs(String tag) {
        // Keeps only the message texts, in logging order, so a test can compare the full list with
        // List.of.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList();
    }

    /**
     * The rule wraps a ChildList that reports to the given listener, and accepts gives the fixed
     * flag for any child.
     */
    static ChildRule rule(ListListener listener, boolean accepting) {
        return new ChildRule(new ChildList(listener)) {
            @Override
            public boolean accepts(Element child) {
                return accepting;
            }
        };
    }

    @Test
    public void placementGivesSizePositionAndHalves() {
        Holder holder = new Holder();
        Element e = element(holder);
        assertSame(e, holder.element);
        // Half sizes use integer division: 7 / 2 truncates to 3, and 10 / 2 is 5.
        assertEquals(3, e.halfWidth);
        assertEquals(5, e.halfHeight);
        // The identity hash runs straight into "Type:" with no separator, and an element with no
        // type set shows -1 and z 0.
        assertEquals("Name: app.scene.Element:" + Integer.toHexString(e.hashCode())
                + "Type: -1 x: 4 y: 5 z: 0 Width: 7 Height: 10", e.toString());
    }

    @Test
    public void boundsRejectNegativeSizesStartAtZ3AndPaintOnlyLogs() {
        // Each dimension is checked on its own, so a negative width or a negative height alone is
        // enough to throw.
        assertThrows(IllegalArgumentException.class, () -> new Bounds(-1, 0));
        assertThrows(IllegalArgumentException.class, () -> new Bounds(0, -1));
        Bounds bounds = new Bounds(0, 0);
        assertEquals(3, bounds.z);
        // paint accepts a null context here because it only writes the log line.
        bounds.paint(null);
        assertEquals(List.of("paint: Not Implemented"), logs("org.allbinary"));
    }

    @Test
    public void containerAddRemoveAndClearReachTheRulesLists() {
        ElementContainer container = new ElementContainer();
        List<String> told = new ArrayList<>();
        // "added false": a rule's list gets the item before the container.
        ListListener listener = new ListListener() {
            public void logAppend(Element item) {
                told.add("added " + container.list.contains(item));
            }

            public void logRemoveChecked(Element item, boolean checked) {
                told.add("removed " + checked);
            }
        };
        ChildRule accepting = rule(listener, true);
        // Only the first rule accepts, so only its list should report appends to the listener.
        container.rules = new ChildRule[] { accepting, rule(listener, false) };
        Element a = element(new Holder());
        Element b = element(new Holder());

        container.add(a);
        // This second add of the same element gives no fireCreated entry and no listener call, so
        // duplicates are skipped.
        container.add(a);
        container.add(b);
        container.remove(a);
        assertEquals(List.of("fireCreated: Create: " + a, "fireCreated: Create: " + b, "fireDeleted: Delete: " + a),
                logs("org.samplegames"));
        // The two appends each report once, and removing a gives two calls: first unchecked, then
        // checked.
        assertEquals(List.of("added false", "added false", "removed false", "removed true"), told);
        container.clear();
        // clear empties the accepting rule's own list as well, not only the container's.
        assertEquals(0, accepting.delegate.list.size);

        // Removing what is not there also logs the stack.
        container.remove(a);
        List<String> logged = logs("org.allbinary");
        assertEquals(List.of("append: append: " + a, "append: append: " + b, "remove: Remove: true",
                "remove: Remove: " + b), logged.subList(0, 4));
        // Entry 4 is the logged stack trace, placed between the two remove lines.
        assertTrue(logged.get(4).contains(" java.lang.Exception"));
        assertEquals("remove: Remove: false", logged.get(5));
    }

    @Test
    public void childRuleBaseMethodsThrow() {
        // A null delegate is allowed when the rule is built. Only calling accepts or apply fails,
        // with the message "Not Implemented".
        ChildRule rule = new ChildRule(null);
        assertEquals("Not Implemented", assertThrows(Exception.class, () -> rule.accepts(null)).getMessage());
        assertEquals("Not Implemented", assertThrows(Exception.class, () -> rule.apply(null, null, 0)).getMessage());
    }
}
