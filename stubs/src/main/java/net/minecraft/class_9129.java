// Stand-in for Minecraft's registry byte buffer: bytes written at the end and read from the front.
package net.minecraft;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class class_9129 {
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private final DataOutputStream out = new DataOutputStream(bytes);
	private DataInputStream in;

	public class_9129() {}

	public class_9129(byte[] data) {
		bytes.writeBytes(data);
	}

	public byte[] toByteArray() { return bytes.toByteArray(); }

	private interface IO<T> { T run() throws IOException; }

	private DataInputStream in() {
		// Copies the bytes at the first read, so later writes cannot be read back, unlike Netty's
		// buffer.
		if (in == null) in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
		return in;
	}

	private static <T> T io(IO<T> action) {
		try {
			return action.run();
		} catch (IOException e) {
			// Running out of bytes throws IllegalStateException here, where Netty's buffer throws
			// IndexOutOfBoundsException.
			throw new IllegalStateException("Buffer underflow", e);
		}
	}

	public void writeByte(int b) { bytes.write(b); }
	public byte readByte() { return io(() -> in().readByte()); }
	public void writeInt(int value) { io(() -> { out.writeInt(value); return null; }); }
	public int readInt() { return io(() -> in().readInt()); }

	public void writeVarInt(int value) {
		for (; (value & ~0x7F) != 0; value >>>= 7) writeByte((value & 0x7F) | 0x80);
		writeByte(value);
	}

	public int readVarInt() {
		int value = 0;
		for (int shift = 0; shift < 35; shift += 7) {
			byte b = readByte();
			value |= (b & 0x7F) << shift;
			if (b >= 0) return value;
		}
		throw new IllegalStateException("VarInt too big");
	}

	public void writeString(String value) {
		byte[] utf8 = value.getBytes(StandardCharsets.UTF_8);
		writeVarInt(utf8.length);
		bytes.write(utf8, 0, utf8.length);
	}

	public String readString() {
		byte[] utf8 = new byte[readVarInt()];
		io(() -> { in().readFully(utf8); return null; });
		return new String(utf8, StandardCharsets.UTF_8);
	}

	public void method_10797(UUID uuid) {
		io(() -> { out.writeLong(uuid.getMostSignificantBits()); out.writeLong(uuid.getLeastSignificantBits()); return null; });
	}

	public UUID method_10790() { return new UUID(io(() -> in().readLong()), io(() -> in().readLong())); }
}
