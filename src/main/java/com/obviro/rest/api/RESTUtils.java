/*
 * Turns a date string from a REST parameter into a java.util.Date. It tries a fixed list of
 * formats in order and keeps the first one that parses. Results without a zone are placed in the
 * JVM's default zone, and each format's failure is logged.
 */
package com.obviro.rest.api;

import com.obviro.rest.application.IRESTDefs;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.FormatStyle;
import java.time.temporal.TemporalAccessor;
import java.util.Date;

import org.apache.log4j.Logger;

public class RESTUtils
{

	private static Logger log4j = Logger.getLogger(RESTUtils.class);

	/**
	 * Order matters: the JSON pattern comes first, and only its failure reaches the caller. The
	 * localized SHORT styles follow the default locale.
	 */
	public static Date getDateValueOfRESTParam(String dateParam) throws DateTimeParseException
	{
		//Create formatters
		DateTimeFormatter f[] = {
				//JSON
				DateTimeFormatter.ofPattern(IRESTDefs.JSON_DATE_PATTERN),
				//JSON
				DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSSZ"),
				//UI
				DateTimeFormatter.ofPattern("MM/dd/yy h:mm:ss a"),
				//ISO
				DateTimeFormatter.ISO_DATE, DateTimeFormatter.ISO_DATE_TIME,
				//Local
				DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT), DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT)
		};

		ZonedDateTime parsedDate = null;
		DateTimeParseException defaultException = null;
		String defaultParseExceptionMsg = null;
		for (DateTimeFormatter dtf : f)
		{
			try
			{
				// parseBest tries ZonedDateTime first. A pattern without a zone yields a
				// LocalDateTime, which gets the default zone. A bare ISO date becomes midnight of
				// that day.
				TemporalAccessor parsed = dtf.parseBest(dateParam, ZonedDateTime::from, LocalDateTime::from,
						LocalDate::from);
				//Convert to ZonedDateTime
				if (parsed instanceof ZonedDateTime) parsedDate = (ZonedDateTime) parsed;
				else if (parsed instanceof LocalDateTime) parsedDate = ((LocalDateTime) parsed).atZone(ZoneId.systemDefault());
				else parsedDate = ((LocalDate) parsed).atStartOfDay(ZoneId.systemDefault());
				log4j.info(String.format("Successfully parsed date: '%s' using pattern: '%s' for result: '%s'", dateParam, dtf, parsedDate.format(f[0])));
				break;
			}
			catch (DateTimeParseException dtpe)
			{
				//Only the first (JSON) pattern's failure is reported to the caller
				if (dtf.equals(f[0]))
				{
					// The example appended to the message is the current time printed with the
					// JSON pattern.
					defaultException = dtpe;
					String exampleFormat = ". Proper date format: '" + ZonedDateTime.now().format(f[0]) + "'";
					defaultParseExceptionMsg = dtpe.getMessage() + exampleFormat;
				}
				log4j.info(String.format("Failed to parse date: '%s' using pattern: '%s' at offset: '%d'", dateParam, dtf, dtpe.getErrorIndex()));
			}
		}

		// This is reached with null only if every format failed, including the first, so
		// defaultException is always set here.
		if (parsedDate == null)
			throw new DateTimeParseException(defaultParseExceptionMsg, defaultException.getParsedString(), defaultException.getErrorIndex());

		// The conversion goes through the instant, so the parsed offset or zone fixes the absolute
		// time.
		return Date.from(parsedDate.toInstant());
	}


}
