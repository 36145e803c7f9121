/*
 * Static facade over one shared java.util.logging Logger: each level method forwards its varargs
 * to log, which builds the message text only when that level is enabled and then hands it to the
 * logger.
 */
package log;

import java.util.logging.Level;
import java.util.logging.Logger;

public class Log {
	private static final Logger logger = Logger.getLogger(Log.class.getName());

	public static void setLevel(Level l) {
		logger.setLevel(l);
	}

	public static Level getLevel() {
		return logger.getLevel();
	}

	public static void finest(Object... params) {
		log(Level.FINEST, params);
	}

	public static void finer(Object... params) {
		log(Level.FINER, params);
	}

	public static void fine(Object... params) {
		log(Level.FINE, params);
	}

	public static void config(Object... params) {
		log(Level.CONFIG, params);
	}

	public static void info(Object... params) {
		log(Level.INFO, params);
	}

	public static void warning(Object... params) {
		log(Level.WARNING, params);
	}

	public static void severe(Object... params) {
		log(Level.SEVERE, params);
	}

	public static void log(Level level, Object... params) {
		if (logger.isLoggable(level)) {
			String message;
			// params is null only when a caller passes an explicit null array, such as log(level,
			// (Object[]) null).
			if (params != null) {
				// Zero or several params are joined from their string forms, so info("x=", 3) logs
				// "x=3" and no params logs an empty message; a single param goes through
				// String.valueOf, so a lone null gives "null".
				if (params.length != 1) {
					StringBuilder buf = new StringBuilder();
					for (Object param : params) {
						buf.append(param);
					}
					message = buf.toString();
				} else {
					message = String.valueOf(params[0]);
				}
			} else {
				message = "null";
			}
			logger.log(level, message);
		}
	}
}
