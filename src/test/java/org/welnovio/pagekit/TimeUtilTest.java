/*
 * Checks TimeUtil's date helpers against the system clock by bracketing each result between values
 * cut from clock reads taken before and after the call. The getHour test instead uses a fixed
 * date.
 */
package org.welnovio.pagekit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.function.LongFunction;
import java.util.function.Supplier;

import org.junit.Test;

public class TimeUtilTest {

	private static final long HOUR = 3600000L;
	private static final long DAY = 24 * HOUR;

	// Asserts that the call's result lies between cut of the clock read before and after it,
	// shifted by 8 hours and back by days, so no test fails at the turn of an hour or a day.
	private static void assertBracketed(Supplier<Date> call, long days, LongFunction<Date> cut) {
		// For days = 1 this is 8 h − 24 h = −16 hours, or −57600000 ms.
		long shift = 8 * HOUR - days * DAY;
		long before = System.currentTimeMillis();
		Date result = call.get();
		long after = System.currentTimeMillis();
		assertFalse(result.before(cut.apply(before + shift)));
		assertFalse(result.after(cut.apply(after + shift)));
	}

	/**
	 * Reuses TimeUtil.getHour, so these bounds check the shift; the fixed-date test checks the
	 * truncation.
	 */
	private static Date hour(long millis) {
		return TimeUtil.getHour(new Date(millis));
	}

	private static Date midnight(long millis) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(millis);
		// Midnight of that day in the default time zone, since the hour, minute and second fields
		// stay zero.
		return new GregorianCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).getTime();
	}

	@Test
	public void getBeijingTimeShiftsTheClockByEightHours() {
		// Date::new leaves both bounds untruncated.
		assertBracketed(TimeUtil::getBeijingTime, 0, Date::new);
	}

	@Test
	public void getHourDropsMinutesSecondsAndMilliseconds() {
		// 14:37:05.123 on a fixed day must truncate to exactly 14:00:00.000.
		Date date = new Date(new GregorianCalendar(2024, Calendar.MARCH, 5, 14, 37, 5).getTimeInMillis() + 123);
		assertEquals(new GregorianCalendar(2024, Calendar.MARCH, 5, 14, 0).getTime(), TimeUtil.getHour(date));
	}

	@Test
	public void getHourCurrentIsThisBeijingHour() {
		assertBracketed(TimeUtil::getHourCurrent, 0, TimeUtilTest::hour);
	}

	@Test
	public void getHourOneDayAgoIsTheBeijingHourADayBack() {
		assertBracketed(TimeUtil::getHourOneDayAgo, 1, TimeUtilTest::hour);
	}

	@Test
	public void getDaysAgoIsTheBeijingHourNDaysBack() {
		// Thirty days back shifts the bounds by 8 h − 720 h.
		assertBracketed(() -> TimeUtil.getDaysAgo(30), 30, TimeUtilTest::hour);
	}

	@Test
	public void getCurrentDayIsBeijingTodayAtMidnight() {
		assertBracketed(TimeUtil::getCurrentDay, 0, TimeUtilTest::midnight);
	}

}
