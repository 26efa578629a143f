/*
 * Computes Date values cut to the hour or day from the current time moved forward eight hours.
 * Each cut formats with SimpleDateFormat in the JVM default time zone and parses back, returning
 * null if parsing fails.
 */
package org.welnovio.pagekit;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TimeUtil {
	
	private static final Logger log = Logger.getLogger(TimeUtil.class.getName());

	public static Date getHourCurrent() {
		Date date = getBeijingTime();
		return getHour(date);
	}
	
	public static Date getBeijingTime() {
		Date date = new Date();
		Long time = date.getTime() + 28800000;        //东8时区(北京时间), 1000*60*60*8
		date = new Date(time);
		return date;
	}
	
	public static Date getHour(Date date) {
		try {
			// Formatting and parsing back drops minutes, seconds and milliseconds, so 14:37:05
			// becomes 14:00:00.
			SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd HH");
			String timeId = formatter.format(date);
			return formatter.parse(timeId);
		} catch (ParseException e) {
			log.log(Level.SEVERE, e.getMessage(), e);
		}
		return null;
	}

	public static Date getHourOneDayAgo() {
		Date date = getBeijingTime();
		Long time = date.getTime() - 86400000;        //一天, 1000*60*60*24
		date = new Date(time);
		return getHour(date);
	}
	
	public static Date getDaysAgo(long days) {
		Date date = getBeijingTime();
		// The int constant times the long days is computed in long arithmetic, so large day counts
		// do not overflow int.
		Long time = date.getTime() - 86400000 * days;        //1000*60*60*24*days
		date = new Date(time);
		return getHour(date);
	}
	
	public static Date getCurrentDay() {
		try {
			Date date = getBeijingTime();
			// Same round trip as getHour but at day precision, giving midnight of the shifted
			// date.
			SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd");
			String timeId = formatter.format(date);
			return formatter.parse(timeId);
		} catch (ParseException e) {
			log.log(Level.SEVERE, e.getMessage(), e);
		}
		return null;
	}
	
}
