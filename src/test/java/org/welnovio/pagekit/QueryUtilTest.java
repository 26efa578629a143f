/*
 * Checks that QueryUtil joins conditions with " && ", writes long values bare and string values in
 * single quotes with escapes, and returns the filter unchanged for a null value.
 */
package org.welnovio.pagekit;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class QueryUtilTest {

	@Test
	public void appendLongFilterJoinsConditionsAndSkipsNull() {
		String filter = QueryUtil.appendLongFilter("", "id", 7L);
		assertEquals("id==7", filter);
		filter = QueryUtil.appendLongFilter(filter, "uid", 8L);
		assertEquals("id==7 && uid==8", filter);
		assertEquals(filter, QueryUtil.appendLongFilter(filter, "age", null));
	}

	@Test
	public void appendStringFilterQuotesAndEscapes() {
		String filter = QueryUtil.appendStringFilter("", "name", "O'Brien");
		// The Java literal holds one backslash before the quote, so O'Brien is expected as
		// 'O\'Brien'.
		assertEquals("name=='O\\'Brien'", filter);
		filter = QueryUtil.appendStringFilter(filter, "path", "a\\b\"c");
		// Backslashes and double quotes are escaped too: the value a\b"c must appear as a\\b\"c.
		assertEquals("name=='O\\'Brien' && path=='a\\\\b\\\"c'", filter);
		assertEquals(filter, QueryUtil.appendStringFilter(filter, "city", null));
	}

}
