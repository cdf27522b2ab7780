// Stand-in for Minecraft's MutableComponent: only what this mod calls, with plain behaviour.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    public final String text;
    public final List<ChatFormatting> formats = new ArrayList<>();
    public final List<Component> siblings = new ArrayList<>();

    /**
     * The translatable flag is ignored, so getString gives the key itself instead of Minecraft's
     * translated text.
     */
    public MutableComponent(String text, boolean translatable) {
        this.text = text;
    }

    public MutableComponent m_130940_(ChatFormatting format) {
        formats.add(format);
        return this;
    }

    public MutableComponent m_7220_(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public String getString() {
        StringBuilder b = new StringBuilder(text);
        for (Component c : siblings) b.append(c.getString());
        return b.toString();
    }

    public String toString() { return getString(); }
}
