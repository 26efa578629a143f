/*
 * Builds a filter string with QueryUtil, including one call with a null value, and prints it along
 * with several TimeUtil dates.
 */
import org.welnovio.pagekit.QueryUtil;
import org.welnovio.pagekit.TimeUtil;

public class Example {

	public static void main(String[] args) {
		// Starts from an empty filter; the tests expect this call to give id==7.
		String filter = QueryUtil.appendLongFilter("", "id", 7L);
		filter = QueryUtil.appendStringFilter(filter, "name", "O'Brien");
		System.out.println(filter);
		// The tests expect a null value to return the filter unchanged.
		System.out.println("with a null value: " + QueryUtil.appendLongFilter(filter, "age", null));
		System.out.println("Beijing time:      " + TimeUtil.getBeijingTime());
		System.out.println("this hour:         " + TimeUtil.getHourCurrent());
		System.out.println("one day ago:       " + TimeUtil.getHourOneDayAgo());
		System.out.println("three days ago:    " + TimeUtil.getDaysAgo(3));
		System.out.println("today:             " + TimeUtil.getCurrentDay());
	}

}
