/*
 * Pins the SBuffer rules the wire rests on. Ints and string bytes are XORed with 107, a string is
 * an encoded 4-byte length followed by its bytes, and readUTF_m refuses a length that does not fit
 * the buffer.
 */
package com.dorvovio.ga.oxygen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;

/** The rules of SBuffer that the wire rests on. */
public class SBufferTest {

	@Test
	public void xor_107_encoding_round_trips() {
		SBuffer buf = new SBuffer(64);
		buf.writeInt_m(1);
		buf.writeInt_m(-2);
		buf.writeUTF_m("play1234");
		buf.writeByte_m((byte) 0xC8);
		// Each byte on the wire is the plain byte XOR 107.
		assertArrayEquals(new byte[] { 0x6B, 0x6B, 0x6B, 0x6A }, Arrays.copyOf(buf.buffer, 4));
		byte[] wire = Arrays.copyOf(buf.buffer, buf.position);

		SBuffer read = new SBuffer(64);
		read.setread(wire);
		assertEquals(1, read.readInt_m());
		assertEquals(-2, read.readInt_m());
		assertEquals("play1234", read.readUTF_m());
		assertEquals((byte) 0xC8, read.readByte_m());
		assertEquals(wire.length, read.position);
	}

	@Test
	public void readUTF_m2_reads_plain_text_after_an_encoded_length() {
		SBuffer buf = new SBuffer(32);
		buf.writeInt_m(5);
		buf.write("play7".getBytes());
		buf.setread(Arrays.copyOf(buf.buffer, buf.position));
		assertEquals("play7", buf.readUTF_m2());
		// 4 encoded length bytes plus 5 plain text bytes leave the position at 9.
		assertEquals(9, buf.position);
	}

	@Test
	public void a_string_longer_than_the_buffer_is_refused() {
		SBuffer buf = new SBuffer(16);
		buf.writeInt_m(100);
		// Only the 8 bytes written are kept, so a length of 100 would read past them and is
		// refused.
		buf.setread(Arrays.copyOf(buf.buffer, 8));
		try {
			buf.readUTF_m();
			fail("length 100 read past the buffer");
		} catch (IndexOutOfBoundsException expected) {
		}
		buf.clear();
		// A negative length is refused with the same exception.
		buf.writeInt_m(-1);
		buf.position = 0;
		try {
			buf.readUTF_m();
			fail("negative length read");
		} catch (IndexOutOfBoundsException expected) {
		}
	}
}
