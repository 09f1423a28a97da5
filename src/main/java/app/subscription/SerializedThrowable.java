/*
 * Captures a throwable's message, class name, converted stack trace and, recursively, its cause
 * chain. The no-argument constructor instead starts with two empty lists and a false flag.
 */
package app.subscription;

import q9.b_2;

import java.io.Serializable;
import java.util.ArrayList;

public final class SerializedThrowable {
	public Serializable message;
	public Serializable type;
	public Serializable stackTrace;
	public Object cause;

	public SerializedThrowable() {
		message = new ArrayList<>();
		type = new ArrayList<>();
		stackTrace = Boolean.FALSE;
	}

	public SerializedThrowable(Throwable throwable, b_2 stackTraceConverter) {
		message = throwable.getLocalizedMessage();
		type = throwable.getClass().getName();
		stackTrace = stackTraceConverter.a(throwable.getStackTrace());
		Throwable underlying = throwable.getCause();
		// Recursion stops at the first throwable whose getCause is null, which leaves cause null.
		if (underlying != null) {
			cause = new SerializedThrowable(underlying, stackTraceConverter);
		}
	}
}
