// Stand-in for Minecraft's AttributeInstance: only what this mod calls, with plain behaviour.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class AttributeInstance {
    private final Attribute attribute;
    private double base;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

    public AttributeInstance(Attribute attribute) {
        this.attribute = attribute;
        base = attribute.m_22082_();
    }

    public double m_22115_() { return base; }

    public void m_22100_(double base) { this.base = base; }

    public AttributeModifier m_22111_(UUID id) { return modifiers.get(id); }

    /**
     * A modifier with the same UUID is replaced here, whereas the game throws on a duplicate.
     */
    public void m_22118_(AttributeModifier modifier) { modifiers.put(modifier.id, modifier); }

    public void m_22120_(UUID id) { modifiers.remove(id); }

    public double value() {
        double added = base, result;
        for (AttributeModifier m : modifiers.values()) if (m.operation == AttributeModifier.Operation.ADDITION) added += m.amount;
        result = added;
        for (AttributeModifier m : modifiers.values()) if (m.operation == AttributeModifier.Operation.MULTIPLY_BASE) result += added * m.amount;
        for (AttributeModifier m : modifiers.values()) if (m.operation == AttributeModifier.Operation.MULTIPLY_TOTAL) result *= 1 + m.amount;
        return attribute.sanitize(result);
    }
}
