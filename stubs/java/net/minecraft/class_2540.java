// Stand-in for Minecraft's FriendlyByteBuf (class_2540): a plain growable byte buffer (big-endian),
// written at its end and read from its front; no netty here.
package net.minecraft;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public class class_2540 {
    private byte[] data;
    private int writerIndex;
    private int readerIndex;

    /** An empty buffer to write into. */
    public class_2540() {
        this.data = new byte[64];
    }

    /** A buffer holding these bytes, to read from. */
    public class_2540(byte[] bytes) {
        this.data = bytes.clone();
        this.writerIndex = bytes.length;
    }

    public void writeByte(int value) {
        ensureWritable(1);
        data[writerIndex++] = (byte) value;
    }

    public byte readByte() {
        checkReadable(1);
        return data[readerIndex++];
    }

    public void writeInt(int value) {
        writeByte(value >>> 24);
        writeByte(value >>> 16);
        writeByte(value >>> 8);
        writeByte(value);
    }

    public int readInt() {
        checkReadable(4);
        int value = ((data[readerIndex] & 0xFF) << 24) | ((data[readerIndex + 1] & 0xFF) << 16)
                | ((data[readerIndex + 2] & 0xFF) << 8) | (data[readerIndex + 3] & 0xFF);
        readerIndex += 4;
        return value;
    }

    public void writeBytes(byte[] bytes, int offset, int length) {
        ensureWritable(length);
        System.arraycopy(bytes, offset, data, writerIndex, length);
        writerIndex += length;
    }

    public void readBytes(byte[] target, int offset, int length) {
        checkReadable(length);
        System.arraycopy(data, readerIndex, target, offset, length);
        readerIndex += length;
    }

    /** Bytes written and not yet read. */
    public int readableBytes() {
        return writerIndex - readerIndex;
    }

    /** Every byte written so far. */
    public byte[] toByteArray() {
        return Arrays.copyOf(data, writerIndex);
    }

    /** A DataOutput that writes at the end of this buffer. */
    public DataOutput asDataOutput() {
        return new DataOutputStream(new OutputStream() {
            @Override
            public void write(int b) {
                writeByte(b);
            }

            @Override
            public void write(byte[] bytes, int offset, int length) {
                writeBytes(bytes, offset, length);
            }
        });
    }

    /** A DataInput that reads from the front of this buffer; reading past the end gives EOF. */
    public DataInput asDataInput() {
        return new DataInputStream(new InputStream() {
            @Override
            public int read() {
                return readableBytes() > 0 ? readByte() & 0xFF : -1;
            }

            @Override
            public int read(byte[] target, int offset, int length) {
                if (length == 0) {
                    return 0;
                }
                int n = Math.min(length, readableBytes());
                if (n == 0) {
                    return -1;
                }
                readBytes(target, offset, n);
                return n;
            }
        });
    }

    private void ensureWritable(int length) {
        if (writerIndex + length > data.length) {
            data = Arrays.copyOf(data, Math.max(data.length * 2, writerIndex + length));
        }
    }

    private void checkReadable(int length) {
        if (readableBytes() < length) {
            throw new IndexOutOfBoundsException("read of " + length + " bytes with only " + readableBytes() + " left");
        }
    }
}
