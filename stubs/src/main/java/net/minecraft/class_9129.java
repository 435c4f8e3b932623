// Stand-in for Minecraft's registry byte buffer (class_9129): a growable byte array read from the front.
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.*;

public class class_9129 {
	private byte[] bytes;
	private int size;
	private int readIndex;

	public class_9129() {
		this.bytes = new byte[64];
	}

	public class_9129(byte[] data) {
		this.bytes = data.clone();
		this.size = data.length;
	}

	public byte[] toByteArray() {
		return Arrays.copyOf(bytes, size);
	}

	public int readableBytes() {
		return size - readIndex;
	}

	public void writeByte(int b) {
		if (size == bytes.length) bytes = Arrays.copyOf(bytes, size * 2);
		bytes[size++] = (byte) b;
	}

	public byte readByte() {
		if (readIndex >= size) throw new IndexOutOfBoundsException("No bytes left to read");
		return bytes[readIndex++];
	}

	public void writeLong(long value) {
		for (int i = 7; i >= 0; i--) writeByte((int) (value >>> (i * 8)));
	}

	public long readLong() {
		long value = 0;
		for (int i = 0; i < 8; i++) value = (value << 8) | (readByte() & 0xFF);
		return value;
	}

	public void writeInt(int value) {
		for (int i = 3; i >= 0; i--) writeByte(value >>> (i * 8));
	}

	public int readInt() {
		int value = 0;
		for (int i = 0; i < 4; i++) value = (value << 8) | (readByte() & 0xFF);
		return value;
	}

	public void writeVarInt(int value) {
		while ((value & ~0x7F) != 0) {
			writeByte((value & 0x7F) | 0x80);
			value >>>= 7;
		}
		writeByte(value);
	}

	public int readVarInt() {
		int value = 0;
		for (int shift = 0; shift < 35; shift += 7) {
			byte b = readByte();
			value |= (b & 0x7F) << shift;
			if ((b & 0x80) == 0) return value;
		}
		throw new IllegalStateException("VarInt too big");
	}

	public void writeString(String value) {
		byte[] utf8 = value.getBytes(StandardCharsets.UTF_8);
		writeVarInt(utf8.length);
		for (byte b : utf8) writeByte(b);
	}

	public String readString() {
		int length = readVarInt();
		if (length < 0 || length > readableBytes()) throw new IllegalStateException("Bad string length " + length);
		String value = new String(bytes, readIndex, length, StandardCharsets.UTF_8);
		readIndex += length;
		return value;
	}

	public void method_10797(UUID uuid) {
		writeLong(uuid.getMostSignificantBits());
		writeLong(uuid.getLeastSignificantBits());
	}

	public UUID method_10790() {
		return new UUID(readLong(), readLong());
	}
}
