/*
 * Builds a filter expression by appending name==value clauses joined with " && ", skipping any
 * null value; string values are escaped and single-quoted.
 */
package org.welnovio.pagekit;

public class QueryUtil {
	
	public static String appendLongFilter(String filter, String parameterName, Long parameterValue) {
		if(parameterValue != null)  {
			// The filter must not be null. An empty filter gets no leading separator, so "" with
			// id and 5 gives "id==5".
			if(filter.length() == 0) {
				filter += parameterName + "==" + parameterValue;
			} else {
				filter += " && " + parameterName + "==" + parameterValue;
			}
		}
		return filter;
	}
	
	public static String appendStringFilter(String filter, String parameterName, String parameterValue) {
		if(parameterValue != null) {
			if(filter.length() == 0) {
				filter += parameterName + "==" + "'" + escapeLiteral(parameterValue) + "'";
			} else {
				filter += " && " + parameterName + "==" + "'" + escapeLiteral(parameterValue)  + "'";
			}
		}
		return filter;
	}

	/**
	 * Puts a backslash before each backslash, single quote or double quote, so o'k becomes o\'k
	 * and cannot end the quoted literal early.
	 */
	private static String escapeLiteral(String value) {
		StringBuilder sb = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			if (c == '\\' || c == '\'' || c == '"') {
				sb.append('\\');
			}
			sb.append(c);
		}
		return sb.toString();
	}

}
