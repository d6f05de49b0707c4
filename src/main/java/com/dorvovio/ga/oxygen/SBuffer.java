/*
 * Writes and parses primitives and length-prefixed strings in a fixed byte array, with position as
 * the cursor shared by reads and writes. Each read or write works at position and then calls
 * nextPos, which advances position, sets limit to the bytes left before capacity and raises isNull
 * once none remain. Values written by an _m method come back only through the matching _m reader,
 * because XOR with the same key undoes itself. The array never grows, so writing or reading past
 * its end throws an index exception, and clear or setread starts a new pass.
 */
package com.dorvovio.ga.oxygen;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

// Big-endian byte buffer; the *_m variants XOR each byte with 107.
public class SBuffer {
	byte[] buffer;
	byte[] buffer2;
	int buffer2_size = 0;
	
	int position;
	/**
	 * Holds the bytes left between position and capacity after the latest nextPos, and clear sets
	 * it back to capacity.
	 */
	int limit;
	boolean isNull;
	/**
	 * Marks the logical end of the data, which clear(int) and setread may set below buffer.length.
	 */
	int capacity;
	int mark;

	/**
	 * The array size is fixed for the object's life, and clear sets capacity to it.
	 */
	public SBuffer(int size) {
		buffer = new byte[size];
		clear();
	}

	/**
	 * Reads four bytes at position, most significant first, without moving position. Adding 256 to
	 * a negative byte maps it to 0..255 before shifting, so bytes 00 00 01 2C give 256+44=300.
	 */
	private int bytetoint() {
		int m=position;
		int tmpvar;
		int returnint;

		tmpvar=buffer[m+0];
		if (tmpvar<0) tmpvar+=256;
		returnint=tmpvar<<24;

		tmpvar=buffer[m+1];
		if (tmpvar<0) tmpvar+=256;
		returnint+=tmpvar<<16;

		tmpvar=buffer[m+2];
		if (tmpvar<0) tmpvar+=256;
		returnint+=tmpvar<<8;

		tmpvar=buffer[m+3];
		if (tmpvar<0) tmpvar+=256;
		returnint+=tmpvar;

		return returnint;
	}

	/**
	 * Works like bytetoint, but each byte is XORed with 107 before the sign fix, which undoes
	 * inttobyte_m.
	 */
	private int bytetoint_m() {
		int m=position;
		int tmpvar;
		int returnint;
		final int key = 107;

		tmpvar=buffer[m+0]^key;
		if (tmpvar<0) tmpvar+=256;
		returnint=tmpvar<<24;

		tmpvar=buffer[m+1]^key;
		if (tmpvar<0) tmpvar+=256;
		returnint+=tmpvar<<16;

		tmpvar=buffer[m+2]^key;
		if (tmpvar<0) tmpvar+=256;
		returnint+=tmpvar<<8;

		tmpvar=buffer[m+3]^key;
		if (tmpvar<0) tmpvar+=256;
		returnint+=tmpvar;

		return returnint;
	}

	/**
	 * tmpvar is a long, so shifts of up to 56 bits keep every bit instead of being reduced modulo
	 * 32 as they would be on an int.
	 */
	long bytetolong() {
		int m=position;
		long tmpvar;
		long returnlong;

		tmpvar=buffer[m+0];
		if (tmpvar<0) tmpvar+=256;
		returnlong=tmpvar<<56;

		tmpvar=buffer[m+1];
		if (tmpvar<0) tmpvar+=256;
		returnlong+=tmpvar<<48;

		tmpvar=buffer[m+2];
		if (tmpvar<0) tmpvar+=256;
		returnlong+=tmpvar<<40;

		tmpvar=buffer[m+3];
		if (tmpvar<0) tmpvar+=256;
		returnlong+=tmpvar<<32;

		tmpvar=buffer[m+4];
		if (tmpvar<0) tmpvar+=256;
		returnlong+=tmpvar<<24;

		tmpvar=buffer[m+5];
		if (tmpvar<0) tmpvar+=256;
		returnlong+=tmpvar<<16;

		tmpvar=buffer[m+6];
		if (tmpvar<0) tmpvar+=256;
		returnlong+=tmpvar<<8;

		tmpvar=buffer[m+7];
		if (tmpvar<0) tmpvar+=256;
		returnlong+=tmpvar;

		return returnlong;
	}

	long bytetolong_m() {
		int m=position;
		long tmpvar;
		long returnlong;
		final int key = 107;

		tmpvar=buffer[m+0]^key;
		if (tmpvar<0) tmpvar+=256;
		returnlong=tmpvar<<56;

		tmpvar=buffer[m+1]^key;
		if (tmpvar<0) tmpvar+=256;
		returnlong+=tmpvar<<48;

		tmpvar=buffer[m+2]^key;
		if (tmpvar<0) tmpvar+=256;
		returnlong+=tmpvar<<40;

		tmpvar=buffer[m+3]^key;
		if (tmpvar<0) tmpvar+=256;
		returnlong+=tmpvar<<32;

		tmpvar=buffer[m+4]^key;
		if (tmpvar<0) tmpvar+=256;
		returnlong+=tmpvar<<24;

		tmpvar=buffer[m+5]^key;
		if (tmpvar<0) tmpvar+=256;
		returnlong+=tmpvar<<16;

		tmpvar=buffer[m+6]^key;
		if (tmpvar<0) tmpvar+=256;
		returnlong+=tmpvar<<8;

		tmpvar=buffer[m+7]^key;
		if (tmpvar<0) tmpvar+=256;
		returnlong+=tmpvar;

		return returnlong;
	}

	/**
	 * Writes the high byte first at position and leaves moving position to the caller.
	 */
	void chartobyte(char val)
	{
		int m=position;
		buffer[m+0]=(byte)((val>>>8)&0xff);
		buffer[m+1]=(byte)((val)&0xff);
	}

	void chartobyte_m(char val)
	{
		final int key = 107;
		int m=position;
		buffer[m+0]=(byte)((val>>>8)&0xff);
		buffer[m+1]=(byte)((val)&0xff);

		buffer[m+0] ^= key;
		buffer[m+1] ^= key;
	}

	/**
	 * Restores capacity to the full array and clears isNull, but leaves the old bytes in place.
	 */
	public void clear() {
		position = 0;
		capacity = buffer.length;
		limit = capacity;
		mark = position;
		isNull = false;
	}

	/**
	 * The given capacity is not checked against buffer.length here.
	 */
	public void clear(int capacity) {
		position = 0;
		this.capacity = capacity;
		limit = capacity;
		mark = position;
		isNull = false;
	}

	/**
	 * Sends bytes 0 to position-1, which is everything written since the last clear, then clears
	 * the buffer for the next message.
	 */
	public void flush(DataOutputStream dos) throws IOException {
		dos.write(buffer,0,position);
		clear();
	}

	/**
	 * The arithmetic shift can leave high sign bits, but the byte cast keeps only the low eight,
	 * so -1 writes FF FF FF FF.
	 */
	void inttobyte(int val)
	{
		int m=position;
		buffer[m+0]=(byte)((val&0xff000000)>>24);
		buffer[m+1]=(byte)((val&0x00ff0000)>>16);
		buffer[m+2]=(byte)((val&0x0000ff00)>>8);
		buffer[m+3]=(byte)((val&0x000000ff));
	}

	void inttobyte_m(int val)
	{
		final int key = 107;
		int m=position;
		buffer[m+0]=(byte)((val&0xff000000)>>24);
		buffer[m+1]=(byte)((val&0x00ff0000)>>16);
		buffer[m+2]=(byte)((val&0x0000ff00)>>8);
		buffer[m+3]=(byte)((val&0x000000ff));

		buffer[m+0] ^= key;
		buffer[m+1] ^= key;
		buffer[m+2] ^= key;
		buffer[m+3] ^= key;
	}

	public boolean isNullCheck() {
		return isNull;
	}

	/**
	 * Returns the backing array length, whatever capacity currently is.
	 */
	int lentmp()
	{
		return buffer.length;
	}

	void longtobyte(long val)
	{
		int m=position;
		buffer[m+0]=(byte)((val&0xff00000000000000l)>>56);
		buffer[m+1]=(byte)((val&0x00ff000000000000l)>>48);
		buffer[m+2]=(byte)((val&0x0000ff0000000000l)>>40);
		buffer[m+3]=(byte)((val&0x000000ff00000000l)>>32);
		buffer[m+4]=(byte)((val&0xff000000l)>>24);
		buffer[m+5]=(byte)((val&0x00ff0000l)>>16);
		buffer[m+6]=(byte)((val&0x0000ff00l)>>8);
		buffer[m+7]=(byte)((val&0x000000ffl));
	}

	void longtobyte_m(long val)
	{
		final int key = 107;
		int m=position;
		buffer[m+0]=(byte)((val&0xff00000000000000l)>>56);
		buffer[m+1]=(byte)((val&0x00ff000000000000l)>>48);
		buffer[m+2]=(byte)((val&0x0000ff0000000000l)>>40);
		buffer[m+3]=(byte)((val&0x000000ff00000000l)>>32);
		buffer[m+4]=(byte)((val&0xff000000l)>>24);
		buffer[m+5]=(byte)((val&0x00ff0000l)>>16);
		buffer[m+6]=(byte)((val&0x0000ff00l)>>8);
		buffer[m+7]=(byte)((val&0x000000ffl));

		buffer[m+0] ^= key;
		buffer[m+1] ^= key;
		buffer[m+2] ^= key;
		buffer[m+3] ^= key;

		buffer[m+4] ^= key;
		buffer[m+5] ^= key;
		buffer[m+6] ^= key;
		buffer[m+7] ^= key;
	}

	public void mark() {
		mark = position;
	}

	/**
	 * With capacity 10 and position 6, nextPos(4) moves position to 10, sets limit to 0 and sets
	 * isNull to true.
	 */
	private void nextPos(int ii)
	{
		position += ii;
		limit = capacity - position;

		if(limit <= 0)
			isNull = true;
	}

	/**
	 * Bounds a decoded length by the backing array rather than by capacity. With a 16-byte array
	 * and position 4 after the prefix, lengths 0..12 pass, while 13 or -1 throw
	 * IndexOutOfBoundsException.
	 */
	private int checkLength(int len)
	{
		if(len < 0 || len > buffer.length - position)
			throw new IndexOutOfBoundsException("length " + len + " at position " + position);
		return len;
	}

	/**
	 * Fills all of ret, so ret.length decides how many bytes are consumed.
	 */
	public void read(byte[] ret) {
		isNullCheck();
		final int length = ret.length;
		System.arraycopy(buffer, position, ret, 0, length);
		nextPos(length);
	}

	public boolean readBoolean() {

		isNullCheck();
		boolean bval;

		if(buffer[position] == 0)
		{
			nextPos(1);
			bval = false;
		}
		else
		{
			nextPos(1);
			bval = true;
		}
		return bval;
	}

	/**
	 * Decodes the byte in place, so reading the same byte again after reset() XORs it a second
	 * time and returns the stored form.
	 */
	public boolean readBoolean_m() {
		final int key = 107;

		isNullCheck();

		buffer[position] ^= key;

		boolean bval;

		if(buffer[position] == 0)
		{
			nextPos(1);
			bval = false;
		}
		else
		{
			nextPos(1);
			bval = true;
		}
		return bval;
	}

	public byte readByte() {

		isNullCheck();
		byte bval = buffer[position];
		nextPos(1);

		return bval;
	}

	/**
	 * Also decodes the byte in place, in the same way as readBoolean_m.
	 */
	public byte readByte_m() {
		final int key = 107;

		isNullCheck();

		buffer[position] ^= key;

		byte bval = buffer[position];
		nextPos(1);

		return bval;
	}

	public int readInt() {
		isNullCheck();
		int val = bytetoint();
		nextPos(4);

		return val;
	}
	public int readInt_m() {
		isNullCheck();
		int val = bytetoint_m();
		nextPos(4);

		return val;
	}

	public long readLong() {
		isNullCheck();
		long val = bytetolong();
		nextPos(8);
		return val;
	}

	public long readLong_m() {
		isNullCheck();
		long val = bytetolong_m();
		nextPos(8);
		return val;
	}

	/**
	 * The payload is decoded as EUC-KR. A zero length returns a single space rather than an empty
	 * string, and an unsupported charset also returns the space while still consuming the bytes.
	 */
	public String readUTF() {

		isNullCheck();
		int len = checkLength(readInt());

		String str = " ";
		byte[] ch = new byte[len];

		if(len > 0)
		{
			System.arraycopy(buffer, position, ch, 0, len);
			try {
				str = new String(ch, "EUC-KR");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}	
		}
		else
			str = " ";

		nextPos(len);
		return str;
	}

	/**
	 * Decodes the payload in place in buffer and keeps a copy in buffer2, with buffer2_size set to
	 * its length.
	 */
	public String readUTF_m_n() {
		String str = null;

		// Unlike the other readers, this one does not call isNullCheck. str is never assigned, so
		// it returns null and the payload comes back through buffer2.
		int len = checkLength(readInt_m());

		buffer2  = new byte[len];
		buffer2_size = len;

		int key=107;

		int m=position;

		// The XOR is done in place, so afterwards buffer holds the decoded bytes.
		for(int i=0;i<len;i++){
			buffer[m+i] ^= key;
			buffer2[i] = buffer[m+i];
		}

		System.out.println("readUTF_m_n = " + str);

		nextPos(len);
		return str;
	}

	/**
	 * Only the length prefix is XOR-decoded, and the payload bytes are read as stored and decoded
	 * as UTF-8.
	 */
	public String readUTF_m2() {

		isNullCheck();
		int len = checkLength(readInt_m());

		String str = " ";
		byte[] ch = new byte[len];

		if(len > 0)
		{
			System.arraycopy(buffer, position, ch, 0, len);
			try {
				str = new String(ch, "UTF-8");
				System.out.println("readUTF_m2 = " + str);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}	
		}
		else
			str = " ";

		nextPos(len);
		return str;
	}

	public String readUTF_m() {

		final int key = 107;
		isNullCheck();
		int len = checkLength(readInt_m());

		String str = " ";
		byte[] ch = new byte[len];

		if(len > 0)
		{
			// The XOR is applied to the copy ch, so buffer keeps its encoded bytes and a reset
			// followed by a second read gives the same string.
			System.arraycopy(buffer, position, ch, 0, len);

			for(int i=0;i<len;i++)
				ch[i] ^= key;

			try {
				str = new String(ch, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}	
		}
		else
			str = " ";

		nextPos(len);
		return str;
	}

	/**
	 * Moves position back to the mark but does not recompute limit or isNull, which keep their
	 * values from the last nextPos.
	 */
	public void reset() {
		position = mark;
	}

	/**
	 * Capacity becomes buf.length so that limit and isNull track the copied data, and a buf longer
	 * than buffer throws.
	 */
	public void setread(byte[] buf) {
		System.arraycopy(buf, 0, buffer, 0, buf.length);
		clear(buf.length);
	}

	void shorttobyte(short val)
	{
		int m=position;
		buffer[m+0]=(byte)((val>>8)&0xff);
		buffer[m+1]=(byte)((val>>0)&0xff);
	}

	void shorttobyte_m(short val)
	{
		final int key = 107;
		int m=position;
		buffer[m+0]=(byte)((val>>8)&0xff);
		buffer[m+1]=(byte)((val>>0)&0xff);
		buffer[m+0] ^= key;
		buffer[m+1] ^= key;

	}

	public void write(byte[] val) {
		final int length = val.length;
		System.arraycopy(val, 0, buffer,  position, length);
		nextPos(length);
	}

	/**
	 * offset is the start into val and the tail is copied, e.g. a 10-byte val with offset 3
	 * writes 7 bytes.
	 */
	public void write(byte[] val, int offset) {
		final int length = val.length - offset;
		System.arraycopy(val, offset, buffer,  position, length);
		nextPos(length);
	}

	public void write(byte[] val, int offset, int length) {
		System.arraycopy(val, offset, buffer,  position, length);
		nextPos(length);
	}


	/**
	 * Stores true as 1 and false as 0, while readBoolean treats any nonzero byte as true.
	 */
	public void writeBoolean(boolean val) {
		if(val) buffer[position] = 1;
		else buffer[position] = 0;
		nextPos(1);
	}

	public void writeBoolean_m(boolean val) {
		final int key = 107;
		if(val) buffer[position] = 1;
		else buffer[position] = 0;

		buffer[position] ^= key;

		nextPos(1);
	}

	public void writeByte(byte val) {
		buffer[position] = val;	
		nextPos(1);
	}

	public void writeByte_m(byte val) {
		final int key = 107;
		buffer[position] = val;	
		buffer[position] ^= key;
		nextPos(1);
	}

	public void writechar(char val)
	{
		chartobyte(val);
		nextPos(2);
	}

	public void writechar_m(char val)
	{
		chartobyte_m(val);
		nextPos(2);		
	}

	public void writeInt(int val) {
		inttobyte(val);
		nextPos(4);
	}

	public void writeInt_m(int val) {
		inttobyte_m(val);
		nextPos(4);
	}

	public void writeLong(long val) {
		longtobyte(val);
		nextPos(8);
	}

	public void writeLong_m(long val) {
		longtobyte_m(val);
		nextPos(8);
	}

	/**
	 * The prefix is the byte count from the platform default charset, not the number of chars.
	 */
	public void writeUTF(String val) {
		byte[] bytes = val.getBytes();
		writeInt(bytes.length);
		System.arraycopy(bytes, 0,buffer,position,bytes.length);
		nextPos(bytes.length);
	}

	/**
	 * Pairs with readUTF_m: the int prefix and every payload byte are XORed with 107.
	 */
	public void writeUTF_m(String val) {
		byte[] bytes = val.getBytes();

		final int key = 107;
		writeInt_m(bytes.length);
		for(int i=0;i<bytes.length;i++)
			bytes[i] ^= key;

		System.arraycopy(bytes, 0,buffer,position,bytes.length);
		nextPos(bytes.length);
	}

	/**
	 * Writes the same bytes as writeUTF_m and also prints each byte before it is XORed.
	 */
	public void writeUTF_m_n(String val) {
		byte[] bytes = val.getBytes();

		final int key = 107;
		writeInt_m(bytes.length);
		for(int i=0;i<bytes.length;i++)
		{
			System.out.println("buf[i] = " + bytes[i]);
			bytes[i] ^= key;
		}

		System.arraycopy(bytes, 0,buffer,position,bytes.length);
		nextPos(bytes.length);
	}

	/**
	 * Writes the short high byte first, as two bytes.
	 */
	public void writeWORD(short wbval) {
		shorttobyte(wbval);
		nextPos(2);
	}

	public void writeWORD_m(short wbval) {
		shorttobyte_m(wbval);
		nextPos(2);
	}

}
