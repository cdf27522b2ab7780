// Stand-in for Minecraft's StringRepresentable: only what this mod calls, with plain behaviour.
package net.minecraft.util;

import java.util.function.Supplier;

public interface StringRepresentable {
    static <E extends Enum<E>> EnumCodec<E> m_216439_(Supplier<E[]> values) { return new EnumCodec<>(); }

    class EnumCodec<E extends Enum<E>> {
    }
}
