// Stand-in for Minecraft's StringRepresentable: only what this mod calls, with plain behaviour.
package net.minecraft.util;

import java.util.function.Supplier;

public interface StringRepresentable {
    static <E extends Enum<E>> EnumCodec<E> m_216439_(Supplier<E[]> values) { return new EnumCodec<>(values.get()); }

    class EnumCodec<E extends Enum<E>> {
        public final E[] values;

        public EnumCodec(E[] values) { this.values = values; }
    }
}
