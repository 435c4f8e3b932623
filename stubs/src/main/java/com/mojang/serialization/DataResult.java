// Stand-in for DataFixerUpper's DataResult (com.mojang.serialization), plain: a result or an error with a partial.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.*;

public final class DataResult<R> {
	private final R result, partial;
	private final String error;

	private DataResult(R result, R partial, String error) { this.result = result; this.partial = partial; this.error = error; }

	public static <R> DataResult<R> success(R result) { return new DataResult<>(result, null, null); }

	/**
	 * The message is built at once here, unlike DataFixerUpper, which keeps the supplier until the
	 * message is read.
	 */
	public static <R> DataResult<R> error(Supplier<String> message) { return new DataResult<>(null, null, message.get()); }

	public static <R> DataResult<R> error(String message, R partial) { return new DataResult<>(null, partial, message); }

	public Optional<R> result() { return Optional.ofNullable(result); }

	public Optional<String> error() { return Optional.ofNullable(error); }

	public <U> DataResult<U> map(Function<? super R, ? extends U> f) {
		return new DataResult<>(result == null ? null : f.apply(result), partial == null ? null : f.apply(partial), error);
	}

	public Optional<R> resultOrPartial(Consumer<String> onError) {
		if (error == null) return result();
		onError.accept(error);
		return Optional.ofNullable(partial);
	}
}
