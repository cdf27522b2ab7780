// Stand-in for Minecraft's FriendlyByteBuf: only what this mod calls, with plain behaviour.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

public class FriendlyByteBuf {
    private byte[] bytes = new byte[64];
    private int writerIndex, readerIndex;

    private ByteBuffer put(int n) {
        if (writerIndex + n > bytes.length) bytes = Arrays.copyOf(bytes, Math.max(bytes.length * 2, writerIndex + n));
        ByteBuffer b = ByteBuffer.wrap(bytes, writerIndex, n);
        writerIndex += n;
        return b;
    }

    /**
     * Reading past the written end gives no error here (bytes inside the array read as zero),
     * where Netty's buffer throws IndexOutOfBoundsException.
     */
    private ByteBuffer take(int n) {
        ByteBuffer b = ByteBuffer.wrap(bytes, readerIndex, n);
        readerIndex += n;
        return b;
    }

    public void writeByte(int v) { put(1).put((byte) v); }

    public byte readByte() { return take(1).get(); }

    public void writeInt(int v) { put(4).putInt(v); }

    public int readInt() { return take(4).getInt(); }

    public void writeLong(long v) { put(8).putLong(v); }

    public long readLong() { return take(8).getLong(); }

    public void writeFloat(float v) { put(4).putFloat(v); }

    public float readFloat() { return take(4).getFloat(); }

    public void writeDouble(double v) { put(8).putDouble(v); }

    public double readDouble() { return take(8).getDouble(); }

    public void writeVarInt(int v) {
        while ((v & ~0x7F) != 0) {
            writeByte((v & 0x7F) | 0x80);
            v >>>= 7;
        }
        writeByte(v);
    }

    /**
     * No five-byte limit, unlike Minecraft, which throws on a longer VarInt.
     */
    public int readVarInt() {
        int v = 0, shift = 0;
        byte b;
        do {
            b = readByte();
            v |= (b & 0x7F) << shift;
            shift += 7;
        } while ((b & 0x80) != 0);
        return v;
    }

    /**
     * No length cap on write or read here, unlike Minecraft's 32767-character limit.
     */
    public void m_130070_(String s) {
        byte[] data = s.getBytes(StandardCharsets.UTF_8);
        writeVarInt(data.length);
        put(data.length).put(data);
    }

    public String m_130277_() {
        byte[] data = new byte[readVarInt()];
        take(data.length).get(data);
        return new String(data, StandardCharsets.UTF_8);
    }

    public void m_130077_(UUID id) {
        writeLong(id.getMostSignificantBits());
        writeLong(id.getLeastSignificantBits());
    }

    public UUID m_130259_() { return new UUID(readLong(), readLong()); }

    public void m_130068_(Enum<?> value) { writeVarInt(value.ordinal()); }

    public <T extends Enum<T>> T m_130066_(Class<T> type) { return type.getEnumConstants()[readVarInt()]; }
}
