/*
 * Checks that Log joins its arguments into one message and drops messages below its level, by
 * capturing what the java.util.logging logger named log.Log publishes.
 */
package log;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Test;

public class LogTest {

	@Test
	public void joinsPartsAndFiltersByLevel() {
		final List<String> published = new ArrayList<>();
		Handler handler = new Handler() {
			@Override public void publish(LogRecord record) {
				published.add(record.getMessage());
			}
			@Override public void flush() {
			}
			@Override public void close() {
			}
		};
		Logger logger = Logger.getLogger("log.Log");
		// The old level and the handler are restored in finally, so other tests see the logger
		// unchanged.
		Level old = Log.getLevel();
		logger.addHandler(handler);
		try {
			Log.setLevel(Level.FINE);
			assertEquals(Level.FINE, Log.getLevel());
			Log.fine("a", 1, null);
			Log.severe(3);
			Log.warning((Object[]) null);
			// FINER is below FINE, so only the three earlier calls reach the handler; a null part
			// and a null array both print as null.
			Log.finer("filtered");
			assertEquals(3, published.size());
			assertEquals("a1null", published.get(0));
			assertEquals("3", published.get(1));
			assertEquals("null", published.get(2));
		} finally {
			logger.removeHandler(handler);
			Log.setLevel(old);
		}
	}
}
